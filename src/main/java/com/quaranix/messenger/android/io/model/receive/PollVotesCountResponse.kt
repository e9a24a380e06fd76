/*
 * Holds the vote count for one poll option, with count defaulting to 0, and EMPTY is a single
 * shared instance built when the companion is initialised.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
public data class PollVotesCountResponse(
  public var count: Int = 0,
  public var optionId: String
) : Serializable {
  public companion object {
    public val EMPTY: PollVotesCountResponse

    init {
      // The count falls back to its default of 0.
      EMPTY = PollVotesCountResponse(optionId = "")
    }
  }
}
