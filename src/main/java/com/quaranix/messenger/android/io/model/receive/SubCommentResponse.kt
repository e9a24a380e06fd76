/*
 * Holds only a required id string, with a Moshi adapter generated for it.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubCommentResponse(
  val id: String
)
