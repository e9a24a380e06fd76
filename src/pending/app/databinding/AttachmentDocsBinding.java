package app.databinding;

import android.view.View;

import com.quaranix.messenger.android.views.AttachmentDocs;

/**
 * Binding with no variables; one flag bit only records that the first bind is still pending.
 */
public final class AttachmentDocsBinding extends AdapterItemCommentAttachmentDocBinding {
    public long mDirtyFlags;

    @Override
    public final void O() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void T() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Requests a rebind after the flag is set, so the pending work is seen when it runs.
        Z();
    }

    @Override
    public final boolean X(int i, int i2, Object object) {
        // There are no observed fields, so a change report never marks this binding dirty.
        return false;
    }

    public AttachmentDocsBinding(Object obj, View view, AttachmentDocs attachmentDocs) {
        super(obj, view, attachmentDocs);
    }
}
