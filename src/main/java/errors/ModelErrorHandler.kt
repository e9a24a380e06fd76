package errors

import androidx.fragment.app.Fragment
import app.error.ChannelEvent
import app.ui.BaseActivity

/**
 * Shows the errors a screen's view model reports (its ErrorHandler's ChannelEvents) through the
 * host activity's ChannelEventDispatcher. [kind] 4 is ManageChannelContactsSheet, the one caller.
 * Written from its caller: no file of the first commit holds it.
 */
class ModelErrorHandler(private val target: Any, private val kind: Int) : (ChannelEvent?) -> Unit {

    override fun invoke(event: ChannelEvent?) {
        val activity = (target as Fragment).requireActivity() as BaseActivity
        activity.channelEventDispatcher.value.dispatch(event)
    }
}
