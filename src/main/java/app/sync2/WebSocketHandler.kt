package app.sync2

import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.Failed
import com.quaranix.messenger.android.io.network.WebSocketService
import timber.log.Timber
import ua.naiksoftware.stomp.dto.StompMessage

/**
 * Reads a subscribed topic's message into its socket event (SubscriptionManager's handler 8; the
 * service's other callbacks are in WebSocketHandler3).
 */
class WebSocketHandler(val service: WebSocketService, val handlerId: Int) : (Any?) -> Any? {

    override fun invoke(o1: Any?): Any? {
        val message = o1 as StompMessage
        val result: Any = try {
            Timber.d("Websocket, Received event: " + message.payload)
            // A payload that does not parse to an event, or fails to parse, yields Failed
            // instead of throwing.
            val parsed = service.socketAdapter.fromJson(message.payload)
            if (parsed is WebSocketResponse) parsed else Failed
        } catch (e: Exception) {
            Timber.d("Websocket, Messaging failed due to error: " + e)
            Failed
        }
        return result
    }
}
