/*
 * Holds a single required string giving a widget callout's alert class.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WidgetCallOutClassResponse(
    val alertClass: String,
)
