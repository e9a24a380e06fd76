/*
 * Converts a ButtonWidgetResponse to and from a JSON object through Moshi. fromJson accepts the
 * fields in any order, gathers them into nullable locals, and builds the response only after the
 * object closes. It throws if any of the five fields is missing or explicitly null. toJson writes
 * all five fields in a fixed order. Each value goes through a sub-adapter that is fetched from the
 * Moshi instance when the adapter is constructed.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ButtonWidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonWidgetResponse>() {

    /**
     * The order of these names sets the indices 0 to 4 that selectName returns in fromJson, so
     * reordering them means renumbering the when branches.
     */
    private val options = JsonReader.Options.of(
        "id",
        "key",
        "slot",
        "priority",
        "settings"
    )

    /**
     * This one adapter serves the id, key and slot fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "priority")

    private val buttonWidgetSettingsResponseAdapter:
            JsonAdapter<ButtonWidgetSettingsResponse> =
        moshi.adapter(ButtonWidgetSettingsResponse::class.java, emptySet(), "settings")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): ButtonWidgetResponse {
        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: ButtonWidgetSettingsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any other
            // name. For -1, the name and its value are skipped, so extra fields are tolerated. A
            // repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                // A field that is present but null fails here with unexpectedNull, while an absent
                // field fails later with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                    "key", reader)
                2 -> slot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slot",
                    "slot", reader)
                3 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
                    "priority", reader)
                4 -> settings = buttonWidgetSettingsResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("settings", "settings", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"a","key":"b","slot":"c","priority":2} with no settings gets through
        // the loop but throws missingProperty for settings here.
        return ButtonWidgetResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            slot = slot ?: throw Util.missingProperty("slot", "slot", reader),
            priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
                settings = settings ?: throw Util.missingProperty("settings", "settings", reader)
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: ButtonWidgetResponse?) {
        // Writing a null value throws rather than emitting JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every field is always written, in the same order as options.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("slot")
        stringAdapter.toJson(writer, value.slot)
        writer.name("priority")
        intAdapter.toJson(writer, value.priority)
        writer.name("settings")
        buttonWidgetSettingsResponseAdapter.toJson(writer, value.settings)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ButtonWidgetResponse").append(')')
    }
}
