package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

/**
 * The `data` part of the paragraph block.
 */
@JsonClass(generateAdapter = true)
data class ParagraphBlockDataResponse(
  /** The paragraph text. */
  val text: String? = ""
) : ContentBlockDataResponse()
