/*
 * Shows why biometric unlock is blocked and offers one next step, picked by the error code from
 * BiometricBlockedViewModel. The message and the button label come from that code through
 * liveString, and the click handler branches on it again. Code 1 reruns the biometric prompt, code
 * 2 closes the screen, and any other code hands over to the main router and then closes. A
 * successful retry also unlocks the app through SecurityViewModel before routing.
 */
package com.quaranix.messenger.android.feature.settings.password

import android.os.Bundle
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.activity.viewModels
import com.quaranix.hhla.engage.android.R
import app.databinding.ActivityBiometricBlockedBinding
import com.quaranix.messenger.android.feature.main.MainRouter
import com.hoc081098.viewbindingdelegate.viewBinding
import app.di.HomeNavigatorFactory
import app.di.MainRouterFactory
import messaging.FirebasePayloadParser
import app.passwordsettings.BaseBiometricBlockedActivity
import app.actions2.IntentNavigator

class BiometricBlockedActivity : BaseBiometricBlockedActivity() {

    /**
     * Set from outside before onCreate runs; onCreate reads it together with firebaseUtils, so a
     * missing assignment throws there.
     */
    lateinit var mainRouterFactory: MainRouterFactory
    lateinit var mainRouter: MainRouter
    val viewModel: BiometricBlockedViewModel by viewModels()
    /** The unlock screen's own unlock (as its prompt's success does), for "Try again". */
    private val securityViewModel: SecurityViewModel by viewModels()
    private val binding by viewBinding(ActivityBiometricBlockedBinding::bind)
    private val intentNavigator by lazy { IntentNavigator(this) }
    lateinit var firebaseUtils:  FirebasePayloadParser
    lateinit var biometricFactory: HomeNavigatorFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the launching intent has no extras; the router is then built without a push
        // payload.
        val fbPayload = intent.extras?.let { firebaseUtils.parseExtras(it) }
        mainRouter = mainRouterFactory.createMainRouter(this, fbPayload, intentNavigator)

        // Error codes 1, 2 and 3 pick specific messages; any other code shows the generic one.
        viewModel.run {
            when (errorCode) {
                1 ->
                    liveString(R.string.biometric_android_error_too_many_attempts)

                2 ->
                    liveString(R.string.biometric_android_error_try_again_later)

                3 ->
                    liveString(R.string.biometric_android_error_biometric_not_found)

                else ->
                    liveString(R.string.biometric_android_mandatory_message)

            }
        }.observe(this) { binding.messageText.text = it }

        // The labels mirror the click branches below: code 1 retries, code 2 closes, and every
        // other code, including the default 0, continues.
        viewModel.run {
            when (errorCode) {
                1 ->
                    liveString(R.string.shared_try_again)

                2 ->
                    liveString(R.string.shared_close)

                else -> liveString(R.string.shared_continue)
            }
        }.observe(this) { binding.actionButton.text = it }

        binding.actionButton.setOnClickListener {
            when (viewModel.errorCode) {
                1 -> authenticateUser(this)
                2 -> finish()
                else -> {
                    mainRouter.navigate(); finish()
                }
            }
        }
    }


    /**
     * "Try again" after too many attempts: the biometric prompt once more; a success unlocks the app and
     * goes on as the screen's other button does (the main router, then this screen closes).
     */
    private fun authenticateUser(activity: BiometricBlockedActivity) {
        // Only success is handled; an error or a failed attempt leaves this screen open with its
        // button, so the user can try again.
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                securityViewModel.unlock2() // unlocked, the router goes on past the unlock screen
                mainRouter.navigate()
                activity.finish()
            }
        }
        // BiometricPrompt requires negative button text when device credentials are not allowed as
        // a fallback, and this builder does not allow them.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_android_unlock_dialog_text))
            .setNegativeButtonText(getString(R.string.shared_cancel))
            .build()
        // The main executor makes the callback run on the UI thread, where it can finish the
        // activity.
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(promptInfo)
    }
}
