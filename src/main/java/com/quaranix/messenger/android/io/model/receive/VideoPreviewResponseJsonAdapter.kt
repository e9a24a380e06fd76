/*
 * Converts VideoPreviewResponse to and from a JSON object with ten keys. id, type and position are
 * required, while videoUrl, width, height, url, thumbnailUrl, title and description may be absent
 * or null. Four delegate adapters cover the field types: required and nullable variants of String
 * and Int, each shared by every field of that kind. Reading fills local variables as keys arrive
 * in any order, then checks the three required ones before building the object; writing emits all
 * ten keys in the declared order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

internal class VideoPreviewResponseJsonAdapter
constructor(
    moshi: Moshi
) : JsonAdapter<VideoPreviewResponse>() {
    // Indices 0 to 9 follow this order, and the when branches below match on them; for example,
    // "width" gives 4.
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
        "position", "videoUrl", "width", "height", "url", "thumbnailUrl", "title", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "id")

    // Bound to the primitive int type and used only for position.
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "position")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(),
        "videoUrl")

    // This uses the boxed Integer type, so width and height accept a JSON null.
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "width")

    override fun fromJson(reader: JsonReader): VideoPreviewResponse {
        var id: String? = null
        var type: String? = null
        var position: Int? = null
        var videoUrl: String? = null
        var width: Int? = null
        var height: Int? = null
        var url: String? = null
        var thumbnailUrl: String? = null
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are dropped. A key seen twice keeps its later value.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit "id": null fails here with the field named; the absent case
                        // is handled after the loop.
                        throw JsonUtil.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw JsonUtil.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    position = intAdapter.fromJson(reader)
                    if (position == null) {
                        throw JsonUtil.unexpectedNull("position", "position", reader)
                    }
                }
                3 -> {
                    // There is no null check here: videoUrl and the other optional fields become
                    // null either from a JSON null or by never appearing.
                    videoUrl = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    width = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    height = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skipping the name and then the value leaves the reader at the next key or at
                    // the end of the object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the three required fields are checked, in order, so an object missing both type and
        // position reports type.
        if (id == null) {
            throw JsonUtil.missingProperty("id", "id", reader)
        } else if (type == null) {
            throw JsonUtil.missingProperty("type", "type", reader)
        } else if (position == null) {
            throw JsonUtil.missingProperty("position", "position",
                reader)
        }
        // By this point id, type and position are smart-cast to non-null types; the optional
        // fields pass through as read.
        return VideoPreviewResponse(
            id = id,
            type = type,
            position = position,
            videoUrl = videoUrl,
            width = width,
            height = height,
            url = url,
            thumbnailUrl = thumbnailUrl,
            title = title,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoPreviewResponse?) {
        // Throws instead of writing null; wrap with nullSafe() to allow a null value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("videoUrl")
        // A null optional field is written as a null value; whether its key survives depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.videoUrl)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("thumbnailUrl")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    // 42 is the exact length: 20 for GeneratedJsonAdapter, 2 for the parentheses and 20 for
    // VideoPreviewResponse.
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter").append('(').append("VideoPreviewResponse").append(')')
    }
}
