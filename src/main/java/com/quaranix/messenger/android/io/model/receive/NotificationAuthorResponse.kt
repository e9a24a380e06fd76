/*
 * Holds one notification author with six required values, five strings and an ImageUrls.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationAuthorResponse(
  val id: String,
  val displayName: String,
  val displayNameInitials: String,
  val slug: String,
  val imageUrls: ImageUrls,
  val color: String
) {
  // Hashes and prints color before imageUrls, unlike the constructor order.
  override fun hashCode(): Int {
    // The hash covers the same six properties that the data-class equals compares, so equal
    // authors hash alike. Each step is result * 31 + next hash, and the toString order matches the
    // order the JSON adapter writes.
    var result = id.hashCode()
    result = result * 31 + displayName.hashCode()
    result = result * 31 + displayNameInitials.hashCode()
    result = result * 31 + slug.hashCode()
    result = result * 31 + color.hashCode()
    result = result * 31 + imageUrls.hashCode()
    return result
  }

  override fun toString(): String =
      "NotificationAuthorResponse(id=$id, displayName=$displayName, displayNameInitials=$displayNameInitials, slug=$slug, color=$color, imageUrls=$imageUrls)"
}
