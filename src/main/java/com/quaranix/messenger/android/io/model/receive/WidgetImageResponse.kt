/*
 * Holds the id and sender id of a widget image, both required.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WidgetImageResponse(
    val id: String,
    val senderId: String
)
