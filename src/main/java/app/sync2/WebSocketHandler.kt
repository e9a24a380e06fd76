package app.sync2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.model.Contact
import com.quaranix.messenger.android.io.model.receive.WebSocketMessageCreatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.Failed
import com.quaranix.messenger.android.io.network.WebSocketService
import timber.log.Timber
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompMessage

/**
 * The web socket service's callbacks; handlerId selects which one an instance runs (as in
 * WebSocketHandler3 of src/pending/app/sync2/u3_2.kt): 1 the socket's lifecycle, 5 the user's
 * messaging topic, 8 a subscribed topic's message read into its socket event (SubscriptionManager's).
 */
class WebSocketHandler(val service: WebSocketService, val handlerId: Int) : (Any?) -> Any? {

    fun onLifecycleEvent(event: LifecycleEvent) {
        when (event.type) {
            LifecycleEvent.Type.OPENED -> {
                Timber.d("Stomp connection opened")
                val subscriptionManager = service.messageHandler
                val connectedService = subscriptionManager.webSocketServiceStarter.webSocketService
                if (connectedService != null) {
                    // Re-attach the existing subscriptions after reconnecting.
                    for (id in subscriptionManager.resultsByKey.keys.toList()) {
                        val liveData = subscriptionManager.resultsByKey[id] as MediatorLiveData<*>?
                        val observer = subscriptionManager.liveDataByKey[id] as LiveData<*>?
                        if (observer != null && liveData != null) {
                            liveData.removeSource(observer)
                        }
                        val subscriptionKey = subscriptionManager.subscriptionsByKey[id] as CommentSubscriptionKey?
                        if (subscriptionKey != null) {
                            subscriptionManager.subscribe(connectedService, subscriptionKey)
                        }
                    }
                }
                // The messaging topic gets its own handler instance, and its subscription is added
                // to the service's disposables so it ends with the service. (The topics
                // /user/topic/updated and /user/topic/notification, handlers 6 and 7, wait in u3_2.)
                val messages = service.client.topic("/user/topic/messaging", null)
                    .doOnNext { WebSocketHandler(service, 5).invoke(it) }
                    .subscribe({ }, { service.errorHandler.handleError(it) })
                service.disposables.add(messages)
            }

            // Closing only logs; reconnecting is left to the service's retry.
            LifecycleEvent.Type.CLOSED -> Timber.d("Stomp connection closed")

            LifecycleEvent.Type.ERROR -> service.errorHandler.handleError(event.exception)
        }
    }

    /** A message created in one of the user's channels is stored, with its sender and attachments. */
    fun onStompMessage(message: StompMessage) {
        Timber.d("WebSocket, messaging, received this: " + message.payload)
        val response = service.socketAdapter.fromJson(message.payload)
        if (response is WebSocketMessageCreatedResponse) {
            val content = response.content ?: return
            val attachments = content.attachmentResponse?.map { it.toAttachment(content.channelId) } ?: emptyList()
            // A message without contact data is stored with Contact.EMPTY.
            val contacts = listOf(content.contactResponse?.toContact() ?: Contact.EMPTY)
            service.eventSource.saveMessagesWithAttachments(contacts, mapOf(content.toMessage() to attachments))
        } else {
            Timber.w("Unknown web socket event: " + message.payload)
        }
    }

    override fun invoke(o1: Any?): Any? {
        when (handlerId) {
            1 -> return onLifecycleEvent(o1 as LifecycleEvent)
            5 -> return onStompMessage(o1 as StompMessage)
        }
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
