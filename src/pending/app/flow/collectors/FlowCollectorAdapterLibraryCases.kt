// The branches of app.flow.collectors.FlowCollectorAdapter that belong to library internals, split from it and
// kept here, out of the build: the compose float state (1), the producer channel send of a bare channel flow (2,
// with the secondary constructor that built it), the channel trySend (3) and the paging load state (4). No file
// of the app constructs these kinds; the libraries themselves are on the class path.
package app.flow.collectors

import androidx.compose.ui.platform.x1_2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import pager.LoadStatus
import pager.ProducerChannel
import pager.ui.PagedItems

class FlowCollectorAdapterLibraryCases(val target: Any?, val type: Int) {

    /**
     * A bare producer channel gets type 2, so every value is forwarded to it with send.
     */
    constructor(channel: ProducerChannel) : this(channel, 2)

    suspend fun emit(value: Any?) {
        when (type) {
            1 -> (target as x1_2).e.h((value as Number).toFloat())
            // send suspends while the channel is full, so collection waits for the consumer
            // instead of dropping values.
            2 -> (target as SendChannel<Any?>).send(value)
            // trySend never suspends; if the channel cannot take the value it is dropped and
            // collection goes on.
            3 -> (target as Channel<Any?>).trySend(value as Unit)
            4 -> (target as PagedItems).loadStateHolder.setValue(value as LoadStatus)
        }
    }
}
