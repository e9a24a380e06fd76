/*
 * Lets callers run an event status update as a suspending call that delegates to
 * `EventStatusUpdateHandler`.
 */
package app.events

import com.quaranix.messenger.android.feature.events.EventDetailViewModel
import com.quaranix.messenger.android.io.model.EventStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.Event

class EventStatusUpdateLambda(private val viewModel: EventDetailViewModel,
                              private val event: Event,
                              private val status: EventStatus
) {

    /**
     * Runs the handler on the IO dispatcher and suspends the caller until `handle` returns.
     */
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            EventStatusUpdateHandler(this@EventStatusUpdateLambda.viewModel, this@EventStatusUpdateLambda.event, this@EventStatusUpdateLambda.status).handle()
        }
    }
    }
