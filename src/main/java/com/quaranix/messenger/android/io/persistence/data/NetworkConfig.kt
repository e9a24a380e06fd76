/*
 * Describes what a social network supports for sharing and comments. Only socialNetworkType is
 * required; every other field falls back to zero or false when omitted.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NetworkConfig(
    val socialNetworkType: SocialNetworkType,
    val commentMaxLength: Int = 0,
    val isImageSharing: Boolean = false,
    val isSharingMessageSupported: Boolean = false,
    val isVideoSharing: Boolean = false,
    val maxImageShareCount: Int = 0,
)
