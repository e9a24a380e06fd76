/*
 * Reads and writes TargetResponse as a JSON object with two required keys, name and params.
 * fromJson stores each matched key in a local and skips unknown keys. An explicit null fails at
 * once, but a missing key is only checked after the closing brace and fails there. toJson writes
 * both keys in a fixed order through the String and TargetParamsResponse adapters obtained from
 * Moshi at construction.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TargetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TargetResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "params")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val targetParamsResponseAdapter: JsonAdapter<TargetParamsResponse> =
        moshi.adapter(TargetParamsResponse::class.java, emptySet(), "params")

    override fun fromJson(reader: JsonReader): TargetResponse {
        var name: String? = null
        var params: TargetParamsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> params = targetParamsResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("params", "params", reader)
            }
        }
        reader.endObject()
        return TargetResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            params = params ?: throw Util.missingProperty("params", "params", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TargetResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("params")
        targetParamsResponseAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 prefix characters, 14 for TargetResponse and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TargetResponse").append(')')
    }
}
