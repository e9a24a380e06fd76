/*
 * Converts RecommendedBlogArticleContentResponse to and from JSON with Moshi. fromJson reads one
 * object, keeps only the "content" key and hands its array to a list adapter built from the Moshi
 * instance at construction. toJson writes that single key back through the same list adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RecommendedBlogArticleContentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendedBlogArticleContentResponse>() {
    /**
     * selectName returns 0 for "content" and -1 for any other key, which matches the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val listOfLatestBlogArticleResponseAdapter:
            JsonAdapter<List<LatestBlogArticleResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LatestBlogArticleResponse::class.java),
            emptySet(), "content")

    override fun fromJson(reader: JsonReader): RecommendedBlogArticleContentResponse {
        // Stays null until "content" is read, so an absent key is caught after the loop.
        var content: List<LatestBlogArticleResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here throws unexpectedNull, which is a different error
                    // from the key being absent.
                    content = listOfLatestBlogArticleResponseAdapter.fromJson(reader)
                            ?: throw unexpectedNull("content", "content", reader)
                }
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecommendedBlogArticleContentResponse(
            content = content ?: throw missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecommendedBlogArticleContentResponse?) {
        // Throws on a null value, so nullable callers must wrap this adapter in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("content")
        listOfLatestBlogArticleResponseAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("RecommendedBlogArticleContentResponse")
        append(')')
    }
}
