/*
 * Holds a required content id with optional segment and membership lists. EMPTY is a shared
 * placeholder with a blank id and both lists null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StoryTargetItemResponse(
  val contentId: String,
  @Json(name = "segments") val segments: List<SegmentsItemResponse>?,
  val memberOf: List<String>?
) {
  companion object {

    /**
     * This is created on first access, and the same instance is returned every time after that.
     */
    val EMPTY: StoryTargetItemResponse by lazy { StoryTargetItemResponse("", null, null) }
  }
}
