/*
 * Converts between JSON objects and DownloadsWidgetResponse values through Moshi, reading and
 * writing the five keys id, key, slot, priority and settings. The constructor resolves one
 * delegate adapter per value type from the given Moshi instance. Both fromJson and toJson route
 * each field through those delegates, and settings goes to whatever adapter Moshi supplies for
 * DownloadsWidgetSettingsResponse. Reading gathers fields into local nullable slots in any key
 * order, then checks after the object closes that all five were present; an explicit JSON null for
 * any of them fails at once instead.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class DownloadsWidgetResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DownloadsWidgetResponse>() {
    /**
     * The order of keys here fixes the indexes that selectName returns in fromJson, from id at 0
     * to settings at 4, so reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "key", "slot", "priority", "settings")

    /**
     * Shared by id, key and slot; the "id" argument only labels the lookup and does not tie this
     * adapter to that one field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * Resolved for the primitive int type and used only for priority, the one non-string scalar
     * field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "priority"
    )

    private val downloadsWidgetSettingsResponseAdapter: JsonAdapter<DownloadsWidgetSettingsResponse> =
        moshi.adapter(
            DownloadsWidgetSettingsResponse::class.java,
            emptySet(), "settings"
        )

    override fun fromJson(reader: JsonReader): DownloadsWidgetResponse {
        reader.beginObject()

        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: DownloadsWidgetSettingsResponse? = null

        // Each key is matched by its index in options, so the keys may arrive in any order; an
        // unknown key has its name and value skipped, and a repeated key overwrites the earlier
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // unexpectedNull covers a key that is present with a JSON null, as in
                        // {"id":null,...}, while an object with no id key gets through the loop
                        // and fails later with missingProperty.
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
                    settings = downloadsWidgetSettingsResponseAdapter.fromJson(reader)
                    if (settings == null) {
                        throw JsonUtil.unexpectedNull("settings", "settings", reader)
                    }
                }
            }
        }
        // Presence checks run only after the whole object has been consumed, and they run in field
        // order, so when several keys are absent the first one in that order is the one reported.
        reader.endObject()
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
        // Holds the checked priority as a non-null Int for the constructor call.
        val priorityUnboxed = priority
        if (settings == null) {
            throw JsonUtil.missingProperty("settings", "settings", reader)
        }
        return DownloadsWidgetResponse(
            id,
            key,
            slot,
            priorityUnboxed,
            settings
        )
    }

    /**
     * Writes all five keys in the same order as options; a null value_ is rejected outright, so a
     * nullable use of this type needs the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: DownloadsWidgetResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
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
        downloadsWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }

    /**
     * Returned only as a readable name for this adapter.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DownloadsWidgetResponse)"
    }
}
