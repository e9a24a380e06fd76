package app.sync2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.model.Contact
import com.quaranix.messenger.android.io.model.receive.WebSocketMessageCreatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketNotificationResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.Failed
import com.quaranix.messenger.android.io.network.WebSocketService
import kotlinx.coroutines.launch
import timber.log.Timber
import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompMessage

/**
 * The web socket service's callbacks; handlerId selects which one an instance runs (as in
 * WebSocketHandler3 of src/pending/app/sync2/u3_2.kt): 1 the socket's lifecycle, 5 the user's
 * messaging topic, 6 its updated users, 7 its notifications, 8 a subscribed topic's message read
 * into its socket event (SubscriptionManager's).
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
                // Each user topic gets its own handler instance, and its subscription is added
                // to the service's disposables so it ends with the service.
                val messages = service.client.topic("/user/topic/messaging", null)
                    .doOnNext { WebSocketHandler(service, 5).invoke(it) }
                    .subscribe({ }, { service.errorHandler.handleError(it) })
                service.disposables.add(messages)
                // A user updated or deleted (handler 6), a notification for the user (handler 7).
                service.disposables.add(service.client.topic("/user/topic/updated", null)
                    .doOnNext { WebSocketHandler(service, 6).invoke(it) }
                    .subscribe({ }, { service.errorHandler.handleError(it) }))
                service.disposables.add(service.client.topic("/user/topic/notification", null)
                    .doOnNext { WebSocketHandler(service, 7).invoke(it) }
                    .subscribe({ }, { service.errorHandler.handleError(it) }))
                // Once connected, the startup syncs what the socket missed while it was closed.
                service.launch { ConnectionStartup(service).run() }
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
            val storedMessage = service.eventSource.saveMessagesWithAttachments(contacts, mapOf(content.toMessage() to attachments))[0]
            // The channel's last message becomes the stored message, updated at its creation time
            // (ChannelDao's statement "UPDATE channel SET message=?, updated=? WHERE channel.id=?").
            val channelDao = service.channelDaoWrapper.channelDao
            executeUpdate(channelDao.database, channelDao.clearAdapter, storedMessage.id, content.created, storedMessage.channelId)
        } else {
            Timber.w("Unknown web socket event: " + message.payload)
        }
    }

    /** A user updated or deleted: the payload is only logged, and the contacts are synced again. */
    fun onUserUpdated(message: StompMessage) {
        Timber.d("WebSocket, user updated/deleted, received this: " + message.payload)
        service.launch { service.modelSyncer.syncContacts() }
    }

    /**
     * A notification of a supported type is stored; it first replaces the stored ones of its type
     * (a follow) or of its type and target (others) from one day before it on.
     */
    fun onNotification(message: StompMessage) {
        val response = service.socketAdapter.fromJson(message.payload)
        val notification = (response as? WebSocketNotificationResponse)?.content?.notification ?: return
        val repository = service.contactSyncer
        if (!repository.supportedTypes.contains(notification.typeName)) return
        val newNotification = notification.toNotification()
        val notificationDao = repository.dao
        val cutoff = newNotification.created - 86400000
        val follow = newNotification.typeName == "user-follow"
        // Without a target, a notification other than a follow deletes nothing.
        if (follow || newNotification.targetId != null) {
            if (follow) {
                executeUpdate(notificationDao.roomDatabase, notificationDao.statement2, newNotification.typeName, cutoff)
            } else {
                executeUpdate(notificationDao.roomDatabase, notificationDao.statement1, newNotification.targetId, newNotification.typeName, cutoff)
            }
        }
        // The insert comes after the deletion, so the new notification is not removed by its own cutoff.
        notificationDao.insert(newNotification)
    }

    /**
     * Runs [holder]'s update or delete in a transaction of [database], its arguments bound in order from [binds]
     * (a Long as a number, any other as a string); the statement goes back to its holder afterwards.
     */
    private fun executeUpdate(database: RoomDatabase, holder: SharedSQLiteStatement, vararg binds: Any?) {
        val statement = holder.acquire()
        binds.forEachIndexed { index, value ->
            if (value is Long) statement.bindLong(index + 1, value) else statement.bindString(index + 1, value as String)
        }
        try {
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            holder.release(statement)
        }
    }

    override fun invoke(o1: Any?): Any? {
        when (handlerId) {
            1 -> return onLifecycleEvent(o1 as LifecycleEvent)
            5 -> return onStompMessage(o1 as StompMessage)
            6 -> return onUserUpdated(o1 as StompMessage)
            7 -> return onNotification(o1 as StompMessage)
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
