package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * Binds an image-and-text layout whose top level holds several root views, so it is built from an
 * array of roots. The views are mapped into three slots and the first root becomes the base
 * class's root. Every root is tagged with this binding and a first rebind is requested. With no
 * expressions, the rebind only clears the dirty bit.
 */
public final class ImageTextBinding extends BaseImageTextBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatImageView, 1);
    sViewsWithIds.put(R.id.appCompatTextView, 2);
  }

  public long mDirtyFlags = -1L;

  public ImageTextBinding(View[] views) {

    // mapBindings walks every root in the array. The three slots are the root layout plus the two
    // ids.
    this(views, mapBindings(null, views, 3, null, sViewsWithIds));
  }

  private ImageTextBinding(View[] views, Object[] bindings) {
    // Zero local observable fields.
    super(null, views[0], 0);
    AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
    AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];

    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];

    constraintLayout.setTag(null);

    // setRootTag tags each view in the array, not just views[0], so every root leads back to this
    // binding.
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
      // True until executeBindings() clears the 0x1 set by invalidateAll().
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
