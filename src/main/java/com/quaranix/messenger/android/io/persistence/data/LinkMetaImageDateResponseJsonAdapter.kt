/*
 * Converts LinkMetaImageDateResponse to and from a JSON object whose only known key is url, a
 * nullable string. Any other key is skipped, and a missing or null url both give url = null, so {}
 * reads as an object with a null url.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkMetaImageDateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkMetaImageDateResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): LinkMetaImageDateResponse {
        reader.beginObject()
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated url key overwrites the earlier value.
                0 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkMetaImageDateResponse(
            url = url
        )
    }

    /**
     * A null value throws; writing a nullable image needs this adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: LinkMetaImageDateResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LinkMetaImageDateResponse)"
}
