/*
 * Converts between JSON objects and GlobalSearchGroupedResultResponse, handing each field's value
 * to an adapter built once from the supplied Moshi instance and reused on every call. fromJson
 * accepts keys in any order, matches them against the options table and keeps each value in a
 * local. The result is built only after the closing brace, so required fields are checked once the
 * whole object has been read. toJson writes the three keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class GlobalSearchGroupedResultResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GlobalSearchGroupedResultResponse>() {

    /**
     * Positions here are the indexes selectName returns, so the when branches in fromJson depend
     * on this order; reordering names without renumbering the branches would send values to the
     * wrong field.
     */
    private val options = JsonReader.Options.of(
        "aggregations",
        "groups",
        "suggestions",
    )

    private val searchAggregationsResponseAdapter = moshi.adapter<SearchAggregationsResponse>(
        SearchAggregationsResponse::class.java,
        emptySet(),
        "aggregations",
    )

    private val searchGroupResponseAdapter = moshi.adapter<SearchGroupResponse>(
        SearchGroupResponse::class.java,
        emptySet(),
        "groups",
    )

    /**
     * Built from a parameterized List type so that each element is read and written as a
     * SuggestionResponse.
     */
    private val nullableListOfSuggestionResponseAdapter = moshi.adapter<List<SuggestionResponse>?>(
        Types.newParameterizedType(List::class.java, SuggestionResponse::class.java),
        emptySet(),
        "suggestions",
    )

    override fun fromJson(reader: JsonReader): GlobalSearchGroupedResultResponse {
        var searchAggregationsResponse: SearchAggregationsResponse? = null
        var searchGroupResponse: SearchGroupResponse? = null
        var suggestions: List<SuggestionResponse>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails immediately here, while a key that
                // never appears is reported later by missingProperty; a repeated key overwrites
                // the earlier value.
                0 -> searchAggregationsResponse = searchAggregationsResponseAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull(
                        "aggregations",
                        "aggregations",
                        reader,
                    )

                1 -> searchGroupResponse = searchGroupResponseAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "groups",
                    "groups",
                    reader,
                )

                2 -> suggestions = nullableListOfSuggestionResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed, name and value both, so an input like
                    // {"aggregations":{…},"groups":{…},"extra":1} still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return GlobalSearchGroupedResultResponse(
            aggregations = searchAggregationsResponse
                ?: throw JsonUtil.missingProperty("aggregations", "aggregations", reader),
            groups = searchGroupResponse ?: throw JsonUtil.missingProperty("groups", "groups", reader),
            suggestions = suggestions,
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: GlobalSearchGroupedResultResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("aggregations")
        searchAggregationsResponseAdapter.toJson(writer, value_.aggregations)

        writer.name("groups")
        searchGroupResponseAdapter.toJson(writer, value_.groups)

        writer.name("suggestions")
        nullableListOfSuggestionResponseAdapter.toJson(writer, value_.suggestions)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(55) { append("GeneratedJsonAdapter(GlobalSearchGroupedResultResponse)") }
}
