/*
 * Converts LinkBlockDataResponse to and from a JSON object with keys link and meta, handing meta
 * to the adapter Moshi resolves for LinkMetaDataResponse. Both keys are required and non-null;
 * unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class LinkBlockDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkBlockDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("link", "meta")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "link")
    private val linkMetaDataResponseAdapter: JsonAdapter<LinkMetaDataResponse> = moshi.adapter(LinkMetaDataResponse::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): LinkBlockDataResponse {
        reader.beginObject()
        var link: String? = null
        var meta: LinkMetaDataResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once, naming the field and JSON key, before the rest of the
                // object is read.
                0 -> link = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("link", "link", reader)
                1 -> meta = linkMetaDataResponseAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is only detected after endObject, so {"link":"x"} is consumed fully and then
        // fails for meta.
        return LinkBlockDataResponse(
            link = link ?: throw JsonUtil.missingProperty("link", "link", reader),
            meta = meta ?: throw JsonUtil.missingProperty("meta", "meta", reader)
        )
    }

    /**
     * A null value throws; writing a nullable block needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LinkBlockDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("meta")
        linkMetaDataResponseAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LinkBlockDataResponse)"
}
