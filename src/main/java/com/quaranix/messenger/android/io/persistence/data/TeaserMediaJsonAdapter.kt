/*
 * Maps TeaserMedia to and from a JSON object of five optional members. Each member is handled by
 * an adapter obtained from Moshi when this adapter is built, so Moshi must be able to supply
 * adapters for ThumbNail, FocalPoint, Dimension and the media type enum at that point. Reading
 * leaves any absent member null and skips unknown ones, and no member is required.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeaserMediaJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserMedia>() {

    /**
     * The position of each name is the index that the when in fromJson matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "type", "thumbnail", "focalPoint", "dimension")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "url")

    /**
     * Parsing of the enum is left entirely to whatever adapter Moshi returns for TeaserMediaType.
     */
    private val nullableTeaserMediaTypeAdapter: JsonAdapter<TeaserMedia.TeaserMediaType?> = moshi.adapter(TeaserMedia.TeaserMediaType::class.java, setOf(), "type")

    private val nullableThumbNailAdapter: JsonAdapter<ThumbNail?> = moshi.adapter(ThumbNail::class.java, setOf(), "thumbnail")

    private val nullableFocalPointAdapter: JsonAdapter<FocalPoint?> = moshi.adapter(FocalPoint::class.java, setOf(), "focalPoint")

    private val nullableDimensionAdapter: JsonAdapter<Dimension?> = moshi.adapter(Dimension::class.java, setOf(), "dimension")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TeaserMedia").append(')')
    }

    override fun fromJson(reader: JsonReader): TeaserMedia {
        var url: String? = null
        var type: TeaserMedia.TeaserMediaType? = null
        var thumbnail: ThumbNail? = null
        var focalPoint: FocalPoint? = null
        var dimension: Dimension? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names outside options, and the other indexes select the
            // member.
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableTeaserMediaTypeAdapter.fromJson(reader)
                2 -> thumbnail = nullableThumbNailAdapter.fromJson(reader)
                3 -> focalPoint = nullableFocalPointAdapter.fromJson(reader)
                4 -> dimension = nullableDimensionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TeaserMedia(
                url,
                type,
                thumbnail,
                focalPoint,
                dimension
            )
    }

    /**
     * A null value throws unless the adapter is wrapped with nullSafe. Nested objects are written
     * through their own adapters, in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: TeaserMedia?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("type")
        nullableTeaserMediaTypeAdapter.toJson(writer, value_.type)
        writer.name("thumbnail")
        nullableThumbNailAdapter.toJson(writer, value_.thumbnail)
        writer.name("focalPoint")
        nullableFocalPointAdapter.toJson(writer, value_.focalPoint)
        writer.name("dimension")
        nullableDimensionAdapter.toJson(writer, value_.dimension)
        writer.endObject()
    }
}
