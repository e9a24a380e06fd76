/*
 * Carries configuration for six networks, one nullable NetworkConfigResponse each, keyed by the
 * JSON names linkedin, facebook, instagram, twitter, xing and generic. A key that is absent or
 * null leaves its field null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AdvocacyNetworkConfigResponse(
    @Json(name = "linkedin") val linkedin: NetworkConfigResponse?,
    @Json(name = "facebook") val facebook: NetworkConfigResponse?,
    @Json(name = "instagram") val instagram: NetworkConfigResponse?,
    @Json(name = "twitter") val twitter: NetworkConfigResponse?,
    @Json(name = "xing") val xing: NetworkConfigResponse?,
    @Json(name = "generic") val generic: NetworkConfigResponse?
)
