/*
 * Implements the web socket service's callbacks as one function object whose handlerId picks the
 * behaviour: ids 0 and 1 react to STOMP lifecycle events, 2 reports errors, 3 reads a preview
 * status, 4 starts a reconnect, 5 to 7 process frames from three user topics, and any other id
 * turns a frame into a SocketEvent. When the connection opens, the lifecycle handler re-subscribes
 * stored subscriptions and creates instances with ids 5, 6 and 7 for the messaging, updated and
 * notification topics. Those handlers either write through shared DAO statements or build observer
 * chains registered with service.disposables.
 */
package app.sync2

import app.news.WebSocketEventAction
import com.quaranix.messenger.android.io.model.receive.PreviewStatus
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelLeaveResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelStatusUpdatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelUpdatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketMessageCreatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketNotificationResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketPreviewStatusResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.Failed
import com.quaranix.messenger.android.io.network.WebSocketService
import kotlinx.coroutines.launch
import app.error.ErrorConsumerWrapper2
import app.feed2.SocketEvent
import app.channel.ErrorConsumerWrapper
import app.persistence.dao.ChannelQueryCallable
import app.model.Contact
import java.net.ProtocolException

// Callbacks of the web socket service; handlerId selects which one an instance runs.
class WebSocketHandler3(val service: WebSocketService, val handlerId: Int) : (Any?) -> Any? {

    /**
     * With handlerId 0 only the ERROR state is acted on; any other id dispatches on the state's
     * ordinal: 0 rebuilds subscriptions, 1 logs a close, 2 reports the throwable, and other
     * ordinals do nothing.
     */
    fun onLifecycleEvent(event: mw.b_2) {
        when (handlerId) {
            0 -> {
                val stompConnectionState = event.a
                if (stompConnectionState == mw.a_2.ERROR) {
                    // The pending connect job is cancelled and cleared before the reconnect is
                    // scheduled, so connectJob holds no job from the failed attempt.
                    service.connectJob?.cancel()
                    service.connectJob = null
                    val th = event.b
                    // Both branches log and schedule the same reconnect; only when the cause is a
                    // ProtocolException are exceptions from that work caught and reported,
                    // otherwise they propagate out of invoke.
                    if (th.cause is ProtocolException) {
                        try {
                            kw.c_2.a.a("Start reconnecting timer due to error: " + th)
                            WebSocketService.scheduleReconnect(service)
                        } catch (e: Exception) {
                            service.getErrorHandler().e(e)
                        }
                    } else {
                        kw.c_2.a.a("Start reconnecting timer due to error: " + th)
                        WebSocketService.scheduleReconnect(service)
                    }
                }
            }

            else -> {
                when (event.a.ordinal) {
                    0 -> {
                        kw.c_2.a.a("Stomp connection opened")
                        val subscriptionManager = service.webSocketSubscriptionManager
                        val connectedService = subscriptionManager.webSocketServiceStarter.service
                        // Re-attaching needs a service in the starter; without one, stored
                        // subscriptions are left alone but the three topic streams below are still
                        // created.
                        if (connectedService != null) {
                            // Re-attach the existing subscriptions after reconnecting.
                            val map = subscriptionManager.resultsByKey
                            // Each key is checked in three maps separately: n runs only when both
                            // liveData and observer exist, and subscribe only when a
                            // SubscriptionKey exists, so a key missing from one map still gets the
                            // other step.
                            for (id in map.keys) {
                                val liveData = map[id] as androidx.lifecycle.s0_2?
                                val observer = subscriptionManager.liveDataByKey[id] as androidx.lifecycle.o0_2?
                                if (observer != null && liveData != null) {
                                    liveData.n(observer)
                                }
                                val subscriptionKey = subscriptionManager.subscriptionsByKey[id] as SubscriptionKey?
                                if (subscriptionKey != null) {
                                    subscriptionManager.subscribe(connectedService, subscriptionKey)
                                }
                            }
                        }
                        // The three topics follow one pattern: a new instance with id 5, 6 or 7
                        // receives the topic's frames, its ErrorConsumerWrapper2 code is 23, 24 or
                        // 25, the subscriber gets ErrorConsumerWrapper code 2, 3 or 4, and each
                        // subscriber is passed to g7.k_2.F with service.disposables.
                        val mapMessages = service.client.e("/user/topic/messaging", null)
                        val handler2 = WebSocketHandler3(service, 5)
                        val errorConsumerWrapper2 = ErrorConsumerWrapper2(23, handler2)
                        val schedulerSupport = lo.f_2.d
                        val p0: eo.c_2 = po.s_2(mapMessages, errorConsumerWrapper2, schedulerSupport)
                        val errorConsumerWrapper = ErrorConsumerWrapper(service.getErrorHandler(), 2)
                        val callbackSubscriber = wo.c_2(schedulerSupport, errorConsumerWrapper)
                        p0.e(callbackSubscriber)
                        val composite = service.disposables
                        g7.k_2.F(composite, callbackSubscriber)
                        val mapMessages2 = service.client.e("/user/topic/updated", null)
                        val handler3 = WebSocketHandler3(service, 6)
                        val errorConsumerWrapper22 = ErrorConsumerWrapper2(24, handler3)
                        val p03: eo.c_2 = po.s_2(mapMessages2, errorConsumerWrapper22, schedulerSupport)
                        val updatedErrorConsumerWrapper = ErrorConsumerWrapper(service.getErrorHandler(), 3)
                        val callbackSubscriber2 = wo.c_2(schedulerSupport, updatedErrorConsumerWrapper)
                        p03.e(callbackSubscriber2)
                        g7.k_2.F(composite, callbackSubscriber2)
                        val mapMessages3 = service.client.e("/user/topic/notification", null)
                        // Id 7 has no own branch in onStompMessage and lands in its final else, so
                        // the notification handling lives there.
                        val handler4 = WebSocketHandler3(service, 7)
                        val errorConsumerWrapper23 = ErrorConsumerWrapper2(25, handler4)
                        val p04: eo.c_2 = po.s_2(mapMessages3, errorConsumerWrapper23, schedulerSupport)
                        val errorConsumerWrapper3 = ErrorConsumerWrapper(service.getErrorHandler(), 4)
                        val callbackSubscriber3 = wo.c_2(schedulerSupport, errorConsumerWrapper3)
                        p04.e(callbackSubscriber3)
                        g7.k_2.F(composite, callbackSubscriber3)
                    }

                    1 -> kw.c_2.a.a("Stomp connection closed")

                    // The throwable is reported, but unlike handler 0 no reconnect is scheduled
                    // here.
                    2 -> {
                        val error = event.b
                        service.getErrorHandler().e(error)
                    }
                }
            }
        }
    }

