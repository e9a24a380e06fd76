/*
 * Maps PreviewMetaDataResponse to and from a JSON object with the keys title, description, url and
 * image, none of them required. A single nullable String adapter serves all three text keys, and a
 * nullable LinkMetaImageDateResponse adapter handles image; both come from Moshi at construction.
 * Reading leaves any unseen key null instead of failing. Writing names the four keys in a fixed
 * order and hands each value, null included, to its delegate.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PreviewMetaDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreviewMetaDataResponse>() {
    /**
     * Indices 0 to 3 follow this order and select the branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "url",
            "image")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")
    private val nullableLinkMetaImageDateResponseAdapter: JsonAdapter<LinkMetaImageDateResponse?> =
            moshi.adapter(LinkMetaImageDateResponse::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): PreviewMetaDataResponse {
        var title: String? = null
        var description: String? = null
        var url: String? = null
        var image: LinkMetaImageDateResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here: an explicit null and an absent key both leave the field
                // null.
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> image = nullableLinkMetaImageDateResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Unlike the block adapters, nothing here is required, so construction never throws for
        // missing keys.
        reader.endObject()
        return PreviewMetaDataResponse(
            title = title,
            description = description,
            url = url,
            image = image
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreviewMetaDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("image")
        nullableLinkMetaImageDateResponseAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    /**
     * The capacity of 45 is the exact length: 21 for the prefix, 23 for the class name and 1 for
     * the parenthesis.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("PreviewMetaDataResponse").append(')')
    }
}
