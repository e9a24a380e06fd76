/*
 * Describes a sharing recipient: id, displayName and typeName are required; initials, imageUrls
 * and color may be null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SharingRecipientResponse(
    val id: String,
    val displayName: String,
    val displayNameInitials: String?,
    val typeName: String,
    val imageUrls: ImageUrls?,
    val color: String?
)
