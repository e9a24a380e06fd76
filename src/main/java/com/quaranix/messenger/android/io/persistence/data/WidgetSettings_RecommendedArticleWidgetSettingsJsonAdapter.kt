/*
 * Converts recommended-article widget settings between JSON objects and
 * WidgetSettings.RecommendedArticleWidgetSettings using Moshi. fromJson reads each known name into
 * a local variable. It treats articleCount, showTeaserText and showTeaserImage as required, and
 * layout and title as optional. Only hideMobile has a mask bit, and that bit decides between the
 * direct constructor and the cached reflective defaults constructor. toJson writes all six names
 * in the order of options.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class WidgetSettings_RecommendedArticleWidgetSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WidgetSettings.RecommendedArticleWidgetSettings>() {
    /**
     * The index order here is what selectName returns, and it must line up with branches 0 to 5 in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hideMobile",
            "articleCount",
            "showTeaserText",
            "showTeaserImage",
            "layout",
            "title",
        )

    /**
     * Used for hideMobile, showTeaserText and showTeaserImage alike.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hideMobile")

    /**
     * articleCount is its only user; a missing or null value is an error, never a zero.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "articleCount")

    /**
     * Shared by layout and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "layout")

    /**
     * Cached after the first read that omits hideMobile, and later reads reuse it. Two racing
     * threads may both perform the lookup, and either stored value is kept.
     */
    @Volatile
    private var constructorRef: Constructor<WidgetSettings.RecommendedArticleWidgetSettings>? = null

    override fun fromJson(reader: JsonReader): WidgetSettings.RecommendedArticleWidgetSettings {
        // Unlike the other properties, hideMobile is a plain Boolean set to false. The mask, not
        // null, tells whether it was read, and this false gives way to the class default when bit
        // 0 stays set.
        var hideMobile = false
        // A set bit marks a property that keeps its default value.
        var mask0 = -1
        // null here means the name was never seen, which the checks after the loop turn into
        // missingProperty.
        var articleCount: Int? = null
        var showTeaserText: Boolean? = null
        var showTeaserImage: Boolean? = null
        var layout: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names seen twice are read twice, and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hideMobile =
                        booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "hideMobile",
                            "hideMobile",
                            reader,
                        )
                    // Clears bit 0, turning -1 into -2.
                    mask0 = mask0 and 1.inv()
                }
                1 ->
                    articleCount =
                        intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "articleCount",
                            "articleCount",
                            reader,
                        )
                2 ->
                    showTeaserText =
                        booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "showTeaserText",
                            "showTeaserText",
                            reader,
                        )
                3 ->
                    showTeaserImage =
                        booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "showTeaserImage",
                            "showTeaserImage",
                            reader,
                        )
                // Absent and explicit null both end as null for layout and title.
                4 -> layout = nullableStringAdapter.fromJson(reader)
                5 -> title = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -2 means hideMobile was read. The three required values are then checked in argument
        // order, so the error names the first one missing in the order articleCount,
        // showTeaserText, showTeaserImage.
        if (mask0 == -2) {
            return WidgetSettings.RecommendedArticleWidgetSettings(
                hideMobile = hideMobile,
                articleCount =
                    articleCount
                        ?: throw JsonUtil.missingProperty("articleCount", "articleCount", reader),
                showTeaserText =
                    showTeaserText
                        ?: throw JsonUtil.missingProperty("showTeaserText", "showTeaserText", reader),
                showTeaserImage =
                    showTeaserImage
                        ?: throw JsonUtil.missingProperty("showTeaserImage", "showTeaserImage", reader),
                layout = layout,
                title = title,
            )
        }
        // hideMobile is missing, so the synthetic defaults constructor fills it in.
        val localConstructor: Constructor<WidgetSettings.RecommendedArticleWidgetSettings> =
            this.constructorRef
                ?: WidgetSettings.RecommendedArticleWidgetSettings::class.java
                    .getDeclaredConstructor(
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // Reached only when hideMobile was absent, so mask0 is still -1 and the false placeholder
        // gives way to the class default. Example: JSON with articleCount 3, both teaser flags and
        // nothing else gives articleCount 3, null layout and title, and the default hideMobile.
        // The required values are checked before the reflective call, and the type list above must
        // mirror these arguments.
        return localConstructor.newInstance(
            hideMobile,
            articleCount ?: throw JsonUtil.missingProperty("articleCount", "articleCount", reader),
            showTeaserText ?: throw JsonUtil.missingProperty("showTeaserText", "showTeaserText", reader),
            showTeaserImage ?: throw JsonUtil.missingProperty("showTeaserImage", "showTeaserImage", reader),
            layout,
            title,
            mask0,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: WidgetSettings.RecommendedArticleWidgetSettings?,
    ) {
        // A null value is rejected; nullSafe() is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each property is written, nulls included; the writer's serializeNulls setting decides
        // whether a null layout or title appears.
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value_.hideMobile)
        writer.name("articleCount")
        // articleCount is written through the Int adapter as a JSON number.
        intAdapter.toJson(writer, value_.articleCount)
        writer.name("showTeaserText")
        booleanAdapter.toJson(writer, value_.showTeaserText)
        writer.name("showTeaserImage")
        booleanAdapter.toJson(writer, value_.showTeaserImage)
        writer.name("layout")
        nullableStringAdapter.toJson(writer, value_.layout)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * 69 is the exact length: 21 for the prefix, 47 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(69) { append("GeneratedJsonAdapter(").append("WidgetSettings.RecommendedArticleWidgetSettings").append(')') }
}
