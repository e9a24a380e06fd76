/*
 * Holds the story creation request fields. Only scheduledAt and topics have defaults (null and an
 * empty list), and these are used when the JSON omits them.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StoryCreationRequestBody(
  val teaserSettings: StoryTeaserSettings?,
  val content: String?,
  val channels: List<StoryChannel>?,
  val targetSegments: List<String>?,
  val settings: StorySettings?,
  val publisher: StoryPublisher?,
  val scheduledAt: Long? = null,
  val topics: List<String> = emptyList(),
)
