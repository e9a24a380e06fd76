/*
 * Binds a timeline attachment preview: it collects a root RelativeLayout and one AttachmentDocs
 * view into a two-slot array, passes the preview view to the base class and tags the root with
 * this binding. It has no variables or observed fields, so rebinding only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.views.AttachmentDocs;

public final class TimelineAttachmentBinding extends AttachmentPreviewBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.timelineDetailAttachmentPreview, 1);
    }

    public TimelineAttachmentBinding(View view) {
        // Slot 1 comes from viewIds by id; slot 0 is the root, which the map does not list.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIds));
    }

    // Receives the views collected once from the layout.
    private TimelineAttachmentBinding(View view, Object[] bindings) {
        super(null, view, (AttachmentDocs) bindings[1]);
        dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root before the first invalidateAll, so
        // DataBindingUtil.getBinding works once construction ends.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
