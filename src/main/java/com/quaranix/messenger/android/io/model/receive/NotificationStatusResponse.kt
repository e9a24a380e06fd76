/*
 * Pairs the unseen and unclicked values, both required and of the same response type.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NotificationStatusResponse(
    val unseen: UnseenOrUnClickedResponse,
    val unclicked: UnseenOrUnClickedResponse,
)
