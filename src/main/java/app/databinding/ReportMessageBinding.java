/*
 * Maps the report message screen into views found by id and binds no data into them. Slots 1 to 6
 * are the app bar, toolbar, text input layout, message field, anonymous switch and send button,
 * and slot 0 is the ConstraintLayout root. The single bit 0x1 only marks a pass as pending, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaranix.hhla.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ReportMessageBinding extends ReportItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.textReportMessage, 3);
    sViewsWithIds.put(R.id.reportMessage, 4);
    sViewsWithIds.put(R.id.reportAnonymouslySwitch, 5);
    sViewsWithIds.put(R.id.sendReportButton, 6);
  }

  private ReportMessageBinding(View root, Object[] bindings) {
    // The parent takes the switch, message field, send button and toolbar in that order, which is
    // not the slot order.
    super(null, root
        , (SwitchMaterial) bindings[5]
        , (TextInputEditText) bindings[4]
        , (MaterialButton) bindings[6]
        , (Toolbar) bindings[2]
    );
    final AppBarLayout appBar = (AppBarLayout) bindings[1];
    final TextInputLayout textReportMessage = (TextInputLayout) bindings[3];
    final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    // Stores this binding on the root under the dataBinding key, where the library finds it from
    // the view.
    root.setTag(R.id.dataBinding, this);
    // Sets dirty state so the first frame runs executeBindings() once.
    invalidateAll();
  }

  public ReportMessageBinding(View root) {
    // Seven slots: the root plus the six views mapped by id.
    this(root, mapBindings(null, root, 7, null, sViewsWithIds));
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with the one bit this binding uses.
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ignores a change to any field and returns false, so no rebind is requested.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
