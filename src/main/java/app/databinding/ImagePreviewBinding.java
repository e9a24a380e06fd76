/*
 * Concrete binding for the image attachment preview layout. It finds the image, the GIF play
 * button and the failed-preview hint by id, passes views from the slot array to the superclass and
 * tags the root with itself. No data is bound: executeBindings() only clears the dirty bit that
 * invalidateAll() sets, and no observed field reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class ImagePreviewBinding extends AttachmentPreviewImageBinding {
  public static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    // Ids map to slots 1 to 3 of the four-slot array; slot 0 is the root ConstraintLayout.
    VIEW_ID_MAP.put(R.id.imageView, 1);
    VIEW_ID_MAP.put(R.id.gifPlayButton, 2);
    VIEW_ID_MAP.put(R.id.previewFailedHint, 3);
  }
  public long dirtyFlags;

  public ImagePreviewBinding(Object object, View root,
      ConstraintLayout constraintLayout, TextView gifPlayButton,
      AppCompatImageView previewFailedHint) {
    super(object, root, constraintLayout, gifPlayButton, previewFailedHint);
  }

  @Override
  public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
    // Nothing is registered for observation, so this always reports no change.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate; clearing the flag is enough to end the pending state.
      this.dirtyFlags = 0;
    }
  }

  /**
   * Sets the single dirty bit and asks for a rebind; hasPendingBindings() stays true until executeBindings() clears it.
   */
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of view_attachment_preview_image (4 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public ImagePreviewBinding(View root) {
        // Four slots: the root plus the three ids in VIEW_ID_MAP.
        this(root, mapBindings(null, root, 4, null, VIEW_ID_MAP));
    }

    private ImagePreviewBinding(View root, Object[] bindings) {
        // Slot 0 is the root and slot 2 the play button; the argument in the previewFailedHint
        // position is taken from slot 1, which is the id imageView.
        this(null, root, (ConstraintLayout) bindings[0], (TextView) bindings[2], (AppCompatImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the library can find this binding from the view, then marks it dirty.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
