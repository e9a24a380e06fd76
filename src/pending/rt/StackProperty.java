/*
 * Returns the stored RhinoException's script stack trace from h, or LeaveResult.primary when none
 * is stored. i replaces the scope's "stack" entry by deleting it, clearing the error and putting
 * the given value, and the static block requires both methods to exist at class load.
 */
package rt;

import net.sourceforge.htmlunit.corejs.javascript.RhinoException;

public abstract class StackProperty extends AbstractRecord {

	private static final long serialVersionUID = -5338413581437645187L;
	static {
		try {
			StackProperty.class.getMethod("h", Scope.class);
			StackProperty.class.getMethod("i", Scope.class, Object.class);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
	}

	public RhinoException error;

	public Object h(Scope scope) {
		if (this.error != null) {
			return this.error.getScriptStackTrace();
		}
		return LeaveResult.primary;
	}

	public void i(Scope scope, Object value) {
		scope.delete("stack");
		this.error = null;
		scope.put("stack", scope, value);
	}

}
