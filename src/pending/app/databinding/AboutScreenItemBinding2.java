package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

/**
 * About screen row with a label, a value and a navigation icon, and no bound variables.
 */
public final class AboutScreenItemBinding2 extends AboutScreenItemBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aboutScreenItemText, 1);
    sViewsWithIds.put(R.id.aboutScreenItemTextValue, 2);
    sViewsWithIds.put(R.id.aboutScreenNavigationIcon, 3);
  }

  public long mDirtyFlags = -1L;

  public AboutScreenItemBinding2(View root) {

    // Four slots: the root layout at 0 and ids 1 to 3.
    Object[] bindings = androidx.databinding.i_2.V(root, 4, null, sViewsWithIds);
    TextView aboutScreenItemText = (TextView) bindings[1];
    TextView aboutScreenItemValue = (TextView) bindings[2];
    // The two text views are passed in the order label, then value.
    super(root, (ImageView) bindings[3], aboutScreenItemText, aboutScreenItemValue, null);


    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[0];

    // Clears the root layout's tag before this binding is stored on it.
    constraintLayout1.setTag(null);

    root.setTag(R.id.dataBinding, this);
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
        // The single bit 0x1 only marks that a pass is pending.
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
