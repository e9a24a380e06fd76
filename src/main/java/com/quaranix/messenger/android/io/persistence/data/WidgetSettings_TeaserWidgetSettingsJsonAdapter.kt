/*
 * Reads and writes TeaserWidgetSettings as a JSON object with the keys hideMobile, format,
 * imageHeight, autoPlayDelay and slides. Each value goes through an adapter obtained once from the
 * Moshi passed in. fromJson accepts the keys in any order, skips unknown keys, keeps the last
 * value of a repeated key, and collects values in locals. It then builds the object through the
 * plain constructor, or through a cached reflective constructor when hideMobile was absent. toJson
 * writes the five keys back in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.TeaserWidgetSettings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("unused", "MemberVisibilityCanBePrivate")
class WidgetSettings_TeaserWidgetSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserWidgetSettings>() {
    @Volatile
    private var constructorRef: Constructor<TeaserWidgetSettings>? = null

    /**
     * selectName returns the index of a key in this list, so branches 0 to 4 in fromJson must stay
     * aligned with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "format", "imageHeight",
            "autoPlayDelay", "slides")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hideMobile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "format")

    /**
     * Requests the boxed Int type and the result is never null-checked, so imageHeight alone may
     * be null or absent without an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "imageHeight")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
            "autoPlayDelay")

    private val listOfTeaserSlideAdapter: JsonAdapter<List<TeaserSlide>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TeaserSlide::class.java), emptySet(), "slides")

    override fun fromJson(reader: JsonReader): TeaserWidgetSettings {
        // Starts as false only so the cast at construction never sees null. When the key is
        // absent, this placeholder is passed with bit 0 of mask0 still set.
        var hideMobile: Boolean? = false
        var format: String? = null
        var imageHeight: Int? = null
        var autoPlayDelay: Double? = null
        var slides: List<TeaserSlide>? = null
        // All 32 bits are set (-1, 0xFFFFFFFF). Reading hideMobile ANDs it with 0xFFFFFFFE, giving
        // -2, the value tested after the loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unrecognised key, both the name and its whole value, nested content
                    // included, are consumed so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hideMobile = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("hideMobile", "hideMobile",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // An explicit JSON null throws unexpectedNull here, while an absent key is caught
                // only after the loop by missingProperty. autoPlayDelay and slides follow the same
                // rule.
                1 -> format = stringAdapter.fromJson(reader) ?: throw unexpectedNull("format", "format", reader)
                2 -> imageHeight = nullableIntAdapter.fromJson(reader)
                3 -> autoPlayDelay = doubleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("autoPlayDelay", "autoPlayDelay", reader)
                4 -> slides = listOfTeaserSlideAdapter.fromJson(reader) ?: throw unexpectedNull("slides", "slides",
                        reader)
            }
        }
        reader.endObject()
        // Bit 0 is cleared once hideMobile was read; if it stayed set, the synthetic defaults constructor fills it in.
        return if (mask0 == 0xfffffffe.toInt()) {
            TeaserWidgetSettings(
                    hideMobile as Boolean,
                    format ?: throw missingProperty("format", "format", reader),
                    imageHeight,
                    autoPlayDelay ?: throw missingProperty("autoPlayDelay", "autoPlayDelay", reader),
                    slides ?: throw missingProperty("slides", "slides", reader))
        } else {
            // Looked up once by its exact parameter list (the five properties, an Int mask and the
            // DefaultConstructorMarker), then stored in constructorRef. The call below passes
            // mask0 and null for the marker.
            val localConstructor = constructorRef
                    ?: TeaserWidgetSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            String::class.java, Int::class.javaObjectType, Double::class.javaPrimitiveType,
                            List::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            localConstructor.newInstance(hideMobile, format ?: throw missingProperty("format", "format", reader),
                    imageHeight, autoPlayDelay ?: throw missingProperty("autoPlayDelay", "autoPlayDelay", reader),
                    slides ?: throw missingProperty("slides", "slides", reader), mask0, null)
        }
    }

    /**
     * A null value_ throws rather than writing JSON null; wrap the adapter with nullSafe() for
     * that. A null imageHeight is still handed to its adapter.
     */
    override fun toJson(writer: JsonWriter, value_: TeaserWidgetSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value_.hideMobile)
        writer.name("format")
        stringAdapter.toJson(writer, value_.format)
        writer.name("imageHeight")
        nullableIntAdapter.toJson(writer, value_.imageHeight)
        writer.name("autoPlayDelay")
        doubleAdapter.toJson(writer, value_.autoPlayDelay)
        writer.name("slides")
        listOfTeaserSlideAdapter.toJson(writer, value_.slides)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WidgetSettings.TeaserWidgetSettings)"
}
