/*
 * Carries a target, a sender, a count and a created flag; when absent, count defaults to 0 and
 * created to false.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TimelineLikeResponse(
    val target: WebSocketResponse.Target,
    val sender: SenderItemResponse,
    val count: Int = 0,
    val created: Boolean = false
)
