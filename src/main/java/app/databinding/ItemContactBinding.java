/*
 * Binds a small contact row made of an included view_avatar and a name text, with no variables of
 * its own. Its work is to forward to the avatar binding: invalidation, pending checks and each
 * binding pass go down to the include. A change that the include reports arrives as local id 0 and
 * sets bit 1, so this binding rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.quaranix.hhla.engage.android.R;

public final class ItemContactBinding extends ItemContactSmallBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Three slots. Layout index 0, the ConstraintLayout root, includes view_avatar into slot
        // 1, and the name text is slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_avatar"}, new int[]{1}, new int[]{R.layout.view_avatar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContactSmallName, 2);
    }

    public ItemContactBinding(View root) {
        this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemContactBinding(View root, Object[] bindings) {
        super(null, root, (ViewAvatarBinding) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Makes the avatar a contained binding, so its rebind requests go through this one.
        if (this.avatar != null) {
            setContainedBinding(this.avatar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks full invalidation, and the avatar is invalidated along with it.
            this.mDirtyFlags = 2;
        }
        this.avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own set, this binding reports pending work when the avatar has
        // some.
        return this.avatar.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // This binding writes no view itself, so clearing the flags and running the avatar is
            // the whole pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.avatar);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAvatar((ViewAvatarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAvatar(ViewAvatarBinding Avatar, int fieldId) {
        if (fieldId != 0) {
            // Any fieldId other than 0 is ignored and causes no rebind.
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }


    /**
     * There are no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
