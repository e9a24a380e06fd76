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
 * The binding the app's DataBinderMapperImpl builds for fragment_on_boarding_domain_input (its case 133), on the OnboardingDomainInputFragmentBinding that
 * the onboarding domain input screen binds. Its 8 views are found by id (slot 0 the root). Which view shows which of the view model's
 * LiveData values stands in no file (the mapper's case named only this class), so a rebind only clears the
 * dirty flags; the screen sets its views from code.
 */
public final class DomainInputBinding extends OnboardingDomainInputFragmentBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.iconView, 1);
        VIEW_IDS.put(R.id.domainLayout, 2);
        VIEW_IDS.put(R.id.domainField, 3);
        VIEW_IDS.put(R.id.nameLayout, 4);
        VIEW_IDS.put(R.id.nameField, 5);
        VIEW_IDS.put(R.id.inputField, 6);
        VIEW_IDS.put(R.id.helperText, 7);
        VIEW_IDS.put(R.id.submitButton, 8);
    }

    public DomainInputBinding(View root) {
        this(root, mapBindings(null, root, 9, null, VIEW_IDS));
    }

    private DomainInputBinding(View root, Object[] bindings) {
        super(null, root, (TextInputEditText) bindings[3], (TextInputEditText) bindings[5], (TextInputLayout) bindings[2], (TextInputLayout) bindings[4], (AppCompatImageView) bindings[1], (TextInputEditText) bindings[6], (MaterialTextView) bindings[7], (MaterialButton) bindings[8]);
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
