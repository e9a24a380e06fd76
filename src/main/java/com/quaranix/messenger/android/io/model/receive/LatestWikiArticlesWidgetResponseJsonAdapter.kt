/*
 * Converts between JSON objects and LatestWikiArticlesWidgetResponse using Moshi adapters that are
 * resolved once at construction. fromJson walks the object key by key, filling five locals,
 * skipping unknown names and rejecting JSON nulls. It builds the data class only if every key was
 * seen. toJson requires a non-null value and writes id, key, slot, priority and settings in that
 * order, handing settings to the adapter Moshi supplies.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class LatestWikiArticlesWidgetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatestWikiArticlesWidgetResponse>() {

    /**
     * selectName maps a name to its position here: "slot" gives 2, and a name not listed, such as
     * "title", gives -1. The when in fromJson depends on these exact positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
            "settings")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "priority")

    private val latestWikiArticlesWidgetSettingsResponseAdapter:
            JsonAdapter<LatestWikiArticlesWidgetSettingsResponse> =
            moshi.adapter(LatestWikiArticlesWidgetSettingsResponse::class.java, emptySet(), "settings")

    /**
     * 54 characters: 21 for "GeneratedJsonAdapter(", 32 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("LatestWikiArticlesWidgetResponse").append(')')
            }
    override fun fromJson(reader: JsonReader): LatestWikiArticlesWidgetResponse {
        // Locals stay null until their key is read, which lets missing keys be detected after the
        // loop. A repeated key keeps its last value.
        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: LatestWikiArticlesWidgetSettingsResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id",
                        reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("key", "key",
                        reader)
                2 -> slot = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("slot",
                        "slot", reader)
                3 -> priority = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("priority",
                        "priority", reader)
                // The nested settings object is parsed entirely by its own adapter before the loop
                // moves on. A JSON null there is rejected like any other.
                4 -> settings = latestWikiArticlesWidgetSettingsResponseAdapter.fromJson(reader) ?:
                        throw JsonUtil.unexpectedNull("settings", "settings", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in written order. When several keys are missing, the first
        // one reported is id, then key, slot, priority and settings.
        return LatestWikiArticlesWidgetResponse(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            key = key ?: throw JsonUtil.missingProperty("key", "key", reader),
            slot = slot ?: throw JsonUtil.missingProperty("slot", "slot", reader),
            priority = priority ?: throw JsonUtil.missingProperty("priority", "priority", reader),
            settings = settings ?: throw JsonUtil.missingProperty("settings", "settings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LatestWikiArticlesWidgetResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        latestWikiArticlesWidgetSettingsResponseAdapter.toJson(writer, value.settings)
        writer.endObject()
    }
}
