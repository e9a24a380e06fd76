/*
 * One slot, with a required column count and an optional name.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WidgetSlotResponse(
    val cols: Int,
    val name: String?
)
