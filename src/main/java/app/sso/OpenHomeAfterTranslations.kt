package app.sso

import android.content.Intent
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackActivity

/**
 * Runs once the custom translations are loaded after an SSO login (branch 8 of the merged
 * app.stories.ui.OwnerSupplier): opens the home screen on a new task, so Back does not return to
 * the SSO callback.
 */
class OpenHomeAfterTranslations(private val activity: ReceiveSsoCallbackActivity) : () -> Unit {

    override fun invoke() {
        val navigator = activity.intentNavigator
        navigator.startIntent(
            Intent(navigator.activity, HomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }
}
