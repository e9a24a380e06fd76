package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Asks the server for link previews of the given urls.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LinkPreviewsPostRequest(
  val urls: List<String>
)
