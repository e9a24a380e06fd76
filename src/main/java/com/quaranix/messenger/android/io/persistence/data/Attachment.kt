/*
 * Describes a message attachment that Moshi reads and writes through a generated adapter and that
 * Java serialization can also carry. Derived flags are computed from its MIME type and storage
 * location. Instances convert to an ImageSource for display, and the companion provides a blank
 * instance and a copy that swaps the id.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.AttachmentType
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Attachment(
    @JvmField val id: String,
    @JvmField val serverId: String? = null,
    @JvmField val channelId: String,
    @JvmField val name: String? = null,
    @JvmField val originalMimeType: String? = null,
    @JvmField val contentType: AttachmentType? = null,
    @JvmField val length: Long? = 0,
    @JvmField val created: Long? = null,
    @JvmField val modified: Long? = null,
    @JvmField val downloadUrl: String? = null,
    @JvmField val localUri: String? = null,
    @JvmField val fileId: String? = null,
    @JvmField val storage: AttachmentStorage? = null,
    @JvmField val storageAvailable: Boolean? = null,
    @JvmField val webViewLink: String? = null,
    @JvmField val width: Int? = null,
    @JvmField val height: Int? = null,
    @JvmField val displayName: String? = null,
    @JvmField val orientation: Int? = null
) : Serializable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and
     * copyWithId, whose result starts it at false again.
     */
    var previewed: Boolean = false

    var initialized: Boolean = true

    val isGif: Boolean
        get() = originalMimeType == "image/gif"

    /**
     * A null MIME type counts as not an image.
     */
    val isImage: Boolean
        get() = originalMimeType?.startsWith("image/") ?: false

    /**
     * A null storage or any other storage value yields false.
     */
    val isStoredLocally: Boolean
        get() = storage == AttachmentStorage.LOCAL_BLOB_STORAGE ||
            storage == AttachmentStorage.LOCAL_FILE_LIBRARY

    /**
     * Maps previewed to isLoaded and passes modified as text.
     */
    fun toImageSource() = ImageSource(
        width = width,
        height = height,
        orientation = orientation,
        originalMimeType = originalMimeType,
        localUri = localUri,
        isLoaded = previewed,
        modified = modified.toString(),
        downloadUrl = downloadUrl,
    )

    companion object {

        @JvmField
        val EMPTY = Attachment(id = "", channelId = "")

        // Arguments are positional, so they must follow the constructor's parameter order;
        // previewed and initialized return to false and true on the result.
        @JvmStatic
        fun copyWithId(attachment: Attachment, id: String) = with(attachment) {
            Attachment(
                id,
                serverId,
                channelId,
                name,
                originalMimeType,
                contentType,
                length,
                created,
                modified,
                downloadUrl,
                localUri,
                fileId,
                storage,
                storageAvailable,
                webViewLink,
                width,
                height,
                displayName,
                orientation,
            )
        }
    }
}
