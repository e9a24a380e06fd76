/*
 * Reads and writes TeaserWidgetResponse as a JSON object with five required keys: id, key, slot,
 * priority and settings. fromJson collects matched keys into nullable locals and skips unknown
 * ones. After endObject it turns any local that is still null into a missing-property error, so
 * every key must be present with a non-null value. toJson emits the five keys in the same fixed
 * order. The string adapter serves id, key and slot, and the settings adapter recurses into
 * TeaserWidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TeaserWidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserWidgetResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "key", "slot", "priority", "settings",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Uses the primitive int type, matching the non-null Int priority in the model.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "priority")

    private val teaserWidgetSettingsResponseAdapter: JsonAdapter<TeaserWidgetSettingsResponse> =
        moshi.adapter(TeaserWidgetSettingsResponse::class.java, emptySet(), "settings")

    override fun fromJson(reader: JsonReader): TeaserWidgetResponse {
        var id: String? = null
        var key: String? = null
        var slot: String? = null
        // Boxed so that null can mark priority as not yet seen until the check after endObject.
        var priority: Int? = null
        var settings: TeaserWidgetSettingsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order in options, 0 for id through 4 for settings, and -1 means
            // an unlisted key; a repeated key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)

                2 -> slot = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("slot", "slot", reader)

                3 -> priority = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("priority", "priority", reader)

                4 -> settings = teaserWidgetSettingsResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("settings", "settings", reader)
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so if both id and slot are absent the
        // error names id.
        return TeaserWidgetResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            key = key ?: throw Util.missingProperty("key", "key", reader),
            slot = slot ?: throw Util.missingProperty("slot", "slot", reader),
            priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
            settings = settings
                ?: throw Util.missingProperty("settings", "settings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TeaserWidgetResponse?) {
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
        teaserWidgetSettingsResponseAdapter.toJson(writer, value.settings)
        writer.endObject()
    }

    /**
     * 42 is 21 prefix characters, 20 for TeaserWidgetResponse and one closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TeaserWidgetResponse").append(')')
    }
}