    /**
     * Id 5 parses message.c as a socket response and stores messages or updates channels, id 6
     * ignores the body and triggers a contact sync, and any other id treats the body as a
     * notification.
     */
    fun onStompMessage(message: mw.d_2) {
        val defaultCallback = lo.f_2.d
        when (handlerId) {
            5 -> {
                val logger = kw.c_2.a
                logger.a("WebSocket, messaging, received this: " + message.c)
                val payload = message.c
                val response = service.socketResponseAdapter.fromJson(payload)
                // A created-message response without content is dropped silently; other response
                // types fall through to the else chain.
                if (response is WebSocketMessageCreatedResponse) {
                    val content = response.content
                    if (content != null) {
                        val messageDaoWrapper = service.messageDaoWrapper
                        // listOf(content) gives insertMessages exactly one contact and one
                        // message-to-attachments entry; a null attachment list becomes empty, each
                        // attachment takes the message's channelId, and a missing contactResponse
                        // becomes Contact.EMPTY.
                        val messagesWithAttachments = listOf(content).map { messageResponse ->
                            val newMessage = messageResponse.toMessage()
                            val attachments = messageResponse.attachmentResponse?.map { attachment ->
                                attachment.toAttachment(messageResponse.channelId)
                            } ?: emptyList()
                            newMessage to attachments
                        }.toMap()
                        val contacts = listOf(content).map {
                            content.contactResponse?.toContact() ?: Contact.EMPTY
                        }
                        // Index 0 is the row stored for this single message; its id and channelId,
                        // not the response's, feed the last-message update.
                        val storedMessage = messageDaoWrapper.insertMessages(contacts, messagesWithAttachments)[0]
                        val messageId = storedMessage.id
                        val created = content.created
                        val channelDao = messageDaoWrapper.channelDao
                        val database = channelDao.database
                        // The statement borrowed with c() takes messageId, created and channelId
                        // at positions 1, 2 and 3; a null id goes through B instead of t.
                        database.b()
                        val sharedStatement = channelDao.updateLastMessageStatement
                        val statement = sharedStatement.c()
                        if (messageId == null) {
                            statement.B(1)
                        } else {
                            statement.t(1, messageId)
                        }
                        statement.W(2, created)
                        val channelId = storedMessage.channelId
                        if (channelId == null) {
                            statement.B(3)
                        } else {
                            statement.t(3, channelId)
                        }
                        // The nested finally blocks fix the order: database.m() runs whether y()
                        // or r() throws, r() only after y() returns, and the statement always goes
                        // back through sharedStatement.f, even if c() threw.
                        try {
                            database.c()
                            try {
                                statement.y()
                                database.r()
                            } finally {
                                database.m()
                            }
                        } finally {
                            sharedStatement.f(statement)
                        }
                    }
                } else {
                    val isStatusUpdate = response is WebSocketChannelStatusUpdatedResponse
                    val disposables = service.disposables
                    // A status update first runs the one-row EXISTS query for the channel; its
                    // result and the update's content go to WebSocketEventAction 16, failures to
                    // ErrorReporter 2 through wrapper 29.
                    if (isStatusUpdate) {
                        val content = (response as WebSocketChannelStatusUpdatedResponse).content
                        val channelDaoWrapper = service.getChannelDaoWrapper()
                        val channelId = content.channelId
                        val channelDao = channelDaoWrapper.channelDao
                        val query = mi.l_2.I(1, "SELECT EXISTS(SELECT 1 FROM channel where id=?) LIMIT 1")
                        if (channelId == null) {
                            query.B(1)
                        } else {
                            query.t(1, channelId)
                        }
                        val callable = ChannelQueryCallable(channelDao, query, 0)
                        val source = v7.e1_2(callable, 4)
                        val single: eo.p_2 = to.b_2(source, 0)
                        val action = WebSocketEventAction(16, service, content)
                        val onResult = ErrorConsumerWrapper2(28, action)
                        val errorReporter = ErrorReporter(service.getErrorHandler(), 2)
                        val onError = ErrorConsumerWrapper2(29, errorReporter)
                        val observer = no.g_2(onResult, onError)
                        single.e(observer)
                        g7.k_2.F(disposables, observer)
                    } else if (response is WebSocketChannelUpdatedResponse) {
                        // The stored updatedId is read first; that result goes through qo.m_2 with
                        // a ChannelUpdateFilter built from the service and this channel response
                        // before reaching WebSocketEventAction 17, with errors going to
                        // ErrorReporter 3.
                        val channelResponse = response.channelResponse
                        val channelDaoWrapper = service.getChannelDaoWrapper()
                        val id = channelResponse.id
                        val channelDao = channelDaoWrapper.channelDao
                        val query = mi.l_2.I(1, "SELECT updatedId FROM channel WHERE channel.id = ?")
                        if (id == null) {
                            query.B(1)
                        } else {
                            query.t(1, id)
                        }
                        val callable = ChannelQueryCallable(channelDao, query, 1)
                        val source = qo.i_2(callable)
                        val updateFilter = ChannelUpdateFilter(0, service, channelResponse)
                        val filtered: eo.e_2 = qo.m_2(source, defaultCallback, updateFilter)
                        val action = WebSocketEventAction(17, channelResponse, service)
                        val onResult = ConsumerAdapter(0, action)
                        val errorReporter = ErrorReporter(service.getErrorHandler(), 3)
                        val onError = ConsumerAdapter(1, errorReporter)
                        val observer = qo.b_2(onResult, onError)
                        filtered.b(observer)
                        g7.k_2.F(disposables, observer)
                    } else if (response is WebSocketChannelLeaveResponse) {
                        val channelId = response.channelId
                        val channelDaoWrapper = service.getChannelDaoWrapper()
                        // WebSocketEventAction 18 gets the channel id once deleteChannel
                        // completes; failures go to ErrorReporter 4.
                        val completable = channelDaoWrapper.channelDao.deleteChannel(channelId).n()
                        val action = WebSocketEventAction(18, service, channelId)
                        val onComplete = ConsumerAdapter(2, action)
                        val errorReporter = ErrorReporter(service.getErrorHandler(), 4)
                        val onError = ConsumerAdapter(3, errorReporter)
                        val observer = no.j_2(onComplete, onError)
                        completable.a(observer)
                        g7.k_2.F(disposables, observer)
                    } else {
                        // Also reached when fromJson returns null; the frame is only logged, never
                        // stored.
                        logger.c("Unknown web socket event: " + message.a + ": " + payload)
                    }
                }
            }

            6 -> {
                kw.c_2.a.a("WebSocket, user updated/deleted, received this: " + message.c)
                // The body is only logged, never parsed, so every frame here starts syncContacts;
                // errors go to ErrorConsumerWrapper code 5.
                val single = service.contactsInteractor.syncContacts()
                val errorConsumerWrapper = ErrorConsumerWrapper(service.getErrorHandler(), 5)
                single.e(no.g_2(defaultCallback, errorConsumerWrapper))
            }

            else -> {
                val payload = message.c
                val response = service.socketResponseAdapter.fromJson(payload)
                // Notifications whose type, presence or typeName fails these checks are dropped
                // without logging.
                if (response is WebSocketNotificationResponse) {
                    val notification = response.content.notification
                    if (notification != null) {
                        if (service.notificationRepository.supportedTypes.contains(notification.typeName)) {
                            val repository = service.notificationRepository
                            val newNotification = notification.toNotification()
                            // "user-follow" selects deleteByTypeStatement, bound with type and
                            // cutoff; other types use deleteBySourceStatement with sourceId, type
                            // and cutoff.
                            val isFollow = newNotification.type == "user-follow"
                            val notificationDao = repository.notificationDao
                            val created = newNotification.created
                            val type = newNotification.type
                            if (isFollow) {
                                // Cutoff one day (86400000 ms) before the new notification.
                                val cutoff = created - 86400000
                                val database = notificationDao.database
                                database.b()
                                val sharedStatement = notificationDao.deleteByTypeStatement
                                val statement = sharedStatement.c()
                                if (type == null) {
                                    statement.B(1)
                                } else {
                                    statement.t(1, type)
                                }
                                statement.W(2, cutoff)
                                try {
                                    database.c()
                                    try {
                                        statement.y()
                                        database.r()
                                    } finally {
                                        database.m()
                                    }
                                } finally {
                                    sharedStatement.f(statement)
                                }
                            } else {
                                val sourceId = newNotification.sourceId
                                // Without a sourceId nothing is deleted, yet the notification is
                                // still inserted.
                                if (sourceId != null) {
                                    // Cutoff one day (86400000 ms) before the new notification.
                                    val cutoff = created - 86400000
                                    val database = notificationDao.database
                                    database.b()
                                    val sharedStatement = notificationDao.deleteBySourceStatement
                                    val statement = sharedStatement.c()
                                    statement.t(1, sourceId)
                                    if (type == null) {
                                        statement.B(2)
                                    } else {
                                        statement.t(2, type)
                                    }
                                    statement.W(3, cutoff)
                                    try {
                                        database.c()
                                        try {
                                            statement.y()
                                            database.r()
                                        } finally {
                                            database.m()
                                        }
                                    } finally {
                                        sharedStatement.f(statement)
                                    }
                                }
                            }
                            // Runs for every supported notification, after whichever delete ran or
                            // was skipped.
                            notificationDao.insert(newNotification)
                        }
                    }
                }
            }
        }
    }

