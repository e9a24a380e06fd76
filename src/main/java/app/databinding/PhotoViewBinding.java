/*
 * Concrete binding for a photo details item. It maps the ConstraintLayout root (slot 0) and the
 * PhotoView found by R.id.imageView (slot 1) once, and hands the PhotoView to the superclass. With
 * nothing to bind, executeBindings only clears the single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewBinding extends AdapterItemPhotoDetailsBinding {

    /**
     * Maps view ids to binding slots for views found by id: imageView fills slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
    }

    public long mDirtyFlags = -1L;

    public PhotoViewBinding(View root) {
        // Two slots are mapped; the private constructor then tags the root with this binding, and
        // invalidateAll sets flag 1 and requests a bind that just clears it.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }
    private PhotoViewBinding(View root, Object[] bindings) {
        super(null, root
            , (PhotoView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observable fields and no variables, so change notices and setVariable always report
     * false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
            return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
