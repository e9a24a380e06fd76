/*
 * Holds one file or folder entry parsed from JSON and turns it into the FileDetails persistence
 * model. The @Json annotations map the keys "_permissions" and "metadata" onto permissions and
 * imageMetaData.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FileDetailsResponse(
    val id: String,
    val name: String?,
    val folder: Boolean?,
    val typeName: String?,
    val contentType: String?,
    val target: TargetResponse,
    val length: Long?,
    val description: String?,
    val senderId: String?,
    val displayName: String?,
    val created: Long,
    val modified: Long,
    val subscriptionInfo: SubscriptionInfoResponse?,
    val parent: FileParentResponse?,
    val appRoot: Boolean?,
    @Json(name = "_permissions")
    val permissions: PermissionsResponse?,
    @Json(name = "metadata")
    val imageMetaData: ImageMetaDataResponse?
) {
    /**
     * Fills in defaults where the response is silent: a null senderId becomes an empty string and
     * a null folder becomes false. Like and comment counts start as empty and zero because the
     * response carries neither, and parent and subscriptionInfo are reduced to their id and token.
     */
    fun toFileDetails(): FileDetails = FileDetails(
        id = id,
        senderId = senderId.orEmpty(),
        name = name,
        displayName = displayName,
        created = created,
        modified = modified,
        typeName = typeName,
        contentType = contentType,
        description = description,
        length = length,
        folder = folder ?: false,
        parentId = parent?.id,
        appRoot = appRoot,
        subscriptionToken = subscriptionInfo?.token,
        likeCountResponse = LikeCountResponse.empty,
        commentCount = 0,
        permissions = permissions,
        imageMetaData = imageMetaData,
    )
}
