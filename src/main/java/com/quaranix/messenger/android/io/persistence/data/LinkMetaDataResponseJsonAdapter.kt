/*
 * Converts LinkMetaDataResponse to and from a JSON object with optional keys title, description
 * and image. No key is required, so reading never fails for a missing key, and {} gives an object
 * with every field null. image is delegated to the adapter Moshi resolves for
 * LinkMetaImageDateResponse.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkMetaDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkMetaDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "image")

    /**
     * Shared by title and description; the name passed is only the first field that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableLinkMetaImageDateResponseAdapter: JsonAdapter<LinkMetaImageDateResponse?> = moshi.adapter(LinkMetaImageDateResponse::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): LinkMetaDataResponse {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var image: LinkMetaImageDateResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                // No key here is tracked for presence, so a missing image and a JSON null image
                // end the same, as null.
                2 -> image = nullableLinkMetaImageDateResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LinkMetaDataResponse(
            title = title,
            description = description,
            image = image
        )
    }

    /**
     * All three names are emitted in this order; null values appear as JSON null only if the
     * writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value: LinkMetaDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("image")
        nullableLinkMetaImageDateResponseAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LinkMetaDataResponse)"
}
