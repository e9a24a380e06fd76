/*
 * Binds the password and PIN screen and writes two labels from a PasswordUiModel onto its buttons.
 * setViewModel() stores the model and sets bit 0x1, and invalidateAll() sets 0x2. Whenever either
 * bit is set, the next executeBindings() writes appLockOptions to the confirm button and
 * resetButton to the cancel button. The root-only constructor maps seven slots, passes them to the
 * full constructor and starts with a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;
import com.quaranix.hhla.engage.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.content.BindingAdapters;
import app.passwordsettings.PasswordUiModel;

public final class PinInputBinding extends PasswordBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.descriptionLabel, 3);
    sViewsWithIds.put(R.id.inputPassword, 4);
    sViewsWithIds.put(R.id.inputPin, 5);
    sViewsWithIds.put(R.id.errorLabel, 6);
  }

  /**
   * Starts at 0. The root-only constructor's invalidateAll() sets 0x2 before the first pass.
   */
  public long mDirtyFlags;

  public PinInputBinding(Object bindingComponent, View root, TextView descriptionLabel,
      TextView errorLabel, TextInputLayout inputPassword, PinView inputPin,
      ConstraintLayout contentLayout, MaterialButton confirmButton, MaterialButton cancelButton) {
    super(bindingComponent, root, descriptionLabel, errorLabel, inputPassword, inputPin,
        contentLayout, confirmButton, cancelButton);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    String viewModel2Resetbutton = null;
    String viewModel1Appl = null;
    // Read and cleared together under the lock, so a setViewModel() during the writes leaves a new
    // bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PasswordUiModel viewModel = this.mViewModel;

    // For example, after setViewModel() the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
    // labels are read. With a null model both stay null, and null is passed to the buttons.
    if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null)
            {
                viewModel1Appl = viewModel.appLockOptions;
                viewModel2Resetbutton = viewModel.resetButton;
            }
    }
    // Same mask as the read, so the labels are written exactly when they were read.
    if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.confirmButton, viewModel1Appl);
            BindingAdapters.setText(this.cancelButton, viewModel2Resetbutton);
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // No observable field is registered, so a field change never marks anything dirty.
    return false;
  }

  /** 0x1 marks the labels dirty, so the next pass writes them to the buttons. */
  @Override
  public void setViewModel(PasswordUiModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id. The model is set only through setViewModel().
    return false;
  }

    /**
     * Maps the views of fragment_password (7 slots, slot 0 the root) and builds the binding
     * from them: the app's DataBinderMapperImpl binds the layout through this constructor.
     */
    public PinInputBinding(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private PinInputBinding(View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, becomes contentLayout. Slots 1 and 2 are the confirm
        // and cancel buttons whose text this class writes.
        this(null, root, (TextView) bindings[3], (TextView) bindings[6], (TextInputLayout) bindings[4], (PinView) bindings[5], (ConstraintLayout) bindings[0], (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((MaterialButton) bindings[1]).setTag(null);
        ((MaterialButton) bindings[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
