/*
 * Pairs an optional row name with an optional list of slot descriptions.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class WidgetRowResponse(
    val name: String?,
    val slots:List<WidgetSlotResponse>?
)
