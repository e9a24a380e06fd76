/*
 * Converts ImageMetaDataResponse to and from a JSON object whose one known key, image, holds a
 * nested object. The nested value is read and written through the adapter Moshi supplies for
 * ImageFileMetaDataResponse. A one-bit mask records whether image appeared, which picks either the
 * direct constructor or a cached reflective default-argument constructor. Writing always names
 * image and delegates its value.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor

class ImageMetaDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageMetaDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image")

    /**
     * Moshi resolves this adapter at construction time, so nested values use whatever adapter
     * Moshi holds for ImageFileMetaDataResponse.
     */
    private val nullableImageFileMetaDataResponseAdapter: JsonAdapter<ImageFileMetaDataResponse?> =
        moshi.adapter(ImageFileMetaDataResponse::class.java, emptySet(), "image")

    @Volatile
    private var constructorRef: Constructor<ImageMetaDataResponse>? = null

    override fun fromJson(reader: JsonReader): ImageMetaDataResponse {
        var image: ImageFileMetaDataResponse? = null
        // Bit 0 clears when image is present, including as JSON null.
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
                    image = nullableImageFileMetaDataResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
            }
        }
        reader.endObject()
        // The mask 0xfffffffe means image was seen. An object with only unknown keys keeps -1 here
        // and takes the reflective path, where image falls back to its declared null default.
        if (mask0 == 0xfffffffe.toInt()) {
            return ImageMetaDataResponse(
                image = image,
            )
        } else {
            val localConstructor: Constructor<ImageMetaDataResponse> =
                constructorRef ?: ImageMetaDataResponse::class.java.getDeclaredConstructor(
                    ImageFileMetaDataResponse::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                image,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ImageMetaDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableImageFileMetaDataResponseAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageMetaDataResponse)"
}
