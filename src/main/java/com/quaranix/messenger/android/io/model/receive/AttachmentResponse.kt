package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * An attachment as the server sends it, mapped into the stored Attachment: the server's id
 * becomes serverId, and the parent (channel, post or comment) id becomes channelId.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AttachmentResponse(
    val id: String,
    val name: String? = null,
    val displayName: String? = null,
    val originalMimeType: String? = null,
    val contentType: AttachmentType? = null,
    val length: Long? = 0,
    val created: Long? = null,
    val modified: Long? = null,
    val downloadUrl: String? = null,
    val fileId: String? = null,
    val storage: AttachmentStorage? = null,
    val storageAvailable: Boolean? = null,
    val webViewLink: String? = null,
    val metadata: AttachmentMetadata? = null
) {
    /** Keyed by the given id, tied to its parent post or comment. */
    fun toAttachment(parentId: String, id: String) = Attachment(
        id = id,
        serverId = this.id,
        channelId = parentId,
        name = name,
        originalMimeType = originalMimeType,
        contentType = contentType,
        length = length,
        created = created,
        modified = modified,
        downloadUrl = downloadUrl,
        fileId = fileId,
        storage = storage,
        storageAvailable = storageAvailable,
        webViewLink = webViewLink,
        width = metadata?.image?.width,
        height = metadata?.image?.height,
        displayName = displayName,
        orientation = metadata?.image?.orientation
    )

    /** A message attachment gets a new local id; the server's id stays as serverId. */
    fun toAttachment(channelId: String) = toAttachment(channelId, UUID.randomUUID().toString())
}
