/*
 * Converts between JSON objects and CodeWidgetResponse. Every one of the five keys is required and
 * may not be null, so there is no bit mask or defaults constructor. fromJson reads keys in any
 * order into nullable locals, and the constructor call afterwards checks that each one is present.
 * toJson writes every key in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CodeWidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CodeWidgetResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
            "settings")

    /**
     * One String adapter serves id, key and slot; the trailing argument names the first property
     * that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "priority")

    private val codeWidgetSettingsResponseAdapter: JsonAdapter<CodeWidgetSettingsResponse> =
            moshi.adapter(CodeWidgetSettingsResponse::class.java, emptySet(), "settings")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CodeWidgetResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CodeWidgetResponse {
        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: CodeWidgetSettingsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, so extra fields sent by the server do
            // not cause an error.
            when (reader.selectName(options)) {
                // A JSON null for any key throws unexpectedNull right away, naming both the
                // property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                        reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key",
                        reader)
                2 -> slot = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slot", "slot",
                        reader)
                3 -> priority = intAdapter.fromJson(reader) ?: throw unexpectedNull("priority",
                        "priority", reader)
                4 -> settings = codeWidgetSettingsResponseAdapter.fromJson(reader) ?:
                        throw unexpectedNull("settings", "settings", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis operator throws missingProperty for the first absent key in declaration
        // order; for example, with "slot" and "settings" both absent, the error names slot.
        return CodeWidgetResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            key = key ?: throw missingProperty("key", "key", reader),
            slot = slot ?: throw missingProperty("slot", "slot", reader),
            priority = priority ?: throw missingProperty("priority", "priority", reader),
            settings = settings ?: throw missingProperty("settings", "settings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CodeWidgetResponse?) {
        // A null value throws rather than writing JSON null; wrap the adapter in nullSafe() to
        // allow null.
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
        codeWidgetSettingsResponseAdapter.toJson(writer, value.settings)
        writer.endObject()
    }
}
