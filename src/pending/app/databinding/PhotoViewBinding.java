package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Wraps a single PhotoView inside a constraint layout root with no data expressions.
 */
public final class PhotoViewBinding extends AdapterItemPhotoDetailsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.imageView, 1);
    }

    /**
     * All-ones until the constructor's T call narrows the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public PhotoViewBinding(View root) {
        // Two slots: slot 0 the root, slot 1 the image view mapped by id.
        this(root, i_2.V(root, 2, null, sViewsWithIds));
    }
    private PhotoViewBinding(View root, Object[] bindings) {
        super(null, root
            , (PhotoView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets later lookups of the view find it.
        root.setTag(R.ViewIds.dataBinding, this);
        T();
    }
    @Override
    public final void O() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean R() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void T() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        Z();
    }

    @Override
    public final boolean X(final int localFieldId, final int fieldId, final Object variable) {
            // Nothing is observed, so no field change triggers work.
            return false;
    }

}
