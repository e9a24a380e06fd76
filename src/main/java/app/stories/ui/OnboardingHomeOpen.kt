package app.stories.ui

import android.content.Intent
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity

/**
 * Opens the home screen once onboarding's translations are loaded: the branch of the merged
 * app.stories.ui.OwnerSupplier (kind 4) that OnboardingActionHandler constructs, as a class of its
 * own.
 */
class OnboardingHomeOpen(val captured: Any) : () -> Unit {
    override fun invoke() {
            val navigator = (captured as OnBoardingActivity).intentNavigator
            navigator.startIntent(
                Intent(
                    navigator.activity,
                    HomeActivity::class.java,
                ).apply {
                    // CLEAR_TASK with NEW_TASK drops the current task, so Back does not return to
                    // onboarding.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                },
            )
    }
}
