/*
 * Holds a single required string naming a widget button's class.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WidgetButtonClassResponse(
    val btnClass: String
)
