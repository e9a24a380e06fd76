package app.onboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.activitybase.SwitchedHiltFragment
import com.quaranix.hhla.engage.android.R
import app.databinding.ChangePasswordBinding as FragmentOnBoardingChangePasswordBinding
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.hoc081098.viewbindingdelegate.viewBinding
import app.ui.lambda.FieldErrorUpdate

/**
 * One onboarding step that collects the current, new and confirmed password.
 */
class ChangePasswordFragment : SwitchedHiltFragment(R.layout.fragment_on_boarding_change_password, 21) {

    /**
     * The view model is scoped to the parent fragment, so every onboarding step shares one
     * instance and its state.
     */
    val viewModel by viewModels<OnboardingViewModel>({requireActivity()})
    private val binding by viewBinding(FragmentOnBoardingChangePasswordBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // Bound to the view lifecycle rather than the fragment, so LiveData stops updating a
        // destroyed view after a back stack transition.
        binding.lifecycleOwner = this.viewLifecycleOwner

        binding.backIcon.setOnClickListener {
            onBack()
        }

        with(binding) {
            //listener for text changes
            confirmPasswordField.addTextChangedListener(ChangePasswordWatcher(this@ChangePasswordFragment))
            // Each field gets its own watcher, so an edit in any of the three fields is seen.
            newPasswordField.addTextChangedListener(ChangePasswordWatcher(this@ChangePasswordFragment))
            currentPasswordField.addTextChangedListener(ChangePasswordWatcher(this@ChangePasswordFragment))

            submitButton.setOnClickListener {
                validatePassword()
            }
        }
    }

    /** Back from the enforced change leaves onboarding the way the system back does. */
    fun onBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /** Called by ChangePasswordWatcher on every edit: submit is offered once all three fields hold text. */
    fun onPasswordInputChanged() {
        with(binding) {
            submitButton.isEnabled = !currentPasswordField.text.isNullOrBlank() &&
                !newPasswordField.text.isNullOrBlank() && !confirmPasswordField.text.isNullOrBlank()
        }
    }

    /**
     * The new password must be typed the same twice before the change is sent; the view model's
     * errors show in the message view, from whatever thread they arrive on.
     */
    fun validatePassword() {
        with(binding) {
            val showError = { show: Boolean, messageRes: Int ->
                requireActivity().runOnUiThread(FieldErrorUpdate(messageView, show, messageRes, this@ChangePasswordFragment))
            }
            val newPassword = newPasswordField.text.toString()
            val confirmedPassword = confirmPasswordField.text.toString()
            if (newPassword != confirmedPassword) {
                showError(true, R.string.security_passwords_do_not_match_error)
                return
            }
            showError(false, 0)
            this@ChangePasswordFragment.viewModel.changePasswordTask(currentPasswordField.text.toString(), newPassword, confirmedPassword, showError)
        }
    }
}
