/*
 * Reads and writes ShareRequestItemMessage as a JSON object with one required string key, message.
 * It decodes the object stored under the data key of a ShareItemRequest and skips any unknown
 * keys.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class ShareRequestItemMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShareRequestItemMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "message"
    )

    override fun fromJson(reader: JsonReader): ShareRequestItemMessage {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws; if the key repeats, the last value wins.
                0 -> message = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "message",
                    "message", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skip both the name and the value so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without message, including {}, fails here once endObject has run.
        return ShareRequestItemMessage(
            message = message ?: throw JsonUtil.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShareRequestItemMessage?) {
        // A null top-level value is refused unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * 45 is 21 prefix characters plus 23 for the type name plus 1.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("ShareRequestItemMessage").append(')')
        }
}
