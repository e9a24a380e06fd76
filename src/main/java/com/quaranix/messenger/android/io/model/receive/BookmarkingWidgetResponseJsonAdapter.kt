/*
 * Reads and writes BookmarkingWidgetResponse JSON objects with keys id, key, slot, priority and
 * settings. String fields share one adapter, priority goes through an Int adapter, and settings is
 * handed as a nested object to the Moshi adapter for BookmarkingWidgetSettingsResponse, so that
 * adapter's rules for the settings fields apply inside this one. Every field is required: a null
 * value or an absent key throws, unknown keys are skipped, and keys may come in any order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookmarkingWidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BookmarkingWidgetResponse>() {
    /**
     * The order here fixes the indexes 0 to 4 matched in fromJson; adding a key means adding a
     * branch with the matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
            "settings")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Built for the primitive Int type, so reading uses the reader's integer parsing, which fails
     * on a number that is not whole or does not fit in an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

    private val bookmarkingWidgetSettingsResponseAdapter: JsonAdapter<BookmarkingWidgetSettingsResponse> =
            moshi.adapter(BookmarkingWidgetSettingsResponse::class.java,
                    emptySet(), "settings")

    override fun fromJson(reader: JsonReader): BookmarkingWidgetResponse {
        reader.beginObject()
        var id: String? = null
        var key: String? = null
        var slot: String? = null
        var priority: Int? = null
        var settings: BookmarkingWidgetSettingsResponse? = null
        while (reader.hasNext()) {
            // Each value is consumed by exactly one branch, either read by an adapter or skipped,
            // which keeps the reader positioned on the next name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
                2 -> slot = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slot", "slot", reader)
                3 -> priority = intAdapter.fromJson(reader) ?: throw unexpectedNull("priority", "priority",
                        reader)
                // Settings is read as a whole nested object, so any error inside it propagates out
                // of this call.
                4 -> settings = bookmarkingWidgetSettingsResponseAdapter.fromJson(reader) ?: throw unexpectedNull("settings", "settings", reader)
            }
        }
        reader.endObject()
        // Example: {"id":"w1","key":"k","slot":"s","priority":2,"settings":{"_bookmarks":[]}}
        // gives priority 2 and an empty bookmark list; dropping priority throws a missing-property
        // error.
        val result = BookmarkingWidgetResponse(
                id = id ?: throw missingProperty("id", "id", reader),
                key = key ?: throw missingProperty("key", "key", reader),
                slot = slot ?: throw missingProperty("slot", "slot", reader),
                priority = priority ?: throw missingProperty("priority", "priority", reader),
                settings = settings ?: throw missingProperty("settings", "settings", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: BookmarkingWidgetResponse?) {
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
        bookmarkingWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BookmarkingWidgetResponse)"
}
