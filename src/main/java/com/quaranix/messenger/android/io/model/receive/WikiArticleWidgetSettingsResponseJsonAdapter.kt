/*
 * Reads and writes WikiArticleWidgetSettingsResponse as a JSON object with two keys, both optional
 * and nullable. fromJson fills local variables from whichever keys appear, skips any other keys,
 * and builds the object only after the reader closes the JSON object. toJson always writes both
 * keys in a fixed order and leaves the writing of null values to the nested nullable adapters.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WikiArticleWidgetSettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WikiArticleWidgetSettingsResponse>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is _hideMobile and 1 is
     * _articleId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_articleId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(), "_hideMobile")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "_articleId")

    override fun fromJson(reader: JsonReader): WikiArticleWidgetSettingsResponse {
        var _hideMobile: Boolean? = null
        var _articleId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
                1 -> _articleId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key such as "title" gives -1; both its name and its value are
                    // skipped so the loop can go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its field null, so an empty object {} gives both fields as null.
        return WikiArticleWidgetSettingsResponse(
            _hideMobile = _hideMobile,
            _articleId = _articleId
        )
    }

    override fun toJson(writer: JsonWriter, value_: WikiArticleWidgetSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_hideMobile")
        nullableBooleanAdapter.toJson(writer, value_._hideMobile)
        writer.name("_articleId")
        nullableStringAdapter.toJson(writer, value_._articleId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WikiArticleWidgetSettingsResponse)"
}
