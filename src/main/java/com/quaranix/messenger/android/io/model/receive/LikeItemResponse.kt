/*
 * Holds one like received as JSON, with its creation time, sender and target, and converts it into
 * the app's Like model.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.model.Like

@JsonClass(generateAdapter = true)
@Keep
data class LikeItemResponse(
    val created: Long,
    val sender: SenderItemResponse,
    val target: EntityIdResponse,
) {
    /**
     * Arguments are positional and must follow Like's parameter order; a null sender display name
     * becomes an empty string and a null external-member flag becomes false.
     */
    fun toLike(): Like =
        Like(
            sender.id,
            sender.slug,
            sender.displayName ?: "",
            sender.typeName,
            sender.imageUrls,
            sender.displayNameInitials,
            sender.color,
            created,
            sender.modified,
            target.id,
            target.typeName,
            sender.public,
            sender.externalWorkspaceMember ?: false,
        )
}
