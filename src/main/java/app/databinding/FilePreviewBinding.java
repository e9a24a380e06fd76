/*
 * Concrete binding over ChannelFilesDocumentBinding that binds no variables. Its single dirty flag
 * is set by invalidateAll and cleared by executeBindings, and nothing is written to the views. A
 * static table gives the filePreviewDocument view its slot for view mapping.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

public final class FilePreviewBinding extends ChannelFilesDocumentBinding {
    public static final SparseIntArray sViewsWithIds;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    /**
     * Arguments are forwarded in the base constructor's order, which puts the component object
     * last.
     */
    public FilePreviewBinding(View view, ConstraintLayout constraintLayout, AttachmentDocs attachmentDocs, Object obj) {
        super(view, constraintLayout, attachmentDocs, obj);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 of the mapped-view array; by data-binding convention, slot 0 holds the layout
        // root.
        sparseIntArray.put(R.id.filePreviewDocument, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
