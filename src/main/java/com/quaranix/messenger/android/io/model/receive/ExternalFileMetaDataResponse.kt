/*
 * Carries one nullable web view link decoded from a JSON object.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ExternalFileMetaDataResponse(
  val webViewLink: String?,
)
