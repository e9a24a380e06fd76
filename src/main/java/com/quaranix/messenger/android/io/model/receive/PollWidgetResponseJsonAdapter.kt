/*
 * Reads and writes a poll widget as a JSON object with five required members: id, key, slot,
 * priority and settings. fromJson walks the object once and matches each name against a prebuilt
 * options table. It passes each value to the adapter for its type. It builds the
 * PollWidgetResponse only after endObject, once every member has been seen. The settings member is
 * parsed by the settings adapter taken from the same Moshi instance, and toJson writes the five
 * members in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class PollWidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PollWidgetResponse>() {
    /**
     * The index of each name here is the branch number used in fromJson, so reordering this list
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "key", "slot", "priority", "settings")

    /**
     * One String adapter serves id, key and slot; the third argument only names the field if the
     * adapter lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "priority")

    private val pollWidgetSettingsResponseAdapter: JsonAdapter<PollWidgetSettingsResponse> =
        moshi.adapter(PollWidgetSettingsResponse::class.java, emptySet(), "settings")

    override fun fromJson(reader: JsonReader): PollWidgetResponse? {
        reader.beginObject()
        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: PollWidgetSettingsResponse? = null
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in the table, and that member is skipped
            // together with its value, so extra fields are ignored; a repeated name overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit JSON null for a required member fails at once, before the
                        // missing-member checks below run.
                        throw JsonUtil.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    key = stringAdapter.fromJson(reader)
                    if (key == null) {
                        throw JsonUtil.unexpectedNull("key", "key", reader)
                    }
                }
                2 -> {
                    slot = stringAdapter.fromJson(reader)
                    if (slot == null) {
                        throw JsonUtil.unexpectedNull("slot", "slot", reader)
                    }
                }
                3 -> {
                    priority = intAdapter.fromJson(reader)
                    if (priority == null) {
                        throw JsonUtil.unexpectedNull("priority", "priority", reader)
                    }
                }
                4 -> {
                    settings = pollWidgetSettingsResponseAdapter.fromJson(reader)
                    if (settings == null) {
                        throw JsonUtil.unexpectedNull("settings", "settings", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A member that never appeared is still null here, so these checks turn an absent field
        // into a JsonDataException naming it; an object lacking slot fails at this step even
        // though id and key were read.
        if (id == null) {
            throw JsonUtil.missingProperty("id", "id", reader)
        }
        if (key == null) {
            throw JsonUtil.missingProperty("key", "key", reader)
        }
        if (slot == null) {
            throw JsonUtil.missingProperty("slot", "slot", reader)
        }
        if (priority == null) {
            throw JsonUtil.missingProperty("priority", "priority", reader)
        }
        if (settings == null) {
            throw JsonUtil.missingProperty("settings", "settings", reader)
        }
        return PollWidgetResponse(id, key, slot, priority, settings)
    }

    override fun toJson(writer: JsonWriter, value_: PollWidgetResponse?) {
        // A null root is refused rather than written as JSON null; a caller that needs null must
        // use the nullSafe wrapper.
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
        pollWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("PollWidgetResponse")
            append(')')
        }
    }
}
