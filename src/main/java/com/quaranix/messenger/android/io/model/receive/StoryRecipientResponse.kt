/*
 * Holds a recipient's required id, name and type strings and an optional image URL.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class StoryRecipientResponse(
  val id: String,
  val name: String,
  val type: String,
  val imageUrl: String?
)
