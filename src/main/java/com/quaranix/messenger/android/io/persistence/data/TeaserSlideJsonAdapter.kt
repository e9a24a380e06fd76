/*
 * Converts TeaserSlide objects to and from JSON objects with Moshi, covering nine optional fields:
 * eight strings and one Boolean. fromJson reads keys in any order into local variables. It also
 * records in a bitmask which of the five defaulted fields arrived. It then builds the object with
 * the plain constructor, or, when any of those fields were absent, with a constructor found by
 * reflection that fills in defaults. That constructor is cached in a volatile field shared by all
 * calls, and toJson writes all nine keys in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor

class TeaserSlideJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserSlide>() {

    /**
     * The order of names here fixes the indexes that selectName returns below, so 0 is url and 8
     * is alt; reordering this list would send values into the wrong variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url", "image", "newTab", "headline", "imageId", "subline", "imageContentType", "createdAt", "alt"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "newTab")

    /**
     * Filled on first use by fromJson and marked volatile so a constructor stored by one thread is
     * seen by others; two threads racing here may each look it up once.
     */
    @Volatile
    private var constructorRef: Constructor<TeaserSlide>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TeaserSlide)"

    override fun fromJson(reader: JsonReader): TeaserSlide? {
        reader.beginObject()

        var url: String? = null
        var image: String? = null
        var newTab: Boolean? = null
        var headline: String? = null
        var imageId: String? = null
        var subline: String? = null
        var imageContentType: String? = null
        var createdAt: String? = null
        var alt: String? = null

        // Starts with every bit set. Bits 0x10 to 0x100 stand for imageId through alt and are
        // cleared as those keys are read, so a bit still set tells the constructor to use that
        // parameter's default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys make selectName return -1, and the key and its value are
                    // skipped, so extra fields in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> image = nullableStringAdapter.fromJson(reader)
                2 -> newTab = nullableBooleanAdapter.fromJson(reader)
                3 -> headline = nullableStringAdapter.fromJson(reader)
                4 -> {
                    imageId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the default instead of falling back to it.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    subline = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    imageContentType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    alt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }

        reader.endObject()

        var current: TeaserSlide
        // -497: every parameter with a default value was present in the JSON
        if (mask == -497) {
            current = TeaserSlide(url, image, newTab, headline, imageId, subline, imageContentType, createdAt, alt)
        } else {
            // Example: with only alt absent, mask is -497 or 0x100, which is -241, so this branch
            // runs and alt gets its default.
            var localRef = constructorRef
            if (localRef == null) {
                val paramTypes = arrayOf(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                )

                // Finds the constructor that takes the nine values, then the Int mask and a marker
                // parameter; the marker argument is passed as null in the call below.
                val newCtor = TeaserSlide::class.java.getDeclaredConstructor(*paramTypes)
                constructorRef = newCtor
                localRef = newCtor
            }

            current = localRef.newInstance(
                url,
                image,
                newTab,
                headline,
                imageId,
                subline,
                imageContentType,
                createdAt,
                alt,
                mask,
                null
            )
        }

        return current
    }

    override fun toJson(writer: JsonWriter, value: TeaserSlide?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Null field values are handed to the nullable adapters rather than skipped here, so every
        // key is offered to the writer on each call.
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)

        writer.name("newTab")
        nullableBooleanAdapter.toJson(writer, value.newTab)

        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)

        writer.name("imageId")
        nullableStringAdapter.toJson(writer, value.imageId)

        writer.name("subline")
        nullableStringAdapter.toJson(writer, value.subline)

        writer.name("imageContentType")
        nullableStringAdapter.toJson(writer, value.imageContentType)

        writer.name("createdAt")
        nullableStringAdapter.toJson(writer, value.createdAt)

        writer.name("alt")
        nullableStringAdapter.toJson(writer, value.alt)

        writer.endObject()
    }
}
