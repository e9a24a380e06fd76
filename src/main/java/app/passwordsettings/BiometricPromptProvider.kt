/*
 * Acts as a no-argument function for a PasswordFragment, and the action code given at construction
 * selects its result. Action 0 starts biometric authentication in a coroutine, and any other code
 * returns a prompt configuration. The return type is Any, so callers must cast a non-zero result
 * to BiometricPrompt.PromptInfo.
 */
package app.passwordsettings

import androidx.biometric.BiometricPrompt
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import kotlinx.coroutines.launch

class BiometricPromptProvider(
    private val passwordFragment: PasswordFragment,
    private val action: Int) : () -> Any {

    // Action 0 ends the reset's sign-out (its onLogOut); any other action builds the prompt info.
    override fun invoke(): Any {
        when (action) {
            0 -> {
                passwordFragment.launch {
                    passwordFragment.authenticateWithBiometrics()
                }
                // It runs in a coroutine, so this returns before it finishes.
                return Unit
            }
            else -> {
                val title = passwordFragment.getString(R.string.app_name)
                // The negative button reads cancel when the screen is AUTH_BIOMETRIC or
                // hasStoredLanguage is true. Otherwise it offers a switch to password entry.
                val negativeButtonText = if (passwordFragment.passwordState == PasswordType.AUTH_BIOMETRIC || passwordFragment.viewModel.appLockTimeOutDelegate.hasStoredLanguage()) {
                    passwordFragment.getString(R.string.shared_cancel)
                } else {
                    passwordFragment.getString(R.string.security_use_password)
                }

                return BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setNegativeButtonText(negativeButtonText)
                    .build()
            }
        }
    }
}
