/*
 * Converts WidgetSettings.ImageWidgetSettings to and from JSON objects through Moshi, handing each
 * property to a typed adapter obtained once when the adapter is built. fromJson reads the object's
 * names into local variables and records in a bit mask which properties with defaults were
 * present. If all of them were present it calls the regular constructor. Otherwise it calls a
 * reflected default-argument constructor, cached in constructorRef, which fills in the missing
 * defaults. toJson writes all seven properties back in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor

class WidgetSettings_ImageWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.ImageWidgetSettings>() {
    @Volatile
    private var constructorRef: Constructor<WidgetSettings.ImageWidgetSettings>? = null

    /**
     * selectName returns a name's position in this list, so this order must stay in step with the
     * branch numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hideMobile", "imageId", "imageSenderId", "url", "width", "height", "linkTarget")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hideMobile")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageId")

    /**
     * The boxed Float type lets a JSON null be read as a null width or height.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "width")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "linkTarget")

    override fun toString(): String = "GeneratedJsonAdapter(WidgetSettings.ImageWidgetSettings)"

    override fun fromJson(reader: JsonReader): WidgetSettings.ImageWidgetSettings {
        // false is only a placeholder. If the name is absent, its mask bit stays set and the
        // constructor substitutes the declared default.
        var hideMobile: Boolean = false
        // Each cleared bit marks a property with a default value that was present in the JSON.
        var mask0 = -1
        var imageId: String? = null
        var imageSenderId: String? = null
        var url: String? = null
        var width: Float? = null
        var height: Float? = null
        var linkTarget: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names come back as -1; the name and its whole value are skipped, so
                    // extra JSON fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hideMobile = booleanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("hideMobile", "hideMobile", reader)
                    // Bit 0 is hideMobile's constructor position; clearing it means the value read
                    // from JSON must be used.
                    mask0 = mask0 and 1.inv()
                }
                // imageId, imageSenderId and url have no mask bit, so when absent they stay null
                // and null is passed on either path.
                1 -> imageId = nullableStringAdapter.fromJson(reader)
                2 -> imageSenderId = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                4 -> {
                    width = nullableFloatAdapter.fromJson(reader)
                    // Bits 0x10 and 0x20 are positions 4 and 5 (width and height). They are
                    // cleared even when the JSON value is null, so an explicit null overrides the
                    // default.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    height = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> linkTarget = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -50 is -1 with bits 0, 4 and 5 cleared (-1 - 1 - 16 - 32), which means hideMobile, width
        // and height were all present and no reflection is needed.
        if (mask0 == -50) {
            return WidgetSettings.ImageWidgetSettings(
                hideMobile = hideMobile,
                imageId,
                imageSenderId,
                url,
                width,
                height,
                linkTarget,
            )
        }
        // Some defaulted properties were absent: use the synthetic constructor that applies the defaults.
        val localConstructor: Constructor<WidgetSettings.ImageWidgetSettings> = this.constructorRef
            ?: WidgetSettings.ImageWidgetSettings::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                Float::class.javaObjectType, Float::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The mask tells the constructor which defaults to apply. For example, JSON holding only
        // hideMobile leaves mask0 at -2, so the bits for width and height stay set and their
        // defaults are used. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            hideMobile,
            imageId,
            imageSenderId,
            url,
            width,
            height,
            linkTarget,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetSettings.ImageWidgetSettings?) {
        // Only non-null values are written; callers that need nulls must wrap the adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value.hideMobile)
        writer.name("imageId")
        nullableStringAdapter.toJson(writer, value.imageId)
        writer.name("imageSenderId")
        nullableStringAdapter.toJson(writer, value.imageSenderId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("width")
        nullableFloatAdapter.toJson(writer, value.width)
        writer.name("height")
        nullableFloatAdapter.toJson(writer, value.height)
        writer.name("linkTarget")
        nullableBooleanAdapter.toJson(writer, value.linkTarget)
        writer.endObject()
    }
}
