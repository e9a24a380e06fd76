/*
 * Binds a feedback card, a root frame plus one image view found by id, and observes no data; its
 * dirty flag only records that invalidateAll has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.quaranix.hhla.engage.android.R;

public final class FeedbackCultureCardBinding extends FeedbackCardBinding {
    public long mDirtyFlags;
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

    public FeedbackCultureCardBinding(View view) {
        this(view, mapBindings(null, view, 2, null, viewIndexMap));
    }

    /**
     * Slot 0 is the root frame, found by its binding tag, which is cleared below; slot 1 is the
     * image that viewIndexMap maps by id.
     */
    private FeedbackCultureCardBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1]);
        // Starts with every bit set so the first check reports pending work before invalidateAll() narrows it
        // to 1.
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets it be recovered from the root view
        // later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * There is nothing to update, so a pass only clears the flag that hasPendingBindings reports.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        viewIndexMap.put(R.id.feedbackCultureCardImage, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