    /**
     * Ids 0 to 7 return Unit except 3, which returns a preview status; any other id returns a
     * SocketEvent. Arguments are cast unchecked, so each instance must receive the type its id
     * expects, or a ClassCastException is thrown.
     */
    override fun invoke(o1: Any?): Any? {
        return when (handlerId) {
            0 -> {
                onLifecycleEvent(o1 as mw.b_2)
                Unit
            }

            1 -> {
                onLifecycleEvent(o1 as mw.b_2)
                Unit
            }

            2 -> {
                val error = o1 as Throwable
                service.getErrorHandler().e(error)
                Unit
            }

            3 -> {
                val message = o1 as mw.d_2
                // A null parse result, content or status yields PreviewStatus.PROCESSING; a
                // non-null result of another class fails the cast.
                val response = service.previewStatusAdapter.fromJson(message.c) as WebSocketPreviewStatusResponse?
                response?.content?.status ?: PreviewStatus.PROCESSING
            }

            4 -> {
                kw.c_2.a.a("WebSocket, calling disconnect() and connect()")
                // launch returns at once and ReconnectBlock runs in the service's scope, so this
                // branch reports nothing about the reconnect's outcome.
                service.launch(block = ReconnectBlock(service))
                Unit
            }

            5 -> {
                onStompMessage(o1 as mw.d_2)
                Unit
            }

            6 -> {
                onStompMessage(o1 as mw.d_2)
                Unit
            }

            7 -> {
                onStompMessage(o1 as mw.d_2)
                Unit
            }

            else -> {
                val message = o1 as mw.d_2
                // A parse exception is logged and becomes Failed, as does a parsed value that
                // isn't a SocketEvent, including null.
                val result: SocketEvent = try {
                    kw.c_2.a.a("Websocket, Received event: " + message.c)
                    val parsed = service.socketResponseAdapter.fromJson(message.c)
                    if (parsed is SocketEvent) parsed else Failed
                } catch (e: Exception) {
                    kw.c_2.a.a("Websocket, Messaging failed due to error: " + e)
                    Failed
                }
                result
            }
        }
    }
}
