/*
 * Holds one selected answer as an id and optionId pair, is Serializable, and offers EMPTY, an
 * instance whose fields are both empty strings.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class PollVotesSelectedAnswersResponse(
    var id: String,
    var optionId: String
) : Serializable {
    companion object {
        val EMPTY = PollVotesSelectedAnswersResponse(
            id = "",
            optionId = ""
        )
    }
}
