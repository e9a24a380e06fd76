/*
 * Request body carrying a single status string, serialised by a Moshi-generated adapter.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class EventStatusRequest(
    val status: String
)
