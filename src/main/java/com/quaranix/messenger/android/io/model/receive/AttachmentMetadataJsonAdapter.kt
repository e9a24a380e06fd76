/*
 * Converts AttachmentMetadata to and from a JSON object with a single "image" key, passing the
 * nested value to Moshi's ImageMetaData adapter. fromJson clears bit 0 of a mask when the key
 * appears. With the key present it calls the constructor directly. Without it, it calls the
 * synthetic defaults constructor, cached after the first reflective lookup, so image takes its
 * declared default of null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

internal class AttachmentMetadataJsonAdapter(
        moshi: Moshi,
) : JsonAdapter<AttachmentMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image")

    private val nullableImageMetaDataAdapter: JsonAdapter<ImageMetaData?> = moshi.adapter(ImageMetaData::class.java, emptySet(), "image")

    @Volatile
    private var constructorRef: Constructor<AttachmentMetadata>? = null

    override fun fromJson(reader: JsonReader): AttachmentMetadata {
        var image: ImageMetaData? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Keys other than "image" are dropped along with their values.
                    reader.skipValue()
                }
                0 -> {
                    image = nullableImageMetaDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {} leaves the mask at -1, not 0xfffffffe, so the reflective branch runs;
        // {"image":null} clears bit 0 and passes null directly.
        return if (mask == 0xfffffffe.toInt()) {
            // All parameters present
            AttachmentMetadata(
                    image = image,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            // Cache reflective constructor lazily
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: AttachmentMetadata::class.java.getDeclaredConstructor(
                    ImageMetaData::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            constructor.newInstance(
                    image,
                    mask,
                    /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(
            writer: JsonWriter,
            value_: AttachmentMetadata?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("image")
        nullableImageMetaDataAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    /**
     * A capacity of 40 matches the length of "GeneratedJsonAdapter(AttachmentMetadata)".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AttachmentMetadata").append(')')
    }
}
