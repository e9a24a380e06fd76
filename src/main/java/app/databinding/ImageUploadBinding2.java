/*
 * Concrete binding for the image upload item. The public constructor collects the layout's views
 * into an array with mapBindings, using viewIdMap to give each view id a slot. The private
 * constructor then unpacks the slots into the superclass fields, tags the root and marks
 * everything dirty. With no variables, the rest of the class only moves dirtyFlags between
 * invalidateAll (1) and executeBindings (0).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class ImageUploadBinding2 extends ImageUploadBinding {
    /**
     * Slot 0 is the root, so the children use slots 1 to 4. The array size of 5 passed to
     * mapBindings must cover the highest slot in this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0 and becomes 1 when the constructor calls invalidateAll.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.imageUploadImageView, 1);
        viewIdMap.put(R.id.imageUploadProgressBarContainer, 2);
        viewIdMap.put(R.id.imageUploadProgressBar, 3);
        viewIdMap.put(R.id.imageUploadDismissButton, 4);
    }

    public ImageUploadBinding2(Object bindingComponent, View root, ImageButton imageUploadDismissButton, ImageView imageUploadImageView, ProgressBar imageUploadProgressBar, FrameLayout imageUploadProgressBarContainer, ConstraintLayout rootView) {
        super(bindingComponent, root, imageUploadDismissButton, imageUploadImageView, imageUploadProgressBar, imageUploadProgressBarContainer, rootView);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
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

    /**
     * Maps the views of adapter_item_image_upload (5 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public ImageUploadBinding2(View root) {
        this(root, mapBindings(null, root, 5, null, viewIdMap));
    }

    private ImageUploadBinding2(View root, Object[] bindings) {
        // The casts follow viewIdMap: slot 4 is the dismiss button, 1 the image, 3 the progress
        // bar, 2 its container and 0 the root. Changing the map without changing these indices
        // breaks the casts.
        this(null, root, (ImageButton) bindings[4], (ImageView) bindings[1], (ProgressBar) bindings[3], (FrameLayout) bindings[2], (ConstraintLayout) bindings[0]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the root view can be resolved
        // back to this instance.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules the first rebind.
        invalidateAll();
    }
}
