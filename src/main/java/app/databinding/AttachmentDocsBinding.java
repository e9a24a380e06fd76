/*
 * Concrete binding that exposes an AttachmentDocs view through its base class and binds no
 * variables. Only invalidateAll sets the dirty flag, and executeBindings clears it without writing
 * to any view.
 */
package app.databinding;

import android.view.View;

import com.quaranix.messenger.android.views.AttachmentDocs;

public final class AttachmentDocsBinding extends AdapterItemCommentAttachmentDocBinding {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value reports a pending rebind; requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    public AttachmentDocsBinding(Object obj, View view, AttachmentDocs attachmentDocs) {
        super(obj, view, attachmentDocs);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, telling callers the variable was not used.
        return false;
    }
}
