/*
 * Binds the attachment menu layout: mapBindings fills a five-slot array with the root
 * ConstraintLayout and four ImageButtons found by id, and hands the buttons to the parent binding.
 * There are no variables or observed fields, so the only state is a dirty flag. invalidateAll sets
 * the flag, executeBindings clears it, and hasPendingBindings reports it in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class AttachmentMenuBinding extends ExpandableChatImageButtonsBinding {

    /**
     * Maps each resource id to its slot index for mapBindings. Slot 0 is the root, so the four
     * buttons take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.expandButton, 1);
        sViewsWithIds.put(R.id.attachmentButton, 2);
        sViewsWithIds.put(R.id.cameraButton, 3);
        sViewsWithIds.put(R.id.galleryButton, 4);
    }

    public AttachmentMenuBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private AttachmentMenuBinding(@NonNull View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot numbers:
        // slot 2, then 3, then 1, then 4.
        super(null, root
        , (ImageButton) bindings[2], (ImageButton) bindings[3]
        , (ImageButton) bindings[1], (ImageButton) bindings[4]
        );
        final ConstraintLayout parent = (ConstraintLayout) bindings[0];
        parent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer, so the all-ones start value is replaced by 0x1 and a
        // rebind is scheduled.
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
