/*
 * Concrete binding for a layout holding a constraint layout root and a Compose view, with no data
 * expressions. The View constructor maps the two slots, passes them to the parent, tags the root
 * and invalidates. executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class ImageGalleryBinding extends ChannelFilesImageBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the Compose view has an id entry, at slot 1.
    sViewsWithIds.put(R.id.imageGallery, 1);
  }
  /**
   * Starts at zero and only invalidateAll sets it, so a binding made through the four-argument
   * constructor reports no pending bindings until it is invalidated.
   */
  public long mDirtyFlags;
  public ImageGalleryBinding(Object bindingComponent, @NonNull View root,
      ConstraintLayout layout, ComposeView composeView) {
      super(bindingComponent, root, layout, composeView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Maps the views of view_item_channel_files_image (2 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public ImageGalleryBinding(View root) {
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ImageGalleryBinding(View root, Object[] bindings) {
        // Slot 0 is the root constraint layout and slot 1 the Compose view.
        this(null, root, (ConstraintLayout) bindings[0], (ComposeView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
