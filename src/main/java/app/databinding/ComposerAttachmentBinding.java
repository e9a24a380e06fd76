/*
 * Binds the expand, attachment, camera and gallery buttons of a layout that can have more than one
 * root view, and observes no data: its dirty flag is set by invalidateAll and cleared by
 * executeBindings without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class ComposerAttachmentBinding extends ExpandableImageButtonBinding {
    public long mDirtyFlags;
    /**
     * Gives slots 1 to 4 to the four buttons by id; slot 0 is the root layout, found by its
     * binding tag.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    @Override
    public final boolean onFieldChange(int index, Object dataBindingComponent, int gen) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ComposerAttachmentBinding(View[] views) {
        this(views, mapBindings(null, views, 5, null, viewIndexMap));
    }

    /**
     * setRootTag tags every view in the views array with this binding, and views[0] becomes the
     * binding's own root.
     */
    private ComposerAttachmentBinding(View[] views, Object[] bindings) {
        super(null, views[0], (ImageButton) bindings[2], (ImageButton) bindings[3], (ImageButton) bindings[1],
                (ImageButton) bindings[4], (ConstraintLayout) bindings[0]);
        // All bits are set until invalidateAll below narrows them to 1, so the binding counts as
        // pending from the start.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.expandButton, 1);
        viewIndexMap.put(R.id.attachmentButton, 2);
        viewIndexMap.put(R.id.cameraButton, 3);
        viewIndexMap.put(R.id.galleryButton, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
