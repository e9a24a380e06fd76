package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A link preview of a timeline item; only the url is read by the app.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LinkPreviewResponse(
  val url: String
)
