/*
 * Decodes one websocket text frame in two passes. It first parses the string as a
 * WebSocketBaseResponse to learn its route and event, then parses the same string again with the
 * adapter for the matching concrete response type. Routes are chosen by equality with
 * MessagingEvent constants, or by runtime type for routes that carry their own string. Within
 * messaging, comment and timeline-item routes, the event picks the type. Callers get Any? and must
 * check the type themselves.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.receive.WebSocketBaseResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelLeaveResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelStatusUpdatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketChannelUpdatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketMessageCreatedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketNotificationResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketPreviewStatusResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse
import com.squareup.moshi.JsonAdapter
import app.feed2.CommentEvent
import app.feed2.LikeCommentEvent
import app.feed2.LikeFileEvent
import app.feed2.MessagingEvent
import app.feed2.NotificationEvent
import app.feed2.PreviewStatus2
import app.feed2.SocketEvent
import app.feed2.TimelineItemCreatedEvent
import app.feed2.TimelineItemSharedEvent
import app.feed2.TimelineLike

@Keep
class SocketAdapter(
    private val baseBaseResponseAdapter: JsonAdapter<WebSocketBaseResponse>,
    private val messageCreatedAdapter: JsonAdapter<WebSocketMessageCreatedResponse>,
    private val channelStatusUpdatedAdapter: JsonAdapter<WebSocketChannelStatusUpdatedResponse>,
    private val channelUpdatedAdapter: JsonAdapter<WebSocketChannelUpdatedResponse>,
    private val channelLeaveAdapter: JsonAdapter<WebSocketChannelLeaveResponse>,
    private val previewStatusAdapter: JsonAdapter<WebSocketPreviewStatusResponse>,
    private val commentCreatedAdapter: JsonAdapter<WebSocketResponse.CommentWebSocketResponse.Created>,
    private val commentUpdatedAdapter: JsonAdapter<WebSocketResponse.CommentWebSocketResponse.Updated>,
    private val commentDeletedAdapter: JsonAdapter<WebSocketResponse.CommentWebSocketResponse.Deleted>,
    private val commentReportedAdapter: JsonAdapter<WebSocketResponse.CommentWebSocketResponse.Reported>,
    private val timelineLikeAdapter: JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse>,
    private val commentLikeAdapter: JsonAdapter<WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse>,
    private val timelineItemUpdatedAdapter: JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse>,
    private val timelineItemDeletedAdapter: JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse>,
    private val timelineItemReportedAdapter: JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse>,
    private val notificationAdapter: JsonAdapter<WebSocketNotificationResponse>,
    private val timelineItemCreatedAdapter: JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated>,
    private val fileLikeAdapter: JsonAdapter<WebSocketResponse.FileLikeWebSocketResponse.LikeResponse>
) {

    // The result is null when the base parse yields null or no route, when the route is
    // unrecognised, or when a messaging or comment frame has no event.
    fun fromJson(json: String): Any? {
        // Each nested branch parses the full string again rather than reusing this object. For
        // example, a messaging frame with an unhandled event is parsed as the base type three
        // times and returned as WebSocketBaseResponse.
        val baseResponse = baseBaseResponseAdapter.fromJson(json)
        return when (baseResponse?.route) {
            // MESSAGING and TIMELINE_ITEM are matched by equality, while PreviewStatus2 and
            // TimelineLike are matched by type because they wrap the route string.
            MessagingEvent.MESSAGING -> {
                when (baseBaseResponseAdapter.fromJson(json)?.event) {
                    null -> null
                    // Both event kinds decode to the same message-created response type.
                    SocketEvent.MESSAGE_CREATED,
                    SocketEvent.MESSAGE_CHANGE_STATUS -> messageCreatedAdapter.fromJson(json)
                    SocketEvent.CHANGE_STATUS -> channelStatusUpdatedAdapter.fromJson(json)
                    SocketEvent.CHANNEL_UPDATED -> channelUpdatedAdapter.fromJson(json)
                    SocketEvent.CHANNEL_LEAVE -> channelLeaveAdapter.fromJson(json)
                    else -> baseBaseResponseAdapter.fromJson(json)
                }
            }
            is PreviewStatus2 -> previewStatusAdapter.fromJson(json)
            is CommentEvent -> {
                // Comment frames map four events to their own types; a null event gives null, and
                // any other event gives the base response.
                when (baseBaseResponseAdapter.fromJson(json)?.event) {
                    null -> null
                    SocketEvent.CREATED -> commentCreatedAdapter.fromJson(json)
                    SocketEvent.UPDATED -> commentUpdatedAdapter.fromJson(json)
                    SocketEvent.DELETED -> commentDeletedAdapter.fromJson(json)
                    SocketEvent.REPORTED -> commentReportedAdapter.fromJson(json)
                    else -> baseBaseResponseAdapter.fromJson(json)
                }
            }
            is TimelineLike -> timelineLikeAdapter.fromJson(json)

            is LikeCommentEvent -> commentLikeAdapter.fromJson(json)

            is LikeFileEvent -> fileLikeAdapter.fromJson(json)

            is TimelineItemCreatedEvent -> timelineItemCreatedAdapter.fromJson(json)

            is TimelineItemSharedEvent -> WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared()

            // There is no null branch here, so a timeline-item frame without an event falls to
            // else and returns the base response instead of null.
            MessagingEvent.TIMELINE_ITEM -> {
                when (baseBaseResponseAdapter.fromJson(json)?.event) {
                    SocketEvent.UPDATED -> timelineItemUpdatedAdapter.fromJson(json)
                    SocketEvent.DELETED -> timelineItemDeletedAdapter.fromJson(json)
                    SocketEvent.REPORTED -> timelineItemReportedAdapter.fromJson(json)
                    else -> baseBaseResponseAdapter.fromJson(json)
                }
            }

            is NotificationEvent -> notificationAdapter.fromJson(json)

            // A missing route and any route matching no branch above are both dropped as null.
            null -> null
            else -> null
        }
    }
}
