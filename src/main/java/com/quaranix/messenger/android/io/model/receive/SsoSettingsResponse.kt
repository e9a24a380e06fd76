/*
 * Holds one required list of client type strings, parsed by its generated Moshi adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SsoSettingsResponse(
  val supportedClientTypes: List<String>
)
