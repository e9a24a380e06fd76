/*
 * Converts LinkBlockResponse to and from a JSON object with keys type and data, nesting
 * LinkBlockDataResponse under data through Moshi. Both keys are required and non-null, and unknown
 * keys are skipped. The type string is read and written as is, with no comparison to any expected
 * value.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class LinkBlockResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkBlockResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val linkBlockDataResponseAdapter: JsonAdapter<LinkBlockDataResponse> = moshi.adapter(LinkBlockDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): LinkBlockResponse {
        reader.beginObject()
        var type: String? = null
        // Named data_ in Kotlin while the JSON key stays data; error messages carry both names, as
        // in unexpectedNull("data_", "data").
        var `data_`: LinkBlockDataResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type", reader)
                1 -> `data_` = linkBlockDataResponseAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only here, after the whole object is consumed; when both are
        // absent, type is the one named.
        return LinkBlockResponse(
            type = type ?: throw JsonUtil.missingProperty("type", "type", reader),
            data = `data_` ?: throw JsonUtil.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LinkBlockResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("data")
        // The nested adapter writes the whole link and meta object inside data.
        linkBlockDataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LinkBlockResponse)"
}
