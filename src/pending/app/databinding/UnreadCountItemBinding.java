package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.UnreadCountView;

/**
 * Wraps an unread-count view in a linear layout root with no data expressions.
 */
public final class UnreadCountItemBinding extends ScrollToUnreadMessageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.unreadCountView, 1);
    }

    /**
     * All bits set until T narrows the flags to the single full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public UnreadCountItemBinding(View root) {
        // Two slots: the root and the unread count view mapped by id.
        this(root, i_2.V(root, 2, null, sViewsWithIds));
    }
    private UnreadCountItemBinding(View root, Object[] bindings) {
        super(null, root
            , (UnreadCountView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        // Requests an initial pass so pending state is flushed once.
        T();
    }
    @Override
    public final void O() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean R() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void T() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        Z();
    }

    @Override
    public final boolean X(final int localFieldId, final int fieldId, final Object variable) {
            // No observed fields, so this always reports no change.
            return false;
    }

}
