/*
 * Converts ArticleTarget to and from a JSON object with Moshi, reading name as text and handing
 * the nested params object to whatever ArticleParams adapter Moshi supplies. Both keys are
 * optional and unknown keys are skipped, so toJson and fromJson round-trip the two properties.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleTargetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleTarget>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "params")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableArticleParamsAdapter: JsonAdapter<ArticleParams?> =
            moshi.adapter(ArticleParams::class.java, emptySet(), "params")

    /**
     * An input of {} returns an object equal to ArticleTarget.EMPTY, since data class equality
     * compares the two null properties.
     */
    override fun fromJson(reader: JsonReader): ArticleTarget {
        var name: String? = null
        var params: ArticleParams? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> params = nullableArticleParamsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleTarget(
                name = name,
                params = params
        )
    }

    /**
     * Writes name first, then params; a null params is handed to the nested adapter rather than
     * skipped here.
     */
    override fun toJson(writer: JsonWriter, value: ArticleTarget?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("params")
        nullableArticleParamsAdapter.toJson(writer, value.params)

        writer.endObject()
    }

    /**
     * 35 counts 21 prefix characters, 13 for ArticleTarget and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ArticleTarget").append(')')
    }
}
