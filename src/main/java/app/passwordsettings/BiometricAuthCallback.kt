/*
 * Handles the outcome of a biometric prompt shown for a PasswordFragment and turns it into
 * fragment state changes. Success records biometric unlock as enabled and then calls
 * setBiometricEnabledRetry on the fragment's UI dispatcher. An error takes one of three paths,
 * chosen by hasStoredLanguage, the fragment's passwordState, the login status and forceAuth.
 */
package app.passwordsettings

import android.content.Intent
import androidx.biometric.BiometricPrompt
import app.logging.Logger
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import com.quaranix.messenger.android.feature.settings.password.SecurityActivity
import kotlinx.coroutines.launch

internal class BiometricAuthCallback(
    private val fragment: PasswordFragment,
    private val isPasswordFirst : Boolean,
    private val forceAuth: Boolean,
    ) : BiometricPrompt.AuthenticationCallback() {

    /**
     * The library calls this for each rejected attempt while the prompt stays open, so it only
     * logs.
     */
    override fun onAuthenticationFailed() {
        Logger.debug("BIOMETRIC Authentication Failed")
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Logger.debug("BIOMETRIC Authentication Error $errString")

        val isPasswordSetAndStored = fragment.viewModel.appLockTimeOutDelegate.hasStoredLanguage()

        if(isPasswordSetAndStored) {
            // Maps the error to a state code: lockout gives 1, permanent lockout gives 2 and any
            // other error gives 0. For example, ERROR_LOCKOUT_PERMANENT passes 2 to
            // applyPasswordState.
            val state = when (errorCode) {
                BiometricPrompt.ERROR_LOCKOUT -> 1
                BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> 2
                else -> 0
            }
            fragment.launch(fragment.uiDispatcher) {
                fragment.applyPasswordState(state)
            }
        } else if(fragment.passwordState == PasswordType.AUTH_BIOMETRIC && fragment.sharedPrefsStorage.isLoggedIn()) {
            // This path needs no stored value, an AUTH_BIOMETRIC screen and a logged-in session.
            // It turns biometric unlock off, opens SecurityActivity with key_force_unlock false
            // and finishes the current activity.
            fragment.sharedPrefsStorage.setBiometricUnlockEnabled(false)
            val navigator = fragment.requireNavigator()
            val intent = Intent(navigator.activity, SecurityActivity::class.java).apply {
                putExtra("key_force_unlock", false)
            }
            navigator.startActivity(intent)
            fragment.activity?.finish()
        } else if(fragment.passwordState == PasswordType.AUTH_BIOMETRIC || forceAuth) {
            // Reached for AUTH_BIOMETRIC when not logged in, or when forceAuth is set. Any other
            // case ends after the log.
            fragment.launch(fragment.uiDispatcher) {
                fragment.setBiometricEnabled(isPasswordFirst)
            }
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        Logger.debug("BIOMETRIC Authentication Success")
        fragment.sharedPrefsStorage.setBiometricUnlockEnabled(true)
        fragment.launch(fragment.uiDispatcher) {
            fragment.setBiometricEnabledRetry(isPasswordFirst)
        }
    }
}
