/*
 * Converts ImageUrls to and from a JSON object with the keys cover and avatar. Both constructor
 * parameters are required, so no mask or reflective constructor is used. A missing key simply
 * leaves its local null and gives the same result as an explicit null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageUrlsJsonAdapter(moshi: Moshi) : JsonAdapter<ImageUrls>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cover", "avatar")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cover")

    override fun fromJson(reader: JsonReader): ImageUrls {
        var cover: String? = null
        var avatar: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This also skips the value, so nested objects under unknown keys are passed
                    // over whole.
                    reader.skipValue()
                }
                0 -> cover = nullableStringAdapter.fromJson(reader)
                1 -> avatar = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ImageUrls(
            cover = cover,
            avatar = avatar,
        )
    }

    /**
     * A null value throws, so nullable values need nullSafe(). The cover key is written first,
     * then avatar.
     */
    override fun toJson(writer: JsonWriter, value: ImageUrls?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        nullableStringAdapter.toJson(writer, value.cover)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageUrls)"
}
