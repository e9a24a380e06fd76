/*
 * Converts a socket route string into a NamedEvent. Exact string matches are tried first, then
 * regex searches in the order written, and the first hit wins. Routes matching nothing become
 * null. Writing emits the event's name.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.feed2.CommentEvent
import app.feed2.LikeCommentEvent
import app.feed2.LikeFileEvent
import app.feed2.MessagingEvent
import app.feed2.NamedEvent
import app.feed2.NotificationEvent
import app.feed2.PreviewStatus2
import app.feed2.TimelineItemCreatedEvent
import app.feed2.TimelineItemSharedEvent
import app.feed2.TimelineLike

@Keep
class SocketRouteAdapter {

    @FromJson
    fun fromJson(route: String): NamedEvent? {
        return when {
            route == "messaging" -> MessagingEvent.MESSAGING
            route == "timeline.item.created" -> TimelineItemCreatedEvent.TIMELINE_ITEM_CREATED
            route == "timeline.item.shared" -> TimelineItemSharedEvent.TIMELINE_ITEM_SHARED
            route == "timeline.item" -> MessagingEvent.TIMELINE_ITEM
            """item\..+\..+\.preview\.status""".toRegex().containsMatchIn(route) -> PreviewStatus2(route)
            route == "comment" -> CommentEvent.COMMENT
            """like.(blog-article|timeline-item|wiki-article)""".toRegex().containsMatchIn(route) -> TimelineLike(route)
            """like.comment""".toRegex().containsMatchIn(route) -> LikeCommentEvent.LIKE_COMMENT
            """like.file""".toRegex().containsMatchIn(route) -> LikeFileEvent.LIKE_FILE
            """notification""".toRegex().containsMatchIn(route) -> NotificationEvent.NOTIFICATION
            else -> null
        }
    }

    @ToJson
    fun toJson(route: NamedEvent): String {
        return route.name
    }
}
