package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.squareup.moshi.JsonClass

/**
 * A document or folder of a documents app, as stored locally and read by its JSON adapter
 * (constructor order and JSON names). Like and comment counts are updated in place.
 */
@Keep
@JsonClass(generateAdapter = true)
data class FileDetails(
    val id: String,
    val senderId: String,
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
    val permissions: PermissionsResponse?,
    val imageMetaData: ImageMetaDataResponse?,
    val subscribedForNotifications: Boolean = false,
    var authorName: String? = null,
    val sender: SenderItemResponse? = null,
) {
    /** Relative download path of the file, e.g. "/web/senders/s1/documents/f9". */
    val downloadPath: String
        get() = "/web/senders/$senderId/documents/$id"

    companion object {
        @JvmField
        val EMPTY = FileDetails("", "", null, null, 0L, 0L, null, null, null, null, null, null, null, null, null, null, null, null)
    }
}
