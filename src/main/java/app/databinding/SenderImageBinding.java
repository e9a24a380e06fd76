/*
 * Concrete binding extending AdapterItemGlobalSearchEventBinding that maps four view slots: slot 0
 * is a CardView and slots 1 to 3 are found by id. It passes three of them plus a null last
 * argument to the superclass and binds no data, so its single dirty bit only records whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class SenderImageBinding extends AdapterItemGlobalSearchEventBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.senderImageView, 1);
        sViewsWithIds.put(R.id.senderImageReplacementInitial, 2);
        sViewsWithIds.put(R.id.eventName, 3);
    }

    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public SenderImageBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private SenderImageBinding(@NonNull View root, @NonNull Object[] bindings) {
        // Slots go up in the order 1, 3, 2; this superclass constructor takes no binding
        // component.
        super(root
            ,(android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], null
            );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Invalidate if necessary.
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
        // No observed fields, so every change report is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass, as no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
