package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.squareup.moshi.JsonClass
import app.news.SubscriptionTarget
import app.sync2.LikeFileTopic
import app.sync2.TopicDestination
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

/**
 * A document or folder of a documents app, as stored locally and read by its JSON adapter
 * (constructor order and JSON names). Like and comment counts are updated in place.
 */
@Keep
@JsonClass(generateAdapter = true)
data class FileDetails(
    override val id: String,
    override val senderId: String,
    val name: String?,
    val displayName: String?,
    val created: Long,
    val modified: Long,
    val typeName: String?,
    val contentType: String?,
    val description: String?,
    val length: Long?,
    val folder: Boolean?,
    val parentId: String?,
    val appRoot: Boolean?,
    val subscriptionToken: String?,
    var likeCountResponse: LikeCountResponse?,
    var commentCount: Int?,
    override val permissions: PermissionsResponse?,
    val imageMetaData: ImageMetaDataResponse?,
    override val subscribedForNotifications: Boolean = false,
    var authorName: String? = null,
    val sender: SenderItemResponse? = null,
) : SubscriptionTarget {
    // A file is its own subscription target (SubscriptionRepository), liked on the file like topic.
    override fun getCommentSubscriptionToken(): String? = subscriptionToken

    override fun getRealTargetId(): String = id

    override fun getTargetType(): TargetTypeEnum = TargetTypeEnum.FILE

    override fun subscriptionDestination(): TopicDestination = LikeFileTopic.instance

    /** Relative download path of the file, e.g. "/web/senders/s1/documents/f9". */
    val downloadPath: String
        get() = "/web/senders/$senderId/documents/$id"

    companion object {
        @JvmField
        val EMPTY = FileDetails("", "", null, null, 0L, 0L, null, null, null, null, null, null, null, null, null, null, null, null)
    }
}
