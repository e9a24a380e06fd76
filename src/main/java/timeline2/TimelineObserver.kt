/*
 * Passes each event this observer receives to the timeline view model, routed by the fixed kind:
 * kind 1 handles the event in a coroutine, and every other kind posts it as an error event.
 */
package timeline2

import androidx.lifecycle.Observer
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import kotlinx.coroutines.launch
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse as WebSocketTypedEvent

class TimelineObserver(val viewModel: TimelineViewModel, val kind: Int) : Observer<WebSocketTypedEvent> {

    override fun onChanged(response: WebSocketTypedEvent) {
        when (kind) {
            0, 2 -> {
                viewModel.errorEvent.postValue(response)
            }
            1 -> {
                // Handling is launched in the view model's scope, so onChanged returns before the
                // suspending handler finishes.
                viewModel.launch { viewModel.handleSocketEvent(response) }
            }
            else -> viewModel.errorEvent.postValue(response)
        }
    }
}
