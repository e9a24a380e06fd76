package app.sso

import android.net.Uri
import app.extensions.toJavaUri
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackActivity

/**
 * Passes the SSO callback uri received by [ReceiveSsoCallbackActivity] on to its view model.
 */
class ReceiveSsoCallbackCoroutine(
    private val activity: ReceiveSsoCallbackActivity,
    private val uri: Uri,
) {
    /**
     * Reads the view model from the activity when run, not at construction, then hands the
     * callback uri over as a java.net.URI.
     */
    suspend fun run() {
        val viewModel = activity.viewModel
        viewModel.handleSsoCallback(uri.toJavaUri())
    }
}
