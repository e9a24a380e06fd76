/*
 * Concrete binding for a group image preview with a count label. Its public constructor maps the
 * root and three children into four slots through viewIdMap. The private constructor checks the
 * children's types, clears the root's tag, stores this binding on the root and requests a first
 * rebind. The binding has no variables, so dirtyFlags is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class MoreImagesBinding extends ImageGroupPreviewBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, so a pending rebind is reported even before the constructor body runs.
     * invalidateAll in the constructor replaces it with 1, and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.imageView, 1);
        viewIdMap.put(R.id.gifPlayButton, 2);
        viewIdMap.put(R.id.moreImageCountTextView, 3);
    }

    public MoreImagesBinding(View rootView) {
        // Four slots: the root in slot 0 plus the image view, the gif play button and the count
        // text in slots 1 to 3.
        this(rootView, mapBindings(null, rootView, 4, null, viewIdMap));
    }

    private MoreImagesBinding(View rootView, Object[] objects) {
        super(0, rootView, null);
        // The child views are only type-checked here.
        TextView gifPlayButton = (TextView) objects[2];
        ImageView imageView = (ImageView) objects[1];
        TextView moreImageCountTextView = (TextView) objects[3];
        ((ConstraintLayout) objects[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the root view can be resolved
        // back to it.
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again after each
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
