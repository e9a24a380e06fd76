package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * Binding for an image-and-text layout with no bound variables. Its flag value only marks whether
 * a pass is pending.
 */
public final class ImageTextBinding extends BaseImageTextBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The values are slot indexes into the bindings array. Slot 0 is the layout root.
    sViewsWithIds.put(R.id.appCompatImageView, 1);
    sViewsWithIds.put(R.id.appCompatTextView, 2);
  }

  public long mDirtyFlags = -1L;

  public ImageTextBinding(View[] views) {

    // Three slots are allocated: the root plus the two ids registered above.
    Object[] bindings = androidx.databinding.i_2.W(views, 3, null, sViewsWithIds);
    View root = views[0];
    AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
    AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
    super(0, root, null);

    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];

    // Clears the root's tag so it is not mistaken for a binding marker.
    constraintLayout.setTag(null);

    b0(views);
    T();
  }

  @Override
  public final void O() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public final void T() {
    synchronized(this) {
        // Bit 0x1 is the only flag. Any nonzero value makes R() report pending work.
        mDirtyFlags = 0x1L;
    }
    Z();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean X(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
