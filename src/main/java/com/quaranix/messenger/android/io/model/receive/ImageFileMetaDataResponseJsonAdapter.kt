/*
 * Converts ImageFileMetaDataResponse to and from a JSON object with the keys orientation, width,
 * height and description. Reading matches each key against a fixed option list and decodes its
 * value with a shared String or Float adapter. It also records in a bit mask which keys appeared,
 * and the mask decides whether the plain constructor or a cached reflective default-argument
 * constructor builds the result. Writing emits all four keys in that same order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor

class ImageFileMetaDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ImageFileMetaDataResponse>() {
    /**
     * The indexes 0 to 3 that selectName returns from this list must stay in step with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("orientation", "width", "height", "description")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "orientation")

    /**
     * Width and height share this adapter, and the boxed Float type lets a JSON null decode to
     * null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "width")

    @Volatile
    private var constructorRef: Constructor<ImageFileMetaDataResponse>? = null

    override fun fromJson(reader: JsonReader): ImageFileMetaDataResponse {
        var orientation: String? = null
        var width: Float? = null
        var height: Float? = null
        var description: String? = null
        // The mask starts with every bit set, and each key found clears its own bit, so a key sent
        // as JSON null still counts as present.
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
                    orientation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    width = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    height = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key was present. With only width given, mask0 is
        // -1 with bit 1 cleared, which is unequal, so the else branch runs.
        if (mask0 == 0xfffffff0.toInt()) {
            return ImageFileMetaDataResponse(
                orientation = orientation,
                width = width,
                height = height,
                description = description,
            )
        } else {
            // Kotlin's synthetic default-argument constructor takes the four values, the mask and
            // a marker, and each set bit makes it use that parameter's declared default instead of
            // the passed null.
            val localConstructor: Constructor<ImageFileMetaDataResponse> =
                constructorRef ?: ImageFileMetaDataResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Float::class.javaObjectType,
                    Float::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                orientation,
                width,
                height,
                description,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Null properties pass through the value adapters, so whether their key is written depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ImageFileMetaDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orientation")
        nullableStringAdapter.toJson(writer, value.orientation)
        writer.name("width")
        nullableFloatAdapter.toJson(writer, value.width)
        writer.name("height")
        nullableFloatAdapter.toJson(writer, value.height)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageFileMetaDataResponse)"
}
