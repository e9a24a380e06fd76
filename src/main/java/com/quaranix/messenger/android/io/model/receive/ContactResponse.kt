package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.model.Contact
import com.squareup.moshi.JsonClass

/**
 * A user as the backend sends it; the profile fields arrive in [properties] under their field names.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ContactResponse(
    val id: String = "",
    val displayName: String = "",
    val displayNameInitials: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val typeName: String? = null,
    val email: String? = null,
    val active: Boolean? = null,
    val status: String? = null,
    val color: String? = null,
    val properties: Map<String, Any?>? = null,
    val imageUrls: ImageUrls? = null,
    val externalWorkspaceMember: Boolean? = null,
    val globalPermissions: List<String> = emptyList(),
    val slug: String? = null,
    val tenant: String? = null,
    val termsAcceptance: String? = null,
    val _updatedId: Long? = null,
    val language: String = "",
    val temporaryPassword: Boolean? = null,
    val hasMessagingPermission: Boolean = true
) {

    /** The update id, Long.MIN_VALUE when the server sent none (read by the zipped contact sync). */
    val updatedId: Long get() = _updatedId ?: Long.MIN_VALUE

    /**
     * The contact row for this user: profile fields come from [properties] under their field
     * names (pronouns under "haiilo_pronouns"), avatar and cover from [imageUrls], and the whole
     * [properties] map is kept as the custom properties.
     */
    fun toContact(): Contact {
        fun field(name: String) = properties?.get(name) as? String
        return Contact(
            id, _updatedId ?: 0L, firstName, lastName, displayName, active ?: false, false, email, status,
            field("company"), field("jobTitle"), field("department"), field("mobile"), field("phone"),
            field("location"), field("website"), field("languages"), field("homeTown"), field("skype"),
            field("xing"), field("linkedin"), field("twitter"), field("facebook"), field("office"),
            field("education"), field("interests"), field("projects"), field("expertise"), field("about"),
            displayNameInitials, color, imageUrls?.avatar, field("birthday"), externalWorkspaceMember ?: false,
            slug, 0L, properties, imageUrls?.cover, field("room"), field("haiilo_pronouns"), hasMessagingPermission,
        ).also { contact -> typeName?.let { contact.typeName = it } }
    }

    @JsonClass(generateAdapter = true)
    @Keep
    data class ImageUrls(
        val avatar: String? = null,
        val cover: String? = null
    )
}
