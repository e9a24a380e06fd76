/*
 * Received share entry as read and written by RelevantShareResponseJsonAdapter; only author and
 * data are required, and every other field may be absent or null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RelevantShareResponse(
    val id: String?,
    val author: SenderItemResponse,
    val recipient: SenderItemResponse?,
    val data: TimelineData,
    val unread: Boolean?,
    val stickyExpiry: Long?,
    val created: Long?
)
