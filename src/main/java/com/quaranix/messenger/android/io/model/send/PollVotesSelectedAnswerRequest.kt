/*
 * Serializable request carrying one mutable option id, with a shared EMPTY instance; Moshi
 * generates its JSON adapter.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class PollVotesSelectedAnswerRequest(
  var optionId: String,
) : Serializable {
  companion object {
    val EMPTY = PollVotesSelectedAnswerRequest("")
  }
}
