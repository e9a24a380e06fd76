/*
 * Holds network feature limits and flags; an absent key gets 0 or false, while an explicit JSON
 * null stays null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
@Suppress("unused")
data class NetworkConfigResponse(
  val commentMaxLength: Int? = 0,
  val isImageSharing: Boolean? = false,
  val isSharingMessageSupported: Boolean? = false,
  val isVideoSharing: Boolean? = false,
  val maxImageShareCount: Int? = 0,
)
