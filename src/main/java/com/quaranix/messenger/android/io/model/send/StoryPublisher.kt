package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Data class for the publisher details in story creation.
 * @property id The ID of the publisher.
 * @property type The type of the publisher.
 */
@Keep
@JsonClass(generateAdapter = true)
data class StoryPublisher(
  val id: String,
  val type: String = "USER"
)
