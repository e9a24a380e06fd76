/*
 * Shows the onboarding cards and swaps them as the activity-scoped OnboardingViewModel changes its
 * LiveData. Each screenState value maps to one OnboardingState, and navigateToState puts the
 * matching fragment into fragmentContainer; the login and password-change cards are committed only
 * from the loadTranslations callback. An APP_UPDATE in forcedUpdateState hides the card stack and
 * bottom card and puts ForcedUpdateFragment into cardStack instead. The submitting flag toggles
 * cardStack's enabled state, error message resources appear as long toasts, and web login reads
 * the AuthProvider held in loadingState at that moment.
 */
package com.quaranix.messenger.android.feature.onboard

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.commit
import app.activitybase.InjectedActivityBase
import app.database.converter.SessionPreferences
import app.onboard.OnBoardingAction as ForcedUpdateState
import app.onboard.OnboardingScreenState.DOMAIN
import app.onboard.OnboardingScreenState.ENFORCE_PASSWORD_CHANGE
import app.onboard.OnboardingScreenState.LOGIN
import app.onboard.OnboardingScreenState.SLACK_DOMAIN
import app.onboard.OnboardingScreenState.WELCOME
import app.onboard.OnboardingScreenState.WEB_LOGIN
import app.onboard.OnboardingLoginFragment
import app.onboard.ChangePasswordFragment
import androidx.fragment.app.FragmentManager
import app.onboard.WelcomeFragment
import app.onboard.DomainInputFragment
import app.image.JsonMapConverter
import com.quaranix.hhla.engage.android.R
import app.databinding.ActivityOnBoardingBinding
import javax.inject.Inject
import kotlin.reflect.KProperty
import com.hoc081098.viewbindingdelegate.viewBinding

class OnBoardingActivity : InjectedActivityBase(R.layout.activity_on_boarding, 27) {

    /**
     * Only the web login reads it, for the stored domain; as a lateinit field it throws if read
     * before injection.
     */
    @Inject
    lateinit var sharedPrefsStorage: SessionPreferences

    /**
     * Scoped to this activity by viewModels(), so it outlives a configuration change and the new
     * activity instance observes the same LiveData again in onCreate.
     */
    val viewModel: OnboardingViewModel by viewModels()

    override val isNotMainActivity: Boolean
        get() = false

    private val binding by viewBinding(ActivityOnBoardingBinding::bind)

    companion object {
        /** The screen's delegated properties, read by its merged handlers (OnboardingActionHandler). */
        @JvmField val bindingProperties: Array<KProperty<*>> = arrayOf(OnBoardingActivity::binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! makes a null state throw instead of being ignored. The view model's init posts
        // the first state: WELCOME, or ENFORCE_PASSWORD_CHANGE for a logged-in, non-SSO session
        // with an enforced password change.
        viewModel.screenState.observe(this) { screenState ->
            when (screenState!!) {
                WELCOME -> {
                    navigateToState(nextState = OnboardingState.Welcome)
                }

                LOGIN -> {
                    navigateToState(nextState = OnboardingState.Login)
                }

                DOMAIN -> {
                    navigateToState(nextState = OnboardingState.Domain)
                }

                SLACK_DOMAIN -> navigateToState(nextState = OnboardingState.SlackDomain)

                ENFORCE_PASSWORD_CHANGE -> {
                    navigateToState(nextState = OnboardingState.ChangePassword)
                }

                WEB_LOGIN -> navigateToState(nextState = OnboardingState.WebLogin)
            }
        }

        // Only APP_UPDATE acts; the initial NONE and any other value leave the cards as they are,
        // and nothing here shows the cards again once they are hidden.
        viewModel.forcedUpdateState.observe(this) { forcedUpdateState ->
            if (forcedUpdateState == ForcedUpdateState.APP_UPDATE) {
                binding.cardStack.visibility = View.GONE
                binding.bottomCard.visibility = View.GONE

                supportFragmentManager.commit {
                    replace(R.id.cardStack, ForcedUpdateFragment())
                }
            }
        }

        viewModel.submitting.observe(this) { isSubmitting ->
            binding.cardStack.isEnabled = !isSubmitting
        }

        // The value is a string resource id, which makeText resolves through this activity.
        viewModel.errorMessage.observe(this) { errorMessage ->
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Puts the card for nextState into the fragment container: the welcome card replaces the stack,
     * the domain cards go on the back stack, and the login and password-change cards wait for the
     * custom translations first (as OnBoardingNavigator does). Web login opens the chosen provider's login page.
     */
    private fun navigateToState(nextState: OnboardingState) {
        when (nextState) {
            // Committed without a back-stack entry, so Back does not return to the card it
            // replaces.
            OnboardingState.Welcome -> supportFragmentManager.commit {
                replace(binding.fragmentContainer.id, WelcomeFragment())
            }

            // Both domain states use the same input fragment; the back-stack entry lets Back
            // return to the previous card.
            OnboardingState.Domain, OnboardingState.SlackDomain -> supportFragmentManager.commit {
                replace(binding.fragmentContainer.id, DomainInputFragment())
                addToBackStack(null)
            }

            OnboardingState.Login -> viewModel.loadTranslations(resources) {
                supportFragmentManager.commit {
                    replace(binding.fragmentContainer.id, OnboardingLoginFragment())
                    addToBackStack(null)
                }
            }

            // The back stack is cleared first, so Back cannot return to the onboarding cards.
            OnboardingState.ChangePassword -> viewModel.loadTranslations(resources) {
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                supportFragmentManager.commit {
                    replace(binding.fragmentContainer.id, ChangePasswordFragment())
                }
            }

            // With no provider in loadingState, loginUrl is null and the else branch passes null
            // to openWebLogin.
            OnboardingState.WebLogin -> {
                val authProvider = viewModel.loadingState.value
                val loginUrl = authProvider?.toLoginUrl(this, sharedPrefsStorage.domain)
                // The URL goes to a browser tab only when it exists and the
                // key_sso_callback_supported preference is true, which defaults to false when
                // unset; otherwise openWebLogin gets it.
                if (loginUrl != null &&
                    viewModel.sharedPrefs.rxPreferences.getBoolean("key_sso_callback_supported", false).get()
                ) {
                    // The URL is first passed through JsonMapConverter.addQueryParam together with
                    // ENGAGE and clientType.
                    intentNavigator.openInChromeTab(JsonMapConverter.addQueryParam("ENGAGE", loginUrl, "clientType"))
                } else {
                    intentNavigator.openWebLogin(loginUrl)
                }
            }
        }
    }
}
