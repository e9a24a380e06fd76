package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

/**
 * File preview binding with no variables; one flag bit marks that the first bind is pending.
 */
public final class FilePreviewBinding extends ChannelFilesDocumentBinding {
    public static final SparseIntArray sViewsWithIds;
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
        // Requests a rebind after the flag is set, so the rebind sees the dirty state.
        Z();
    }

    @Override
    public final boolean X(int i, int i2, Object object) {
        // Nothing is observed, so no change report dirties this binding.
        return false;
    }

    public FilePreviewBinding(View view, ConstraintLayout constraintLayout, AttachmentDocs attachmentDocs, Object obj) {
        super(view, constraintLayout, attachmentDocs, obj);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is the document view; slot 0 is the root.
        sparseIntArray.put(R.id.filePreviewDocument, 1);
    }
}
