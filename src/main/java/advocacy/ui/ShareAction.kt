/*
 * Screen actions for the share activity, each held as a zero-argument function and selected by the
 * kind passed at construction.
 */
package advocacy.ui

import androidx.lifecycle.viewModelScope
import app.attachments.ui.hideKeyboard
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Actions of the share screen: kind 0 goes back, any other kind closes the screen. */
class ShareAction(private val activity: ShareToExternalNetworkActivity, private val kind: Int) : Lambda<Unit>(0),
    () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> activity.onBackPressed()

            else -> {
                val m = activity.viewModel
                // The deletion runs on the view model's scope with the IO dispatcher and is not
                // awaited, so hiding the keyboard and finishing follow at once.
                m.viewModelScope.launch(Dispatchers.IO) {
                    DeleteCachedFilesAction(m, null).invoke(this, null)
                }
                activity.window.decorView.hideKeyboard()

                activity.finish()
            }
        }
    }
}
