package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A WebSocket response with a fixed event type; the base fields are left at their defaults.
 * The nested classes are the responses that the socket adapter reads per route and event.
 */
@Keep
sealed class WebSocketResponse(
    val type: WebSocketEventType
) : WebSocketBaseResponse() {

    /**
     * Web socket event target.
     *
     * @property id The target id.
     * @property typeName The type name of the target.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class Target(
        val id: String,
        val typeName: String
    ) {
        /**
         * Prints the short name Target; both id and typeName are non-null, unlike the event content
         * fields.
         */
        override fun toString(): String = "Target(id=$id, typeName=$typeName)"
    }

    /**
     * Web socket event 'Processing'.
     */
    @Keep
    object Processing : WebSocketResponse(WebSocketEventType.PROCESSING)

    /**
     * Web socket event 'Failed'.
     */
    @Keep
    object Failed : WebSocketResponse(WebSocketEventType.FAILED)

    @Keep
    sealed class CommentWebSocketResponse(type: WebSocketEventType) : WebSocketResponse(type) {

        /**
         * Web socket response: comment created.
         *
         * @property content The web socket message content.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class Created(
            val content: CommentResponse? = null
        ) : CommentWebSocketResponse(WebSocketEventType.CREATED) {
            /**
             * Prints the short name Created rather than the full backtick class name; content may be null
             * because it defaults when absent.
             */
            override fun toString(): String = "Created(content=$content)"
        }

        /**
         * Web socket response: comment deleted.
         *
         * @property content The web socket message content.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class Deleted(
            val content: String? = null
        ) : CommentWebSocketResponse(WebSocketEventType.DELETED) {
            /**
             * Prints the short name Deleted; the content here is a plain string that may be null, not a
             * comment object.
             */
            override fun toString(): String = "Deleted(content=$content)"
        }

        /**
         * Web socket response: comment updated.
         *
         * @property content The web socket message content.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class Updated(
            val content: CommentResponse? = null
        ) : CommentWebSocketResponse(WebSocketEventType.UPDATED) {
            /**
             * Prints the short name Updated in place of the full backtick class name, with content
             * possibly null.
             */
            override fun toString(): String = "Updated(content=$content)"
        }

        /**
         * Web socket response: comment reported.
         *
         * @property content The web socket message content.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class Reported(
            val content: String? = null
        ) : CommentWebSocketResponse(WebSocketEventType.REPORTED) {
            /**
             * Prints the short name Reported; the content is a nullable string, defaulting to null when
             * not supplied.
             */
            override fun toString(): String = "Reported(content=$content)"
        }
    }

    @Keep
    sealed class CommentLikeWebSocketResponse(type: WebSocketEventType) : WebSocketResponse(type) {

        /**
         * Web socket response: comment like.
         *
         * @property content The web socket message content.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class LikeResponse(
            val content: TimelineLikeResponse? = null
        ) : CommentLikeWebSocketResponse(WebSocketEventType.NULL) {
            /**
             * Overrides the data class default so logs show the short name LikeResponse instead of the
             * full backtick name containing dollar signs.
             */
            override fun toString(): String = "LikeResponse(content=$content)"
        }
    }

    @Keep
    sealed class FileLikeWebSocketResponse(type: WebSocketEventType) : WebSocketResponse(type) {

        /**
         * Web socket response: file like.
         *
         * @property content The web socket message content.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class LikeResponse(
            val content: TimelineLikeResponse? = null
        ) : FileLikeWebSocketResponse(WebSocketEventType.NULL) {
            /**
             * Same short LikeResponse name as the comment and timeline like events, so logs alone do not
             * reveal which one fired.
             */
            override fun toString(): String = "LikeResponse(content=$content)"
        }
    }

    @Keep
    sealed class TimelineLikeWebSocketResponse(type: WebSocketEventType) : WebSocketResponse(type) {

        /**
         * Web socket response: timeline item like.
         *
         * @property content The web socket message content.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class LikeResponse(
            val content: TimelineLikeResponse? = null
        ) : TimelineLikeWebSocketResponse(WebSocketEventType.NULL) {
            /**
             * Prints LikeResponse, the same text as the comment and file like events, so the class name
             * must disambiguate them.
             */
            override fun toString(): String = "LikeResponse(content=$content)"
        }

        /**
         * Web socket response: timeline item created.
         *
         * @property content The web socket message content.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class ItemCreated(
            val content: WebSocketTimelineItemCreatedResponse?
        ) : TimelineLikeWebSocketResponse(WebSocketEventType.NULL) {
            /**
             * Prints the short name ItemCreated; content has no default here, unlike most sibling events,
             * yet is still nullable.
             */
            override fun toString(): String = "ItemCreated(content=$content)"
        }

        /**
         * Web socket response: timeline item shared.
         *
         * @property content The web socket message content.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class ItemShared(
            val content: String? = null
        ) : TimelineLikeWebSocketResponse(WebSocketEventType.NULL) {
            /**
             * Prints the short name ItemShared; the event type passed up is NULL although content is a
             * nullable string.
             */
            override fun toString(): String = "ItemShared(content=$content)"
        }

        /**
         * Web socket response: timeline item updated.
         *
         * @property content The web socket message content.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class UpdatedResponse(
            val content: WebSocketTimelineItemUpdatedResponse?
        ) : TimelineLikeWebSocketResponse(WebSocketEventType.UPDATED) {
            /**
             * Prints the short name UpdatedResponse; content has no default value, unlike most siblings,
             * but may still be null.
             */
            override fun toString(): String = "UpdatedResponse(content=$content)"
        }

        /**
         * Web socket response: timeline item deleted.
         *
         * @property content The web socket message content.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class ItemDeletedResponse(
            val content: String?
        ) : TimelineLikeWebSocketResponse(WebSocketEventType.DELETED) {
            /**
             * Prints the short name ItemDeletedResponse; content is a nullable string with no default
             * value, unlike the comment events.
             */
            override fun toString(): String = "ItemDeletedResponse(content=$content)"
        }

        /**
         * Web socket response: timeline item reported.
         *
         * @property content The web socket message content.
         */
        @Keep
        @JsonClass(generateAdapter = true)
        data class ItemReportedResponse(
            val content: String? = null
        ) : TimelineLikeWebSocketResponse(WebSocketEventType.REPORTED) {
            /**
             * Prints the short name ItemReportedResponse instead of the full backtick class name; content
             * defaults to null when absent.
             */
            override fun toString(): String = "ItemReportedResponse(content=$content)"
        }
    }
}
