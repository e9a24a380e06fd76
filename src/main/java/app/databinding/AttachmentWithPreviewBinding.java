/*
 * Concrete binding for an attachment image layout with no variables, so its only state is
 * dirtyFlags. invalidateAll sets it to 1 and schedules a rebind, executeBindings clears it to 0,
 * and hasPendingBindings reports whether it is nonzero. All three hold the object's lock.
 */
package app.databinding;

import android.view.View;

import com.quaranix.messenger.android.views.AttachmentWithPreview;

public final class AttachmentWithPreviewBinding extends CommentAttachmentImageBinding {
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AttachmentWithPreviewBinding(Object bindingComponent, View root, AttachmentWithPreview imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; the result is false for every id.
        return false;
    }
}
