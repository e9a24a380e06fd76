/*
 * Reads and writes SendMessageRequest.MessageData as a JSON object whose single required key,
 * message, must hold a non-null string. Unknown keys are skipped on read.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class SendMessageRequest_MessageDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendMessageRequest.MessageData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "message"
    )

    override fun fromJson(reader: JsonReader): SendMessageRequest.MessageData {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here. If the message key appears twice, the last value read
                // is kept.
                0 -> message = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "message",
                    "message", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object has been consumed. So {}, or an object
        // holding only unknown keys, fails here with a missing-property error.
        return SendMessageRequest.MessageData(
            message = message ?: throw JsonUtil.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendMessageRequest.MessageData?) {
        // A null top-level value is refused; callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * 52 is the exact length: 21 prefix characters, 30 for the type name and one parenthesis.
     */
    override fun toString(): String =
        buildString(52) {
            append("GeneratedJsonAdapter(").append("SendMessageRequest.MessageData").append(')')
        }
}
