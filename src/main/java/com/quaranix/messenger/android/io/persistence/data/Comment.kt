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

        val targetId: String? = null,

        val targetTypeName: TargetTypeEnum? = null,

        override val senderId: String? = null,

        val created: Long,

        val modified: Long,

        val message: String? = null,

        val edited: Boolean? = null,

        val removed: Boolean = false,

        val isReported: Boolean? = false,

        @Json(name = "_permissions")
        override val permissions: PermissionsResponse? = null,

        val subCommentCount: Int? = 0,

        val likeCountResponse: LikeCountResponse? = null,

        val subscriptionToken: String? = null,

        val parentId: String? = null,

        override val subscribedForNotifications: Boolean = false,

        val translatedMessage: String? = null,

        val isTranslationDisplayed: Boolean = false,

        var isTranslatable: Boolean = false

) : Serializable, SubscriptionTarget {

    /**
     * Returns a copy so the original, which is Serializable and shared, stays unchanged.
     */
    fun withSubCommentCount(subCommentCount: Int?): Comment {
        return copy(subCommentCount = subCommentCount)
    }

    companion object {
        /**
         * Placeholder with an empty id and zero timestamps; compare against it rather than relying
         * on null.
         */
        val EMPTY = Comment(id = "", created = 0L, modified = 0L)
    }

    /**
     * The comment's own id, not targetId, is what subscriptions point at.
     */
    override fun getRealTargetId(): String? {
        return id
    }

    // Falls back to COMMENT when no target type is set
    override fun getTargetType(): TargetTypeEnum {
        return targetTypeName ?: TargetTypeEnum.COMMENT
    }

    /**
     * Every comment subscribes to the like/comment topic whatever its target type.
     */
    override fun subscriptionDestination(): TopicDestination {
        return LikeCommentTopic.instance
    }

    override fun getCommentSubscriptionToken(): String? {
        return subscriptionToken
    }

}
