package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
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

    @JsonClass(generateAdapter = true)
    @Keep
    data class ImageUrls(
        val avatar: String? = null,
        val cover: String? = null
    )
}
