/*
 * Binds the avatar layout's views to the typed fields of ViewAvatarBinding. A static id table
 * tells mapBindings which slot each view goes in. The private constructor casts those slots into
 * the parent's fields. The binding has no variables and observes no fields, so setVariable and
 * onFieldChange return false. executeBindings only clears the dirty flag, which invalidateAll sets
 * before it requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranix.hhla.engage.android.R;

public final class AvatarViewBinding extends ViewAvatarBinding {
    /**
     * Only the image (slot 1) and initials text (slot 2) are listed; the container is the root,
     * which mapBindings places in slot 0 on its own.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Defaults to 0, so nothing is pending until invalidateAll() sets bit 1.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.avatar_view_image, 1);
        viewIdToIndex.put(R.id.avatar_view_initials_text, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z  = false;
        synchronized (this) {
            z = this.dirtyFlags != 0L;
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public AvatarViewBinding(Object obj, View view, FrameLayout avatarViewContainer, 
ImageView avatarViewImage,
        TextView avatarViewInitialsText) {
        super(obj, view, avatarViewContainer, avatarViewImage, avatarViewInitialsText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of view_avatar (3 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public AvatarViewBinding(View root) {
        this(root, mapBindings(null, root, 3, null, viewIdToIndex));
    }

    private AvatarViewBinding(View root, Object[] bindings) {
        this(null, root, (FrameLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets a later lookup on the same root return
        // this instance instead of binding the views again.
        root.setTag(R.id.dataBinding, this);
        // Moves the flag from its default 0 to 1, so hasPendingBindings turns true until the first
        // pass clears it.
        invalidateAll();
    }
}
