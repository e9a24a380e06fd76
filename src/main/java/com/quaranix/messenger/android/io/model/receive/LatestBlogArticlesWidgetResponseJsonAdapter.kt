/*
 * Converts between JSON objects and LatestBlogArticlesWidgetResponse for Moshi. fromJson reads the
 * five keys into locals in any order, skipping unknown keys, and then requires every one of them.
 * toJson writes them back in the options order. The settings object is delegated to the adapter
 * Moshi supplies for LatestBlogArticlesWidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class LatestBlogArticlesWidgetResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LatestBlogArticlesWidgetResponse>() {

    /**
     * Indices 0 to 4 are what selectName returns, so the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
        "settings")

    /**
     * Shared by id, key and slot; the name argument only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Primitive int type, so priority has no null form and is required like the other four keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "priority")

    private val latestBlogArticlesWidgetSettingsResponseAdapter:
            JsonAdapter<LatestBlogArticlesWidgetSettingsResponse> =
        moshi.adapter(LatestBlogArticlesWidgetSettingsResponse::class.java, emptySet(), "settings")

    /**
     * All five fields are required: explicit null fails inside the loop with unexpectedNull,
     * absence fails after endObject with missingProperty. For example
     * {"id":"a","key":"b","slot":"c","priority":2} reads through, then throws missingProperty for
     * settings.
     */
    override fun fromJson(reader: JsonReader): LatestBlogArticlesWidgetResponse {
        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: LatestBlogArticlesWidgetSettingsResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 -> key = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("key", "key", reader)
                2 -> slot = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("slot", "slot", reader)
                3 -> priority = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("priority", "priority", reader)
                4 -> settings = latestBlogArticlesWidgetSettingsResponseAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("settings", "settings", reader)
                -1 -> {
                    // Both the name and the value of an unknown key must be consumed to keep the
                    // reader aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return LatestBlogArticlesWidgetResponse(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            key = key ?: throw JsonUtil.missingProperty("key", "key", reader),
            slot = slot ?: throw JsonUtil.missingProperty("slot", "slot", reader),
            priority = (priority
                ?: throw JsonUtil.missingProperty("priority", "priority", reader)),
            settings = settings ?: throw JsonUtil.missingProperty("settings", "settings", reader)
        )
    }

    /**
     * Throws rather than writing null; wrap with nullSafe() for nullable output.
     */
    override fun toJson(writer: JsonWriter, value_: LatestBlogArticlesWidgetResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("slot")
        stringAdapter.toJson(writer, value_.slot)
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("settings")
        latestBlogArticlesWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 54 equals the length of the appended text.
        return StringBuilder(54).apply {
            append("GeneratedJsonAdapter(LatestBlogArticlesWidgetResponse)")
        }.toString()
    }
}
