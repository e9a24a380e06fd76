/*
 * Converts ArticleParams to and from a JSON object with Moshi, using one nullable string adapter
 * for all eight properties. fromJson collects whichever known keys appear, in any order, and never
 * fails for an absent or null key. toJson writes the eight keys back in the order of the name
 * table.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleParamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleParams>() {
    /**
     * Positions here are the indices selectName returns, so appSlug is 0 and slug is 7 in the when
     * below; reordering one list without the other swaps values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appSlug", "senderId",
      "senderSlug", "appId", "senderType", "appKey", "id", "slug")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "appSlug")

    override fun fromJson(reader: JsonReader): ArticleParams {
        var appSlug: String? = null
        var senderId: String? = null
        var senderSlug: String? = null
        var appId: String? = null
        var senderType: String? = null
        var appKey: String? = null
        var id: String? = null
        var slug: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key listed twice overwrites the earlier value, so {"id":"a","id":"b"} gives id b.
            when (reader.selectName(options)) {
                0 -> appSlug = nullableStringAdapter.fromJson(reader)
                1 -> senderId = nullableStringAdapter.fromJson(reader)
                2 -> senderSlug = nullableStringAdapter.fromJson(reader)
                3 -> appId = nullableStringAdapter.fromJson(reader)
                4 -> senderType = nullableStringAdapter.fromJson(reader)
                5 -> appKey = nullableStringAdapter.fromJson(reader)
                6 -> id = nullableStringAdapter.fromJson(reader)
                7 -> slug = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also passes over nested objects and arrays whole, leaving the
                    // reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields an instance with all eight properties null.
        return ArticleParams(
                appSlug = appSlug,
                senderId = senderId,
                senderSlug = senderSlug,
                appId = appId,
                senderType = senderType,
                appKey = appKey,
                id = id,
                slug = slug
        )
    }

    /**
     * Keys with null values are still named; whether they are emitted is decided by the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ArticleParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appSlug")
        nullableStringAdapter.toJson(writer, value.appSlug)

        writer.name("senderId")
        nullableStringAdapter.toJson(writer, value.senderId)

        writer.name("senderSlug")
        nullableStringAdapter.toJson(writer, value.senderSlug)

        writer.name("appId")
        nullableStringAdapter.toJson(writer, value.appId)

        writer.name("senderType")
        nullableStringAdapter.toJson(writer, value.senderType)

        writer.name("appKey")
        nullableStringAdapter.toJson(writer, value.appKey)

        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)

        writer.endObject()
    }

    /**
     * 35 is the label's exact length: 21 for the prefix, 13 for ArticleParams and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ArticleParams").append(')')
    }
}
