/*
 * Converts a SingleFileWidgetResponse to and from a JSON object with Moshi. fromJson matches each
 * name against a fixed options table and hands the value to a per-type adapter taken from the
 * Moshi instance at construction. It builds the response only after all five properties have been
 * read with non-null values. toJson writes the five properties back in a fixed order using the
 * same adapters.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class SingleFileWidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SingleFileWidgetResponse>() {

    /**
     * selectName returns a name's index in this table, and the when branches in fromJson depend on
     * that order, for example "slot" yields 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "key", "slot", "priority", "settings")

    /**
     * This one String adapter serves id, key and slot.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "priority")

    private val singleFileWidgetSettingsResponseAdapter: JsonAdapter<SingleFileWidgetSettingsResponse> =
        moshi.adapter(SingleFileWidgetSettingsResponse::class.java, emptySet(), "settings")

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): SingleFileWidgetResponse {
        // Each local stays null until its name is read, so a null after the loop means the
        // property was absent.
        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: SingleFileWidgetSettingsResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull, which is separate from
                // an absent name, which fails later with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id",
                    "id", reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("key",
                    "key", reader)
                2 -> slot = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("slot",
                    "slot", reader)
                3 -> priority = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("priority",
                    "priority", reader)
                4 -> settings = singleFileWidgetSettingsResponseAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("settings", "settings", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A repeated name keeps its last value, and any of the five still null here throws, so a
        // partial response is never returned.
        return SingleFileWidgetResponse(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            key = key ?: throw JsonUtil.missingProperty("key", "key", reader),
            slot = slot ?: throw JsonUtil.missingProperty("slot", "slot", reader),
            priority = priority ?: throw JsonUtil.missingProperty("priority", "priority", reader),
            settings = settings ?: throw JsonUtil.missingProperty("settings", "settings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SingleFileWidgetResponse?) {
        // A null response throws before anything is written to the writer.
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
        singleFileWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }

    /**
     * The capacity of 46 is the exact length of the built text: 21 for the prefix, 24 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SingleFileWidgetResponse").append(')')
    }
}
