/*
 * Converts RecommendedBlogArticlesWidgetSettingsResponse to and from JSON with Moshi. No key is
 * required, and a JSON null is accepted for every key. An absent key and a null value therefore
 * both leave the field null. Three adapters built from Moshi cover the six fields by type. toJson
 * passes every field to the writer, including nulls, and the writer's own null handling decides
 * whether those keys appear.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecommendedBlogArticlesWidgetSettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendedBlogArticlesWidgetSettingsResponse>() {
    /**
     * Indexes 0 to 5 match the when branches in fromJson in this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_articleCount",
            "_showTeaserText", "_showTeaserImage", "_layout", "_title")

    /**
     * Boxed Boolean type so nulls are allowed. Shared by _hideMobile, _showTeaserText and
     * _showTeaserImage.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

    /**
     * Boxed Int type so a null _articleCount is kept as null instead of 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "_articleCount")

    /**
     * Shared by _layout and _title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "_layout")

    override fun fromJson(reader: JsonReader): RecommendedBlogArticlesWidgetSettingsResponse {
        // There is no missing-property check after the loop, so any key that never appears stays
        // null.
        var _hideMobile: Boolean? = null
        var _articleCount: Int? = null
        var _showTeaserText: Boolean? = null
        var _showTeaserImage: Boolean? = null
        var _layout: String? = null
        var _title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No unexpectedNull guard, unlike the widget adapter, so a JSON null is stored
                    // as is.
                    _hideMobile = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    _articleCount = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    _showTeaserText = nullableBooleanAdapter.fromJson(reader)
                }
                3 -> {
                    _showTeaserImage = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    _layout = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    _title = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"_articleCount":3,"_x":1} gives _articleCount 3, skips "_x" and leaves the
        // other five fields null.
        return RecommendedBlogArticlesWidgetSettingsResponse(
            _hideMobile = _hideMobile,
            _articleCount = _articleCount,
            _showTeaserText = _showTeaserText,
            _showTeaserImage = _showTeaserImage,
            _layout = _layout,
            _title = _title
        )
    }

    override fun toJson(writer: JsonWriter, value: RecommendedBlogArticlesWidgetSettingsResponse?) {
        // Throws on a null value, so nullable callers must wrap this adapter in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        // All six names are written even when their values are null.
        writer.name("_hideMobile")
        nullableBooleanAdapter.toJson(writer, value._hideMobile)
        writer.name("_articleCount")
        nullableIntAdapter.toJson(writer, value._articleCount)
        writer.name("_showTeaserText")
        nullableBooleanAdapter.toJson(writer, value._showTeaserText)
        writer.name("_showTeaserImage")
        nullableBooleanAdapter.toJson(writer, value._showTeaserImage)
        writer.name("_layout")
        nullableStringAdapter.toJson(writer, value._layout)
        writer.name("_title")
        nullableStringAdapter.toJson(writer, value._title)
        writer.endObject()
    }

    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(")
        append("RecommendedBlogArticlesWidgetSettingsResponse")
        append(')')
    }
}
