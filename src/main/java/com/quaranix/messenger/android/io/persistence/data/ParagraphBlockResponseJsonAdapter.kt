/*
 * Converts a ParagraphBlockResponse to and from a JSON object holding a "type" string and a "data"
 * object. Reading makes one pass over the keys, matching each against a prebuilt options table,
 * handing the values to a String adapter and a ParagraphBlockDataResponse adapter, and skipping
 * any other key. Writing emits type and then data through the same two delegates. Both delegates
 * are obtained from Moshi once, in the constructor, and reused on every call.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class ParagraphBlockResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParagraphBlockResponse>() {
    /**
     * The positions here must line up with the when branches in fromJson: 0 is type and 1 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")
    private val paragraphBlockDataResponseAdapter: JsonAdapter<ParagraphBlockDataResponse> =
            moshi.adapter(ParagraphBlockDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ParagraphBlockResponse {
        var type: String? = null
        var data_: ParagraphBlockDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that occurs twice is read twice, and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type",
                        "type", reader)
                1 -> data_ = paragraphBlockDataResponseAdapter.fromJson(reader) ?:
                        throw JsonUtil.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required: a key that never appeared leaves its local null, and that null
        // throws here.
        return ParagraphBlockResponse(
            type = type ?: throw JsonUtil.missingProperty("type", "type", reader),
            data = data_ ?: throw JsonUtil.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParagraphBlockResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("data")
        paragraphBlockDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ParagraphBlockResponse").append(')')
    }
}
