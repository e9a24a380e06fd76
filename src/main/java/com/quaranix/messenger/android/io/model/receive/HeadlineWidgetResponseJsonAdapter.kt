/*
 * Converts between a JSON object and HeadlineWidgetResponse, whose five keys are all required and
 * non-null. fromJson collects values into nullable locals while scanning keys in any order and
 * skips unknown keys. It checks for absent keys only after the object closes. toJson writes the
 * keys back in declaration order. Settings are delegated to the adapter Moshi provides for
 * HeadlineWidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class HeadlineWidgetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeadlineWidgetResponse>() {

    private val options = JsonReader.Options.of(
        "id",
        "key",
        "slot",
        "priority",
        "settings",
    )

    /**
     * One String adapter is shared by id, key and slot, since all three are non-null strings.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "priority")

    private val headlineWidgetSettingsResponseAdapter = moshi.adapter<HeadlineWidgetSettingsResponse>(
        HeadlineWidgetSettingsResponse::class.java,
        emptySet(),
        "settings",
    )

    override fun fromJson(reader: JsonReader): HeadlineWidgetResponse {
        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: HeadlineWidgetSettingsResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required key throws right away on an explicit null; a key sent twice keeps
                // its last value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("key", "key", reader)
                2 -> slot = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("slot", "slot", reader)
                // priority is held as Int? so an unread key can be told apart from a real 0; a
                // missing priority throws instead of defaulting to 0.
                3 -> priority = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("priority", "priority", reader)
                4 -> settings = headlineWidgetSettingsResponseAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("settings", "settings", reader)

                -1 -> {
                    // Unrecognised keys are skipped along with their whole value, nested objects
                    // included, so extra fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked in constructor order, so when both id and slot are absent the
        // error names id.
        return HeadlineWidgetResponse(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            key = key ?: throw JsonUtil.missingProperty("key", "key", reader),
            slot = slot ?: throw JsonUtil.missingProperty("slot", "slot", reader),
            priority = priority ?: throw JsonUtil.missingProperty("priority", "priority", reader),
            settings = settings ?: throw JsonUtil.missingProperty("settings", "settings", reader),
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: HeadlineWidgetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        headlineWidgetSettingsResponseAdapter.toJson(writer, value_.settings)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(HeadlineWidgetResponse)") }
}
