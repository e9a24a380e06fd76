/*
 * Keeps the login screen's texts and hints in step with six observable strings of the onboarding
 * view model. Dirty bits drive everything: onFieldChange sets one bit per changed value and
 * invalidateAll sets the full-refresh bit. executeBindings then takes and clears the bits under
 * the lock, reads only the values whose bits are set and writes them into their views. Observer
 * slots 0 to 5 map to bits 0x1 to 0x20. The view model is read from the inherited viewModel field
 * on every pass, and setVariable never assigns it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.content.BindingAdapters;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class OnboardingLoginBinding extends FragmentOnBoardingLoginBinding {
    /**
     * Maps layout ids to slots 7 to 13 of the 14-slot array that mapBindings fills. Slots 0 to 6
     * are the views the layout tags for binding, with slot 0 being the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x20 mark single changed values, 0x40 is part of every read mask, and 0x80 marks
     * a full refresh. It starts at -1 with every bit set, and the constructor's invalidateAll then
     * replaces that with 0x80.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.backNavigation, 7);
        sViewsWithIds.put(R.id.onBoardingAuthProviderRecyclerView, 8);
        sViewsWithIds.put(R.id.authProvidersLoginSeparator, 9);
        sViewsWithIds.put(R.id.loginErrorTextView, 10);
        sViewsWithIds.put(R.id.userName, 11);
        sViewsWithIds.put(R.id.password, 12);
        sViewsWithIds.put(R.id.authProviderGroup, 13);
    }

    public OnboardingLoginBinding(View view) {
        // mapBindings walks the view tree once and returns the views by slot; the private
        // constructor then hands them to the parent by index.
        this(view, mapBindings(null, view, 14, null, sViewsWithIds));
    }

    private OnboardingLoginBinding(View view, Object[] bindings) {
        super(null, view, (Group) bindings[13], (AppCompatImageView) bindings[7], (TextInputEditText) bindings[10],
                (MaterialTextView) bindings[1], (RecyclerView) bindings[8], (MaterialTextView) bindings[2],
                (TextInputEditText) bindings[12], (MaterialTextView) bindings[4], (MaterialButton) bindings[6],
                (TextInputLayout) bindings[5], (TextInputLayout) bindings[3], (TextInputEditText) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags that mapBindings used to locate the root and the tagged views are cleared now
        // that the views are held in fields.
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        this.subtitleText.setTag(null);
        this.loginButton.setTag(null);
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where the data binding
        // runtime looks for a view's binding.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty and requests a rebind, so the first pass fills every view before
        // any value has changed.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change reported while the views
        // are being written sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnboardingViewModel onboardingViewModel = this.viewModel;
        String orSeparatorValue = null;
        String passwordHintValue;
        String forgotPasswordValue;
        String headlineValue;
        String signInValue;
        String userAccountHintValue;

        // 0xff covers every bit. When none is set, all values stay null and no write below fires,
        // because every write also needs a bit.
        if ((0xffL & dirtyFlags) != 0) {

            // Each mask is the value's own bit plus 0x40 and 0x80. Example: after invalidateAll
            // the flags are 0x80, so all six values are read. After onFieldChange with slot 2 they
            // are 0x4, so only 0xc4 matches and only the headline is read and written.
            if ((dirtyFlags & 0xc1L) != 0) { // passwordHint
                LiveData liveData = onboardingViewModel != null ? onboardingViewModel.getPasswordHint() : null;
                // Points observer slot 0 at the current value holder, or at nothing when the view
                // model is null, so later changes arrive through onFieldChange with localFieldId
                // 0; with a null view model the value becomes null.
                updateLiveDataRegistration(0, liveData);
                passwordHintValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                passwordHintValue = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) { // forgotPasswordButtonText
                LiveData liveData = onboardingViewModel != null ? onboardingViewModel.getForgotPasswordButtonText() : null;
                updateLiveDataRegistration(1, liveData);
                forgotPasswordValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                forgotPasswordValue = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) { // loginHeadlineText
                LiveData liveData = onboardingViewModel != null ? onboardingViewModel.getLoginHeadlineText() : null;
                updateLiveDataRegistration(2, liveData);
                headlineValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                headlineValue = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) { // signInButtonText
                LiveData liveData = onboardingViewModel != null ? onboardingViewModel.getSignInButtonText() : null;
                updateLiveDataRegistration(3, liveData);
                signInValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                signInValue = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) { // userAccountHint
                LiveData liveData = onboardingViewModel != null ? onboardingViewModel.getUserAccountHint() : null;
                updateLiveDataRegistration(4, liveData);
                userAccountHintValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                userAccountHintValue = null;
            }
            // orSeparatorValue already starts as null, so it needs no else branch when its bit is
            // clear.
            if ((dirtyFlags & 0xe0L) != 0) { // orSeparatorText
                LiveData liveData = onboardingViewModel != null ? onboardingViewModel.getOrSeparatorText() : null;
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    orSeparatorValue = (String) liveData.getValue();
                }
            }
        } else {
            passwordHintValue = null;
            forgotPasswordValue = null;
            headlineValue = null;
            signInValue = null;
            userAccountHintValue = null;
        }

        // Each write uses the same mask as its read, so a view is only touched when its value was
        // just read.
        if ((0xc4L & dirtyFlags) != 0) {
            BindingAdapters.setText(this.titleText, headlineValue);
        }
        if ((0xe0L & dirtyFlags) != 0) {
            BindingAdapters.setText(this.subtitleText, orSeparatorValue);
            if (android.os.Build.VERSION.SDK_INT >= 4) { // Check based on Android API level
                this.subtitleText.setContentDescription(orSeparatorValue);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) { // forgotPasswordButtonText
            BindingAdapters.setText(this.errorText, forgotPasswordValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) { // signInButtonText
            BindingAdapters.setText(this.loginButton, signInValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) { // passwordHint
            this.emailLayout.setHint(passwordHintValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) { // userAccountHint
            this.passwordLayout.setHint(userAccountHintValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one from onFieldChange that executeBindings
            // has not consumed yet.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of or-ing drops any single-value bits. Nothing is lost, because
            // 0x80 is in every mask and forces all six values to be read again.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. fieldId 0 means the whole
        // value changed, and only then is the slot's bit set and true returned, which lets the
        // base class schedule a rebind. Any other field id or an unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                LiveData liveData = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData liveData = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData liveData = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData liveData = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                LiveData liveData = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                LiveData liveData = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /** No BR table stands in the sources: the view model is set on the field that the login screen assigns. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports every variable id as unhandled, so generic variable setting
        // through the binding leaves viewModel untouched.
        return false;
    }
}
