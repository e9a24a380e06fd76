/*
 * Holds a comment with its timestamps, text, translation state, like count and permissions. It
 * acts as a SubscriptionTarget: the comment's own id is its target id, its subscription token
 * comes from a field, and its destination is the like-comment topic. Moshi reads permissions from
 * the JSON key _permissions. isTranslatable is the only mutable field; the others change only
 * through copy.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.squareup.moshi.Json
import app.news.SubscriptionTarget
import app.sync2.LikeCommentTopic
import app.sync2.TopicDestination
import java.io.Serializable

data class Comment(

        override val id: String,

        @JvmField
        val targetId: String? = null,

        @JvmField
        val targetTypeName: TargetTypeEnum? = null,

        override val senderId: String? = null,

        @JvmField
        val created: Long,

        @JvmField
        val modified: Long,

        @JvmField
        val message: String? = null,

        @JvmField
        val edited: Boolean? = null,

        @JvmField
        val removed: Boolean = false,

        @JvmField
        val isReported: Boolean? = false,

        @Json(name = "_permissions")
        override val permissions: PermissionsResponse? = null,

        @JvmField
        val subCommentCount: Int? = 0,

        @JvmField
        val likeCountResponse: LikeCountResponse? = null,

        @JvmField
        val subscriptionToken: String? = null,

        @JvmField
        val parentId: String? = null,

        override val subscribedForNotifications: Boolean = false,

        @JvmField
        val translatedMessage: String? = null,

        @JvmField
        val isTranslationDisplayed: Boolean = false,

        @JvmField
        var isTranslatable: Boolean = false

) : Serializable, SubscriptionTarget {

    /**
     * Returns a new Comment with only subCommentCount changed; this instance stays unmodified.
     */
    fun withSubCommentCount(subCommentCount: Int?): Comment {
        return copy(subCommentCount = subCommentCount)
    }

    companion object {
        /**
         * Placeholder comment with a blank id and zero timestamps; every other field keeps its
         * declared default.
         */
        val EMPTY = Comment(id = "", created = 0L, modified = 0L)
    }

    /**
     * Uses the comment's own id, not targetId, which points at what the comment is attached to.
     */
    override fun getRealTargetId(): String {
        return id
    }

    // Falls back to COMMENT when no target type is set
    override fun getTargetType(): TargetTypeEnum {
        return targetTypeName ?: TargetTypeEnum.COMMENT
    }

    override fun subscriptionDestination(): TopicDestination {
        return LikeCommentTopic.instance
    }

    override fun getCommentSubscriptionToken(): String? {
        return subscriptionToken
    }

}
