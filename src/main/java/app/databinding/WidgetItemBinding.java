/*
 * Binds a home page widget item: mapBindings fills two slots (the root CardView and the text found
 * by id), and the parent binding gets the root. The only state is a dirty flag that invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class WidgetItemBinding extends AdapterItemHomepageWidgetBinding {

    /**
     * Slot 1 holds the widget text; slot 0 is the root CardView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.itemWidgetText, 1);
    }

    public WidgetItemBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private WidgetItemBinding(@NonNull View root, Object[] bindings) {
        super(0, root, null
        );
        final CardView parent = (CardView) bindings[0];
        // Clears the root's tag once it is mapped.
        parent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the all-ones field initializer, so the flag ends at 0x1 with a rebind
        // scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag: 0x1 means everything is invalid
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
