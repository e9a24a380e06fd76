/*
 * Holds an int value behind four public accessors, and the static block looks each one up by
 * signature so class loading fails with a RuntimeException if any is missing. b reports the value,
 * giving positive infinity when it is negative, and d stores a converted number, with -1 for NaN
 * or infinity, so a stored -1 later reads back as infinity.
 */
package rt;

import java.io.Serializable;

public abstract class NumericProperty implements Serializable {

	private static final long serialVersionUID = 1907180507775337939L;
	static {
		try {
			NumericProperty.class.getMethod("b", Scope.class);
			NumericProperty.class.getMethod("d", Scope.class, Object.class);
			NumericProperty.class.getMethod("a", Scope.class);
			NumericProperty.class.getMethod("c", Scope.class, Object.class);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
	}

	public int value;

	public Object a(Scope scope) {
		return ChannelSyncer.value;
	}

	public Object b(Scope scope) {
		// Example: value 5 yields Integer 5, while value -1 yields Double positive infinity.
		return this.value >= 0 ? (Object) Integer.valueOf(this.value)
			    : Double.valueOf(Double.POSITIVE_INFINITY);
	}

	public void c(Scope scope, Object newValue) {
		if (newValue != null && !ChannelSyncer.value.equals(newValue)) {
			if (newValue instanceof ChannelDetailsFragment) {
				ChannelDetailsFragment details = (ChannelDetailsFragment) newValue;
			}
		}
	}

	public void d(Scope scope, Object newValue) {
		Object[] args = ActiveChannel.value;
		double number = ArticleFragment.toNumber(newValue);
		if (!Double.isNaN(number) && !Double.isInfinite(number)) {
			// The cast truncates toward zero, so 3.9 becomes 3 and -0.5 becomes 0, and magnitudes
			// beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE.
			this.value = (int) number;
		} else {
			this.value = -1;
		}
	}

}
