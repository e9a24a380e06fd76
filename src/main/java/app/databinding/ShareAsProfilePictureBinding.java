/*
 * Binds the share-as-profile-picture item: mapBindings fills three slots (the root
 * ConstraintLayout, plus an avatar and a text found by id), and the parent binding receives the
 * root. The only state is a dirty flag that invalidateAll sets to 0x1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class ShareAsProfilePictureBinding extends ItemShareAsProfilePictureBinding {

    /**
     * Slot indices for the avatar and the text; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.share_as_profile_picture_avatar, 1);
        sViewsWithIds.put(R.id.share_as_profile_picture_text, 2);
    }

    public ShareAsProfilePictureBinding(@NonNull View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ShareAsProfilePictureBinding(@NonNull View root, Object[] bindings) {
        super(0, root, null
        );
        final ConstraintLayout parent = (ConstraintLayout) bindings[0];
        parent.setTag(null);
        // Tags the root with this binding under R.id.dataBinding, so later lookups for the view
        // find this binding.
        root.setTag(R.id.dataBinding, this);
        // Leaves the flag at 0x1, so hasPendingBindings returns true until the scheduled
        // executeBindings runs.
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
        // Always returns false, because no observed fields exist to mark the item dirty.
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
