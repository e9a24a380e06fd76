package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.i_2;

import com.quaranix.hhla.engage.android.R.ViewIds;

/**
 * Binding built from an array of views rather than a single root view. Only one dirty bit is used.
 */
public final class ItemImageTextBinding extends StoryConfirmedDarkBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts at -1 (every bit set) until T replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        // The image and text ids go to slots 1 and 2. Slot 0 is the root, which gives 3 slots in
        // total.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(ViewIds.appCompatImageView, 1);
        sparseIntArray.put(ViewIds.appCompatTextView, 2);
    }

    public ItemImageTextBinding(View[] views) {
        Object[] wrappedMapBindings = i_2.W(views, 3, null, VIEW_ID_MAP);
        // The first view of the array is treated as the root, so the array must not be empty.
        View view = views[0];
        AppCompatImageView appCompatImageView = (AppCompatImageView) wrappedMapBindings[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) wrappedMapBindings[2];
        // The superclass receives only the root view. The image and text views read above are not
        // passed to it.
        super(0, view, null);
        ConstraintLayout constraintLayout = (ConstraintLayout) wrappedMapBindings[0];
        constraintLayout.setTag(null);
        b0(views);
        T();
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void T() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        Z();
    }

    /**
     * This always returns false, since nothing in this binding is observed.
     */
    @Override
    public final boolean X(int i, int i2, Object obj) {
        return false;
    }
}
