/*
 * Converts BlogArticleWidgetSettingsResponse to and from a JSON object with the keys "_hideMobile"
 * and "_articleId", using Moshi's reader and writer. Both properties are nullable, so reading
 * never fails on an absent key. An absent key simply leaves that property null, and any unlisted
 * key is skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BlogArticleWidgetSettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlogArticleWidgetSettingsResponse>() {
    /**
     * The positions in this list are the numbers that selectName returns in fromJson, so
     * reordering these names requires renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_articleId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "_articleId")

    override fun toString(): String = "GeneratedJsonAdapter(BlogArticleWidgetSettingsResponse)"

    /**
     * Reads the object key by key. If a key occurs twice, the later value overwrites the earlier
     * one. If neither key is present, the result has both properties null.
     */
    override fun fromJson(reader: JsonReader): BlogArticleWidgetSettingsResponse {
        var hideMobile: Boolean? = null
        var articleId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hideMobile = nullableBooleanAdapter.fromJson(reader)
                1 -> articleId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BlogArticleWidgetSettingsResponse(
            _hideMobile = hideMobile,
            _articleId = articleId
        )
    }

    /**
     * A null value is rejected rather than written as JSON null. Whether null properties appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: BlogArticleWidgetSettingsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_hideMobile")
        nullableBooleanAdapter.toJson(writer, value._hideMobile)
        writer.name("_articleId")
        nullableStringAdapter.toJson(writer, value._articleId)
        writer.endObject()
    }
}
