package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import com.quaranix.hhla.engage.android.R;

/**
 * The binding the app's DataBinderMapperImpl builds for fragment_on_boarding_change_password (its case 132), on the ChangePasswordBinding that
 * the change-password screen binds. Its 10 views are found by id (slot 0 the root). Which view shows which of the view model's
 * LiveData values stands in no file (the mapper's case named only this class), so a rebind only clears the
 * dirty flags; the screen sets its views from code.
 */
public final class ChangePasswordBindingImpl extends ChangePasswordBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.backIcon, 1);
        VIEW_IDS.put(R.id.titleView, 2);
        VIEW_IDS.put(R.id.currentPasswordLayout, 3);
        VIEW_IDS.put(R.id.currentPasswordField, 4);
        VIEW_IDS.put(R.id.newPasswordLayout, 5);
        VIEW_IDS.put(R.id.newPasswordField, 6);
        VIEW_IDS.put(R.id.confirmPasswordLayout, 7);
        VIEW_IDS.put(R.id.confirmPasswordField, 8);
        VIEW_IDS.put(R.id.messageView, 9);
        VIEW_IDS.put(R.id.submitButton, 10);
    }

    public ChangePasswordBindingImpl(View root) {
        this(root, mapBindings(null, root, 11, null, VIEW_IDS));
    }

    private ChangePasswordBindingImpl(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (MaterialButton) bindings[10], (MaterialTextView) bindings[9], (TextInputEditText) bindings[4], (MaterialTextView) bindings[2], (TextInputEditText) bindings[6], (TextInputEditText) bindings[8], (TextInputLayout) bindings[3], (TextInputLayout) bindings[5], (TextInputLayout) bindings[7]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
