/*
 * Holds one field description read from JSON; only name, type and order are required, and the
 * other seven take the defaults below when their keys are absent.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FieldResponse(
    val name: String,
    val type: String,
    val order: Int,
    val immutable: Boolean? = false,
    val userChooser: Boolean? = false,
    val searchAggregation: Boolean? = false,
    val searchAggregationOrder: Int? = 0,
    val overView: Boolean? = false,
    val important: Boolean? = false,
    val options: Map<String, String>? = emptyMap()
)
