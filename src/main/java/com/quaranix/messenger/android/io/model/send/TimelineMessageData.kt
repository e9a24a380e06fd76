/*
 * Wraps a single required message string for JSON serialization.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TimelineMessageData(
    val message: String
)
