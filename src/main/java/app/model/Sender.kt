/*
 * Holds a sender's profile as a serializable value. Like.toSender and PageSourceLambda build it
 * from other records, and toSenderItemResponse turns it back into the response type, field for
 * field.
 */
package app.model

import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse

import java.io.Serializable

data class Sender(
    @JvmField val id: String,
    @JvmField val slug: String,
    @JvmField val created: Long,
    @JvmField val modified: Long,
    @JvmField val displayName: String?,
    @JvmField val displayNameInitials: String?,
    @JvmField val color: String?,
    @JvmField val senderIsPublic: Boolean,
    @JvmField val imageUrls: ImageUrls,
    @JvmField val typeName: String?,
    @JvmField val externalWorkspaceMember: Boolean?,
) : Serializable {

    /**
     * Passes all eleven fields in constructor order, with senderIsPublic in the visibility slot.
     * Null names, colour, type and member flag stay null.
     */
    fun toSenderItemResponse(): SenderItemResponse = SenderItemResponse(
        id,
        slug,
        created,
        modified,
        displayName,
        displayNameInitials,
        color,
        senderIsPublic,
        imageUrls,
        typeName,
        externalWorkspaceMember,
    )

    companion object {
        // Sentinel with empty id and slug, times 0, not public, an ImageUrls of two empty strings,
        // and every nullable field null.
        @JvmField
        val EMPTY = Sender("", "", 0L, 0L, null, null, null, false, ImageUrls("", ""), null, null)
    }
}
