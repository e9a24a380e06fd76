/*
 * Maps a poll option to a PollAnswer tied to a given widget id.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.model.PollAnswer

@Keep
@JsonClass(generateAdapter = true)
data class PollWidgetOptionResponse(
    val id: Int,
    val answer: String
) {
    /**
     * The int id becomes a String, and the last three arguments are always the fixed 0, false and
     * null.
     */
    fun toPollAnswer(widgetId: String): PollAnswer = PollAnswer(
        id.toString(),
        widgetId,
        answer,
        0,
        false,
        null
    )
}
