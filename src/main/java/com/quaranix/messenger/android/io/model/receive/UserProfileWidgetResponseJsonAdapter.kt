/*
 * Converts UserProfileWidgetResponse to and from a JSON object whose five keys (id, key, slot,
 * priority and settings) are all required. Reading matches each key with selectName against a
 * fixed options list, and the returned index picks the delegate adapter; the settings object goes
 * to the adapter Moshi supplies for UserProfileWidgetSettingsResponse. Nulls are rejected in two
 * places: inside the loop for an explicit JSON null, and after the object closes for a key that
 * never appeared. Writing emits all five keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

internal class UserProfileWidgetResponseJsonAdapter
constructor(
    moshi: Moshi
) : JsonAdapter<UserProfileWidgetResponse>() {
    // Order matters here: selectName returns the position in this list, so index 0 is id and 4 is
    // settings, and inserting a name shifts every branch below.
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
        "settings")

    // One String adapter serves id, key and slot; the trailing name only labels lookup errors.
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "priority")

    private val userProfileWidgetSettingsResponseAdapter:
            JsonAdapter<UserProfileWidgetSettingsResponse> =
            moshi.adapter<UserProfileWidgetSettingsResponse>(UserProfileWidgetSettingsResponse::class.java,
            emptySet(), "settings")

    override fun fromJson(reader: JsonReader): UserProfileWidgetResponse {
        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: UserProfileWidgetSettingsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1. A repeated key is read again, and its last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // Raised for an explicit null such as "id": null. An absent key is caught
                        // after the loop instead.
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
                    settings = userProfileWidgetSettingsResponseAdapter.fromJson(reader)
                    if (settings == null) {
                        throw JsonUtil.unexpectedNull("settings", "settings", reader)
                    }
                }
                -1 -> {
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when several keys are absent only the first one
        // is reported, for example id before slot.
        if (id == null) {
            throw JsonUtil.missingProperty("id", "id", reader)
        } else if (key == null) {
            throw JsonUtil.missingProperty("key", "key", reader)
        } else if (slot == null) {
            throw JsonUtil.missingProperty("slot", "slot", reader)
        } else if (priority == null) {
            throw JsonUtil.missingProperty("priority", "priority",
                reader)
        } else if (settings == null) {
            throw JsonUtil.missingProperty("settings", "settings", reader)
        }
        return UserProfileWidgetResponse(
            id = id,
            key = key,
            slot = slot,
            priority = priority,
            settings = settings
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserProfileWidgetResponse?) {
        if (value_ == null) {
            // This adapter never writes a JSON null itself; callers that need that wrap it with
            // nullSafe().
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
        userProfileWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }

    // 47 is the exact length of the text built below: 20 + 1 + 25 + 1.
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter").append('(').append("UserProfileWidgetResponse").append(')')
    }
}
