/*
 * Holds search aggregation results as an optional list of type entries.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SearchAggregationsResponse(
    val type: List<TypeResponse>?
)
