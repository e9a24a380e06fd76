/*
 * Holds a layout's settings, which are a required list of rows.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WidgetLayoutSettingsResponse(
    val rows: List<WidgetRowResponse>
)
