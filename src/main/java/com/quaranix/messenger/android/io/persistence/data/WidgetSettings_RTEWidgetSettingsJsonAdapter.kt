/*
 * Converts RTE widget settings between JSON objects and WidgetSettings.RTEWidgetSettings using
 * Moshi. fromJson matches each name against options and reads the value with the shared adapters.
 * A bit mask records which of contentTranslation and isTranslationDisplayed were present. When
 * both were, it calls the constructor directly; otherwise it goes through the cached reflective
 * defaults constructor. toJson writes all four names in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class WidgetSettings_RTEWidgetSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WidgetSettings.RTEWidgetSettings>() {
    /**
     * selectName returns the position of a name in this list, or -1 for an unknown name, so the
     * order here must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hideMobile",
            "htmlContent",
            "contentTranslation",
            "isTranslationDisplayed",
        )

    /**
     * One adapter reads and writes both Boolean properties, not only hideMobile.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hideMobile")

    /**
     * Shared by htmlContent and contentTranslation; it yields null for a JSON null instead of
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "htmlContent")

    /**
     * Filled on the first read that needs defaults and reused afterwards. Volatile makes the
     * stored reference visible to other threads; if two threads race, each looks the constructor
     * up and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<WidgetSettings.RTEWidgetSettings>? = null

    override fun fromJson(reader: JsonReader): WidgetSettings.RTEWidgetSettings {
        // hideMobile starts as null so that a missing name can be told apart from false and
        // reported by missingProperty.
        var hideMobile: Boolean? = null
        var htmlContent: String? = null
        var contentTranslation: String? = null
        // This false is only a placeholder: when the name is absent, bit 3 stays set and the
        // defaults constructor uses the class default instead.
        var isTranslationDisplayed = false
        // A set bit marks a property that keeps its default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name is read again and overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    hideMobile =
                        booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "hideMobile",
                            "hideMobile",
                            reader,
                        )
                // An absent htmlContent and an explicit null both leave it null; no mask bit
                // records the difference.
                1 -> htmlContent = nullableStringAdapter.fromJson(reader)
                2 -> {
                    // An explicit null still clears bit 2, so null is passed rather than the
                    // default.
                    contentTranslation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    isTranslationDisplayed =
                        booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "isTranslationDisplayed",
                            "isTranslationDisplayed",
                            reader,
                        )
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 2 and 3 are ever cleared, so -13 means both defaulted names were read.
        // Example: if only contentTranslation appeared, clearing the bit worth 4 from -1 gives -5,
        // and the reflective path runs with bit 3 still set.
        if (mask0 == -13) {
            return WidgetSettings.RTEWidgetSettings(
                hideMobile = hideMobile ?: throw JsonUtil.missingProperty("hideMobile", "hideMobile", reader),
                htmlContent = htmlContent,
                contentTranslation = contentTranslation,
                isTranslationDisplayed = isTranslationDisplayed,
            )
        }
        // Some properties are missing, so the synthetic defaults constructor fills them in.
        val localConstructor: Constructor<WidgetSettings.RTEWidgetSettings> =
            this.constructorRef
                ?: WidgetSettings.RTEWidgetSettings::class.java
                    .getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // The arguments mirror the type list given to getDeclaredConstructor: the four properties,
        // then the mask, then null for the marker. If the class's constructor changes, that list
        // must change with it or the lookup throws NoSuchMethodException. hideMobile is still
        // required here, so a missing name throws before the reflective call.
        return localConstructor.newInstance(
            hideMobile ?: throw JsonUtil.missingProperty("hideMobile", "hideMobile", reader),
            htmlContent,
            contentTranslation,
            isTranslationDisplayed,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: WidgetSettings.RTEWidgetSettings?,
    ) {
        // Writing a null directly is refused; callers that need null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as options, and every one is written even when its
        // value is null; the writer's serializeNulls setting decides whether a null pair appears.
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value_.hideMobile)
        writer.name("htmlContent")
        nullableStringAdapter.toJson(writer, value_.htmlContent)
        writer.name("contentTranslation")
        nullableStringAdapter.toJson(writer, value_.contentTranslation)
        writer.name("isTranslationDisplayed")
        booleanAdapter.toJson(writer, value_.isTranslationDisplayed)
        writer.endObject()
    }

    /**
     * The capacity 54 equals the length of the built text: 21 for the prefix, 32 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(").append("WidgetSettings.RTEWidgetSettings").append(')') }
}
