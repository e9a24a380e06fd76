package com.quaranix.messenger.android.io.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * A link preview of a timeline item: its url, and the id and position (the link's place in the
 * text, as a video preview's) the previews are ordered by.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LinkPreviewResponse(
  val url: String,
  val id: String? = null,
  val position: Int? = null
) {
  /** The position, under the name the post's preview list sorts by. */
  val startPos: Int? get() = position

  /** The position, under the name the shared post's preview list sorts by. */
  val urlIndex: Int? get() = position
}
