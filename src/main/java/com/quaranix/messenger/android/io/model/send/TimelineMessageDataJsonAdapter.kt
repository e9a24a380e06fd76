/*
 * Reads and writes TimelineMessageData as a JSON object holding one message string, using a String
 * adapter from the supplied Moshi. Unknown keys are skipped, and a missing or null message makes
 * reading fail.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class TimelineMessageDataJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineMessageData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")
    override fun fromJson(reader: JsonReader): TimelineMessageData {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                // If message appears more than once, the last value read is kept.
                0 -> message = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no message key in the object, this throws after endObject has consumed the closing
        // brace.
        return TimelineMessageData(
            message = message ?: throw JsonUtil.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimelineMessageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * The capacity 41 equals the length of the built string: 21 for the prefix, 19 for the name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TimelineMessageData").append(')')
    }
}
