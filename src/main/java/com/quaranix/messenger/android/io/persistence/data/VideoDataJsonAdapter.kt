/*
 * Reads and writes VideoData as a JSON object with two optional fields, url and thumbnail, and
 * hands thumbnail to the ThumbNail adapter that Moshi supplies. Nothing is required: absent or
 * null fields stay null, and unknown names are skipped.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VideoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "thumbnail")

    /**
     * These adapters come directly from moshi.adapter with no qualifier annotations. Because the
     * types are nullable, a JSON null passes through as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableThumbNailAdapter: JsonAdapter<ThumbNail?> =
        moshi.adapter(ThumbNail::class.java, emptySet(), "thumbnail")

    override fun fromJson(reader: JsonReader): VideoData? {
        var url: String? = null
        var thumbnail: ThumbNail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    thumbnail = nullableThumbNailAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // With no required fields, an empty object produces VideoData with both values null and
        // raises no error.
        return VideoData(
            url = url,
            thumbnail = thumbnail,
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoData?) {
        // Null input is refused rather than written as a JSON null; wrapping the adapter with
        // nullSafe() adds that handling.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("thumbnail")
        nullableThumbNailAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    public override fun toString(): String {
        // 31 is the 21-character prefix, plus 9 characters for VideoData, plus one for the closing
        // parenthesis.
        return buildString (31) {
            append("GeneratedJsonAdapter(").append("VideoData").append(')')
        }
    }
}
