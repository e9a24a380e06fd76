/*
 * A response carrying a single required, non-null token string.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class InitPluginResponse(
  val token: String
)
