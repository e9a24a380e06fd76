/*
 * Handles values observed by ShareItemFragment, with the branch chosen by kind. Kind 0 applies
 * report socket events to the view model. Every other kind refreshes action visibility when a
 * page-change flag is true.
 */
package app.timeline.details

import kotlin.jvm.functions.Function1
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse as WebSocketTypedEvent
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse
import app.logging.Logger
import kotlinx.coroutines.launch

// One callback type for the fragment's observers; [kind] selects which observed value is handled.
class TimelineReportCallback(private val holder: ShareItemFragment, private val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                when (val event = p1 as WebSocketTypedEvent?) {
                    is ItemReportedResponse -> event.content
                            ?.let {
                                // updateReportedState runs in a coroutine launched on the view
                                // model, so this callback returns before the reported state
                                // changes.
                                holder.viewModel.launch { updateReportedState(holder.viewModel, it) }
                            }
                    else -> Logger.log("webSocketEvents: Unexpected WebSocket event")
                }
            }
            else -> {
                // The value may be null, which counts the same as false.
                val onCurrentPageChanged = p1 as Boolean?
                if (onCurrentPageChanged == true) {
                    // A false or null flag skips this update entirely.
                    holder.updateActionVisibility("", onCurrentPageChanged)
                }
            }
        }

    }
}
