/*
 * Concrete binding for a sender row with a CardView root, an image and two texts; it binds no
 * variables. Construction maps four slots, passes slots 1 to 3 to the base, clears the root's
 * mapping tag, tags the root with this binding and invalidates it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quaranix.hhla.engage.android.R;

public final class SenderHeaderBinding extends AdapterItemGlobalSearchSenderBinding {
	public static final SparseIntArray viewIdIndex;
	public long dirtyFlags = -1L;

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object object, int i2) {
		return false;
	}

	public SenderHeaderBinding(View view) {
		// Four slots: 0 is the CardView root, and 1 to 3 come from viewIdIndex; there are no
		// includes.
		this(view, mapBindings(null, view, 4, null, viewIdIndex));
}

private SenderHeaderBinding(View view, Object[] boundViews) {
		// The base constructor takes the binding component last; null is passed.
		super(view, (ImageView) boundViews[1], (TextView) boundViews[2], (TextView) boundViews[3], null);
		TextView textView = (TextView) boundViews[2];
		CardView cardView = (CardView) boundViews[0];
		cardView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewIdIndex = sparseIntArray;
		sparseIntArray.put(R.id.senderImageView, 1);
		viewIdIndex.put(R.id.senderImageReplacementInitial, 2);
		viewIdIndex.put(R.id.senderName, 3);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
