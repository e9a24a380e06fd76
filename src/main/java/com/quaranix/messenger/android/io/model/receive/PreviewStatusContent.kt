/*
 * Wraps one required PreviewStatus, read from and written to JSON by its Moshi adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PreviewStatusContent(
  val status: PreviewStatus
)
