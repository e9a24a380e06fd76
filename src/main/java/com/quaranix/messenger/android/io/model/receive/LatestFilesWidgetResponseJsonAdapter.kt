/*
 * Converts between JSON objects and LatestFilesWidgetResponse with Moshi, using the keys id, key,
 * slot, priority and settings. The field adapters are fetched once from the given Moshi instance
 * and shared by fromJson and toJson. The nested settings object goes through whatever adapter
 * Moshi supplies for LatestFilesWidgetSettingsResponse. Reading accepts keys in any order and
 * skips unknown ones. Writing emits all five keys in one fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class LatestFilesWidgetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatestFilesWidgetResponse>() {

    /**
     * selectName returns a key's position in this list, from 0 for "id" to 4 for "settings", and
     * -1 for any other name. Reordering it means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
            "settings")

    /**
     * A single String adapter is shared by id, key and slot.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "priority")

    private val latestFilesWidgetSettingsResponseAdapter:
            JsonAdapter<LatestFilesWidgetSettingsResponse> =
            moshi.adapter(LatestFilesWidgetSettingsResponse::class.java, emptySet(), "settings")

    /**
     * A capacity of 47 is the exact length: 21 characters for "GeneratedJsonAdapter(", 25 for the
     * class name and 1 for ")".
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("LatestFilesWidgetResponse").append(')') }
    override fun fromJson(reader: JsonReader): LatestFilesWidgetResponse {
        // Each local stays null until its key is read, which is how missing keys are found after
        // the loop. A repeated key keeps its last value.
        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: LatestFilesWidgetSettingsResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Every property is non-null, so a JSON null for any of the five keys throws a
                // JsonDataException that names the key.
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id",
                        reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("key", "key",
                        reader)
                2 -> slot = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("slot",
                        "slot", reader)
                3 -> priority = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("priority",
                        "priority", reader)
                4 -> settings = latestFilesWidgetSettingsResponseAdapter.fromJson(reader) ?:
                        throw JsonUtil.unexpectedNull("settings", "settings", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are checked only once the whole object has been consumed. If several keys
        // are absent, the first one in argument order is reported, starting with id.
        reader.endObject()
        return LatestFilesWidgetResponse(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            key = key ?: throw JsonUtil.missingProperty("key", "key", reader),
            slot = slot ?: throw JsonUtil.missingProperty("slot", "slot", reader),
            priority = priority ?: throw JsonUtil.missingProperty("priority", "priority", reader),
            settings = settings ?: throw JsonUtil.missingProperty("settings", "settings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LatestFilesWidgetResponse?) {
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
        latestFilesWidgetSettingsResponseAdapter.toJson(writer, value.settings)
        writer.endObject()
    }
}
