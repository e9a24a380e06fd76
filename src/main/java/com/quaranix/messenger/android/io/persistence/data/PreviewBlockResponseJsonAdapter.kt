/*
 * Converts a PreviewBlockResponse to and from JSON shaped as a "type" string beside a "data"
 * object, and the PreviewBlockDataResponse adapter parses that object. Keys may arrive in any
 * order, and unknown keys are skipped. Both fields are required, so a null value fails as soon as
 * it is read and an absent key fails once the object is closed. Writing puts type first, then
 * data.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class PreviewBlockResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreviewBlockResponse>() {
    /**
     * selectName returns 0 for type, 1 for data and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")
    private val previewBlockDataResponseAdapter: JsonAdapter<PreviewBlockDataResponse> =
            moshi.adapter(PreviewBlockDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): PreviewBlockResponse {
        var type: String? = null
        var data_: PreviewBlockDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type",
                        "type", reader)
                // Nested parsing, including the meta field and its own required-key check,
                // finishes inside the delegate before control returns here.
                1 -> data_ = previewBlockDataResponseAdapter.fromJson(reader) ?:
                        throw JsonUtil.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreviewBlockResponse(
            type = type ?: throw JsonUtil.missingProperty("type", "type", reader),
            data = data_ ?: throw JsonUtil.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreviewBlockResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("data")
        previewBlockDataResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The buffer size of 42 equals the text length: 21 for the prefix, 20 for the class name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("PreviewBlockResponse").append(')')
    }
}
