/*
 * Holds one received media file; @JsonClass sends Moshi to WidgetMediaFileResponseJsonAdapter and
 * @Keep stops shrinking from removing it.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WidgetMediaFileResponse(
    val name: String,
    val id: String,
    val senderId: String,
    val contentType: String,
    val description: String?,
    val preview: Boolean,
    val sortOrderId: Int
)
