/*
 * Converts NewsOriginalAuthor to and from a JSON object with the keys id, slug and displayName,
 * reading and writing all three through one shared nullable String adapter. Reading matches each
 * name against a prebuilt options table and branches on the returned index, skipping keys it does
 * not know. Writing emits the three names in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsOriginalAuthorJsonAdapter(moshi: Moshi) : JsonAdapter<NewsOriginalAuthor>() {

    /**
     * selectName returns 0, 1 or 2 in this order, so reordering these names means reordering the
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "displayName")
    /**
     * One adapter serves all three properties because each is a nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * A key missing from the input leaves its property null, and a repeated key keeps its last
     * value, so {"id":"a","id":"b"} yields id "b".
     */
    override fun fromJson(reader: JsonReader): NewsOriginalAuthor {
        reader.beginObject()
        var id: String? = null
        var slug: String? = null
        var displayName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewsOriginalAuthor(id, slug, displayName)
    }

    /**
     * Only a non-null value can be written; a null value throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: NewsOriginalAuthor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(NewsOriginalAuthor)")
        }
    }
}
