/*
 * Binding built over an array of root views rather than a single root, with an image view and a
 * text view looked up by id. Like the other variable-free bindings here, its dirtyFlags only track
 * whether a rebind was requested.
 */
package app.databinding;

import com.quaranix.hhla.engage.android.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;



public final class ItemImageTextBinding extends StoryConfirmedDarkBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.appCompatImageView, 1);
        sparseIntArray.put(R.id.appCompatTextView, 2);
    }

    public ItemImageTextBinding(View[] views) {
        // mapBindings scans all the root views into three slots per VIEW_ID_MAP: 0 is the
        // ConstraintLayout, 1 the image view and 2 the text view.
        this(views, mapBindings(null, views, 3, null, VIEW_ID_MAP));
    }

    private ItemImageTextBinding(View[] views, Object[] wrappedMapBindings) {
        // views[0] is passed up as the root.
        super(0, views[0], null);
        View view = views[0];
        AppCompatImageView appCompatImageView = (AppCompatImageView) wrappedMapBindings[1];
        AppCompatTextView appCompatTextView = (AppCompatTextView) wrappedMapBindings[2];
        ConstraintLayout constraintLayout = (ConstraintLayout) wrappedMapBindings[0];
        constraintLayout.setTag(null);
        // setRootTag tags every root view with this binding, rather than a single root.
        setRootTag(views);
        // Leaves dirtyFlags at 1, so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
