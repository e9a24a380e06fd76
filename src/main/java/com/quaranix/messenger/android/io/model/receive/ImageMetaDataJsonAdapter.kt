/*
 * Converts ImageMetaData to and from a JSON object with the integer keys width, height and
 * orientation. Reading decodes each known key with one shared nullable Int adapter and clears that
 * key's bit in a mask. It then builds the object directly when all three keys were seen, or else
 * through a cached reflective default-argument constructor. Writing emits the three keys in the
 * option order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor

class ImageMetaDataJsonAdapter(moshi: Moshi) : JsonAdapter<ImageMetaData>() {
    /**
     * The position of each name here is the index that the when branches in fromJson test.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height", "orientation")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "width")

    @Volatile
    private var constructorRef: Constructor<ImageMetaData>? = null

    override fun fromJson(reader: JsonReader): ImageMetaData {
        var width: Int? = null
        var height: Int? = null
        var orientation: Int? = null
        // Each key present clears bit 0, 1 or 2, even when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    orientation = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // The mask 0xfffffff8 has the three low bits cleared. For {"height": 5}, only bit 1
        // clears, so this test fails, and width and orientation get their declared null defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return ImageMetaData(
                width = width,
                height = height,
                orientation = orientation,
            )
        } else {
            val localConstructor: Constructor<ImageMetaData> =
                constructorRef ?: ImageMetaData::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The mask tells the synthetic constructor which parameters to replace with defaults,
            // and the trailing null fills the marker slot.
            return localConstructor.newInstance(
                width,
                height,
                orientation,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ImageMetaData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("orientation")
        nullableIntAdapter.toJson(writer, value.orientation)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageMetaData)"
}
