package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import v0.StringBuilderUtils

/**
 * Adapter for VideoData; neither field is required, so it never throws for missing or null fields.
 */
class VideoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "thumbnail")

    private val nullableStringAdapter: JsonAdapter<String?> =
        StringBuilderUtils.checkedAdapter(moshi, String::class.java, "url", "adapter(...)")

    private val nullableThumbNailAdapter: JsonAdapter<ThumbNail?> =
        StringBuilderUtils.checkedAdapter(moshi, ThumbNail::class.java, "thumbnail", "adapter(...)")

    override fun fromJson(reader: JsonReader): VideoData? {
        var url: String? = null
        var thumbnail: ThumbNail? = null
        reader.V()
        while (reader.s0()) {
            when (reader.F0(options)) {
                -1 -> {
                    reader.H0()
                    reader.I0()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    thumbnail = nullableThumbNailAdapter.fromJson(reader)
                }
            }
        }
        reader.k0()
        // Missing keys leave url and thumbnail null, matching an explicit JSON null.
        return VideoData(
            url = url,
            thumbnail = thumbnail,
        )
    }

    /**
     * Always writes both keys, emitting JSON null for absent values; the VideoData itself must be
     * non-null.
     */
    override fun toJson(writer: JsonWriter, value: VideoData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.V()
        writer.r0("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.r0("thumbnail")
        nullableThumbNailAdapter.toJson(writer, value.thumbnail)
        writer.Y()
    }

    public override fun toString(): String {
        return buildString (31) {
            append("GeneratedJsonAdapter(").append("VideoData").append(')')
        }
    }
}
