/*
 * Binds an about-screen row whose views are looked up once and are never written by expressions.
 * The public constructor maps the layout into four slots, hands slots 3, 1 and 2 to the base
 * class, tags the root with this binding and marks it dirty. executeBindings() then only clears
 * that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;

public final class AboutScreenItemBinding2 extends AboutScreenItemBinding {
  /**
   * Layout ids mapped to their slots. Slot 0 is the root, which is reached without an id.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.aboutScreenItemText, 1);
    sViewsWithIds.put(R.id.aboutScreenItemTextValue, 2);
    sViewsWithIds.put(R.id.aboutScreenNavigationIcon, 3);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll() narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public AboutScreenItemBinding2(View root) {

    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
}

private AboutScreenItemBinding2(View root, Object[] bindings) {
    super(root, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], null);
    TextView aboutScreenItemText = (TextView) bindings[1];
    TextView aboutScreenItemValue = (TextView) bindings[2];


    ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[0];

    constraintLayout1.setTag(null);

    // DataBindingUtil.getBinding(root) reads this tag, so later lookups return this instance
    // instead of binding again.
    root.setTag(R.id.dataBinding, this);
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
