/*
 * Holds one sender record read from JSON and turns it into three other shapes: a
 * CommunityItemResponse, a Contact or a Sender. Each conversion copies the shared fields, and they
 * differ only in how they treat the nullable ones.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.model.Contact
import app.model.Sender
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class SenderItemResponse(
    val id: String,
    val slug: String,
    val created: Long,
    val modified: Long,
    val displayName: String?,
    val displayNameInitials: String?,
    val color: String?,
    val `public`: Boolean,
    val imageUrls: ImageUrls,
    val typeName: String?,
    val externalWorkspaceMember: Boolean?
) : Serializable {

    /**
     * Null optional strings become empty strings here, and externalWorkspaceMember is not carried
     * over.
     */
    fun toCommunity() = CommunityItemResponse(
        id = id,
        slug = slug,
        typeName = typeName ?: "",
        created = created,
        displayNameInitials = displayNameInitials ?: "",
        displayName = displayName ?: "",
        color = color ?: "",
        modified = modified,
        imageUrls = imageUrls,
        `public` = `public`
    )

    /**
     * Starts from Contact.EMPTY, so every Contact field not set here keeps that value. Only the
     * avatar is taken from imageUrls, and color stays nullable.
     */
    fun toContact() = Contact.EMPTY.copy(
        id = id,
        displayName = displayName ?: "",
        displayNameInitials = displayNameInitials ?: "",
        color = color,
        avatar = imageUrls.avatar,
        slug = slug
    )

    /**
     * Passes each field through unchanged, nulls included, with public mapped to senderIsPublic.
     */
    fun toSender() = Sender(
        id = id,
        slug = slug,
        created = created,
        modified = modified,
        displayName = displayName,
        displayNameInitials = displayNameInitials,
        color = color,
        senderIsPublic = `public`,
        imageUrls = imageUrls,
        typeName = typeName,
        externalWorkspaceMember = externalWorkspaceMember,
    )

}
