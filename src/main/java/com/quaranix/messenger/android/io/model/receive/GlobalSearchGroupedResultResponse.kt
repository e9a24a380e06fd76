/*
 * Groups search aggregations and result groups, both required, with an optional list of
 * suggestions.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GlobalSearchGroupedResultResponse(
    val aggregations: SearchAggregationsResponse,
    val groups: SearchGroupResponse,
    val suggestions: List<SuggestionResponse>?,
)
