/*
 * Carries a required list of NetworkConfig entries, mapped to JSON by Moshi.
 */
package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AdvocacyNetworkConfig(
    val networkConfig: List<NetworkConfig>
)
