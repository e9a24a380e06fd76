/*
 * Converts SendMessageRequest.Attachment to and from a JSON object with three required string
 * keys: uid, contentType and name. Reading walks the object one key at a time, matching each name
 * against a fixed option table and holding each found value in a nullable local. The Attachment is
 * built only after the object closes, so every key must appear. Writing emits the same three keys
 * in a fixed order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class SendMessageRequest_AttachmentJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendMessageRequest.Attachment>() {
    /**
     * selectName returns these positions, and the when branches in fromJson match on them: 0 is
     * uid, 1 is contentType and 2 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "contentType", "name")

    /**
     * This one String adapter serves all three fields, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "uid"
    )

    override fun fromJson(reader: JsonReader): SendMessageRequest.Attachment {
        var uid: String? = null
        var contentType: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys throws at once rather than
                // counting as absent. A repeated key overwrites the earlier value.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "uid",
                    "uid", reader
                )
                1 -> contentType = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "contentType",
                    "contentType", reader
                )
                2 -> name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "name",
                    "name", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped, or the next selectName would
                    // land on the unknown value instead of a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after endObject. An input missing several keys fails on
        // the first one in uid, contentType, name order.
        return SendMessageRequest.Attachment(
            uid = uid ?: throw JsonUtil.missingProperty("uid", "uid", reader),
            contentType = contentType ?: throw JsonUtil.missingProperty(
                "contentType",
                "contentType", reader
            ),
            name = name ?: throw JsonUtil.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendMessageRequest.Attachment?) {
        // A null top-level value is refused, so callers that must write null have to wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * The capacity 51 is the exact length of the result: 21 prefix characters, 29 for the type
     * name and 1 closing parenthesis.
     */
    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("SendMessageRequest.Attachment").append(')')
        }
}
