package app.timeline.details

import androidx.fragment.app.Fragment
import app.messages.showMessage

/**
 * Shows [err] to the user over this fragment's screen (as Activity.showMessage). Nothing is shown
 * without a message or while the fragment has no activity.
 */
fun Fragment.notifyError(err: String?) {
    val host = activity ?: return
    if (err != null) {
        host.showMessage(err)
    }
}
