/*
 * Converts RecommendedBlogArticlesWidgetResponse to and from JSON with Moshi. fromJson reads one
 * object into nullable locals and dispatches each key by its index in the options table. The three
 * string fields share one String adapter, while priority and the nested settings object use their
 * own adapters. It builds the object only after the loop, when all five fields are present. toJson
 * writes the same five keys back in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RecommendedBlogArticlesWidgetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendedBlogArticlesWidgetResponse>() {
    /**
     * Positions 0 to 4 are the branch numbers in fromJson. Reordering these names without
     * renumbering the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
            "settings")

    /**
     * Shared by id, key and slot. The name passed here does not decide which field it reads.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Priority is a non-null Int, so a JSON null throws instead of defaulting to 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "priority")

    private val recommendedBlogArticlesWidgetSettingsResponseAdapter:
            JsonAdapter<RecommendedBlogArticlesWidgetSettingsResponse> =
        moshi.adapter(RecommendedBlogArticlesWidgetSettingsResponse::class.java, emptySet(),
            "settings")

    override fun fromJson(reader: JsonReader): RecommendedBlogArticlesWidgetResponse {
        // Null in these locals means the key has not been seen yet. Missing keys are checked only
        // after the whole object has been consumed.
        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: RecommendedBlogArticlesWidgetSettingsResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null value fails at once with unexpectedNull, naming the
                    // property.
                    id = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    key = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("key", "key", reader)
                }
                2 -> {
                    slot = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("slot", "slot", reader)
                }
                3 -> {
                    priority = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("priority", "priority", reader)
                }
                4 -> {
                    settings = recommendedBlogArticlesWidgetSettingsResponseAdapter.fromJson(reader)
                            ?: throw unexpectedNull("settings", "settings", reader)
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so unlisted fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order, so the first absent key is the one reported. For
        // example, if both "key" and "slot" are missing, missingProperty reports "key".
        return RecommendedBlogArticlesWidgetResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            key = key ?: throw missingProperty("key", "key", reader),
            slot = slot ?: throw missingProperty("slot", "slot", reader),
            priority = priority ?: throw missingProperty("priority", "priority", reader),
            settings = settings ?: throw missingProperty("settings", "settings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecommendedBlogArticlesWidgetResponse?) {
        // Throws on a null value, so nullable callers must wrap this adapter in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // Keys are written in declaration order, whatever order they had on input.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("slot")
        stringAdapter.toJson(writer, value.slot)
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("settings")
        recommendedBlogArticlesWidgetSettingsResponseAdapter.toJson(writer, value.settings)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("RecommendedBlogArticlesWidgetResponse")
        append(')')
    }
}
