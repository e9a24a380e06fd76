/*
 * Concrete binding for a scroll-to-unread row. It maps the LinearLayout root and the
 * UnreadCountView with id unreadCountView, hands that view to the superclass and tags the root
 * with itself. Nothing is bound from data, so the dirty flag only records that a bind was
 * requested, and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.UnreadCountView;

public final class UnreadCountItemBinding extends ScrollToUnreadMessageBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unreadCountView, 1);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1; hasPendingBindings is true while it
     * is nonzero.
     */
    public long mDirtyFlags = -1L;

    public UnreadCountItemBinding(View root) {
        // Two slots: 0 is the root, and 1 comes from the id table.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private UnreadCountItemBinding(View root, Object[] bindings) {
        super(null, root
            , (UnreadCountView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
            // Nothing is observed, so no change ever requests a rebind.
            return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
