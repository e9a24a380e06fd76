/*
 * Holds one received shared item with its author, recipient and creation time, each possibly null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SharedTargetDataResponse(
    val data: SharedDataResponse?,
    val author: SenderItemResponse?,
    val recipient: SenderItemResponse?,
    val created: Long?
)
