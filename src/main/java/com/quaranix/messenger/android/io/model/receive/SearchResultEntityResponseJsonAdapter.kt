/*
 * Converts one search hit between JSON and SearchResultEntityResponse and requires id, displayName
 * and excerpt to be present and non-null. fromJson reads fields in any order into nullable locals
 * and checks the three required ones only after the object closes. toJson writes all six keys in a
 * fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SearchResultEntityResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultEntityResponse>() {

    /**
     * Indices 0 to 5 here match the when branches in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "excerpt", "modified", "sender", "target")

    /**
     * One String adapter serves all three required text fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * The boxed Long type lets a JSON null become Kotlin null instead of failing.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "modified")

    private val nullableSenderItemResponseAdapter = moshi.adapter<SenderItemResponse?>(SenderItemResponse::class.java, emptySet(), "sender")

    private val nullableSearchTargetResponseAdapter = moshi.adapter<SearchTargetResponse?>(SearchTargetResponse::class.java, emptySet(), "target")

    override fun fromJson(reader: JsonReader): SearchResultEntityResponse {
        var id: String? = null
        var displayName: String? = null
        var excerpt: String? = null
        var modified: Long? = null
        var sender: SenderItemResponse? = null
        var target: SearchTargetResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field throws at once. For example,
                    // {"id": null} fails before the rest of the object is read.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "displayName",
                        "displayName",
                        reader
                    )
                }
                2 -> {
                    excerpt = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "excerpt",
                        "excerpt",
                        reader
                    )
                }
                // Optional fields take whatever the nullable adapters return, null included, with
                // no check.
                3 -> modified = nullableLongAdapter.fromJson(reader)
                4 -> sender = nullableSenderItemResponseAdapter.fromJson(reader)
                5 -> target = nullableSearchTargetResponseAdapter.fromJson(reader)

                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key never seen leaves its local null. For example,
        // {"id":"a","displayName":"b"} gets this far and then throws missingProperty for excerpt.
        return SearchResultEntityResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            displayName = displayName ?: throw missingProperty("displayName", "displayName", reader),
            excerpt = excerpt ?: throw missingProperty("excerpt", "excerpt", reader),
            modified = modified,
            sender = sender,
            target = target
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultEntityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in declaration order, and the three required strings always have
        // values because the constructor demands non-null ones.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("excerpt")
        stringAdapter.toJson(writer, value_.excerpt)
        writer.name("modified")
        nullableLongAdapter.toJson(writer, value_.modified)
        writer.name("sender")
        nullableSenderItemResponseAdapter.toJson(writer, value_.sender)
        writer.name("target")
        nullableSearchTargetResponseAdapter.toJson(writer, value_.target)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapter and its target type, shown whenever the adapter is
     * printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResultEntityResponse)"
    }
}
