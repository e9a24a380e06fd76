/*
 * Converts between JSON objects and UnseenOrUnClickedResponse by reading each name/value pair by
 * hand. The options table fixes the index for each key, and the numbered branches in fromJson
 * depend on that order. The three Long fields share one nullable Long adapter and the four Int
 * fields share one nullable Int adapter, both taken once from the supplied Moshi. Reading collects
 * values into locals, skips unknown keys and builds the object only after the closing brace, so
 * any absent key is left null. Writing emits all seven keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnseenOrUnClickedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnseenOrUnClickedResponse>() {
    /**
     * Positions here must match the numbered branches in fromJson; for example, "_total" is at
     * position 2, so selectName returns 2 and its value goes into total.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ACTIVITY", "DISCUSSION", "_total", "new-comment", "user-mention",
            "user-follow", "blog-article")

    /**
     * One instance decodes and encodes ACTIVITY, DISCUSSION and _total.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "ACTIVITY")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "newComment")

    public override fun toString(): String = "GeneratedJsonAdapter(UnseenOrUnClickedResponse)"

    public override fun fromJson(reader: JsonReader): UnseenOrUnClickedResponse {
        var aCTIVITY: Long? = null
        var dISCUSSION: Long? = null
        var total: Long? = null
        var newComment: Int? = null
        var userMention: Int? = null
        var userFollow: Int? = null
        var blogArticle: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched option, or -1 for a key that is not in
            // options.
            when (reader.selectName(options)) {
                0 -> aCTIVITY = nullableLongAdapter.fromJson(reader)

                1 -> dISCUSSION = nullableLongAdapter.fromJson(reader)

                2 -> total = nullableLongAdapter.fromJson(reader)

                3 -> newComment = nullableIntAdapter.fromJson(reader)

                4 -> userMention = nullableIntAdapter.fromJson(reader)

                5 -> userFollow = nullableIntAdapter.fromJson(reader)

                6 -> blogArticle = nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared stays null here, because no field is required.
        return UnseenOrUnClickedResponse(
            ACTIVITY = aCTIVITY,
            DISCUSSION = dISCUSSION,
            _total = total,
            newComment = newComment,
            userMention = userMention,
            userFollow = userFollow,
            blogArticle = blogArticle,
        )
    }

    public override fun toJson(writer: JsonWriter, value: UnseenOrUnClickedResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ACTIVITY")
        nullableLongAdapter.toJson(writer, value.ACTIVITY)
        writer.name("DISCUSSION")
        nullableLongAdapter.toJson(writer, value.DISCUSSION)
        writer.name("_total")
        nullableLongAdapter.toJson(writer, value._total)
        writer.name("new-comment")
        nullableIntAdapter.toJson(writer, value.newComment)
        writer.name("user-mention")
        nullableIntAdapter.toJson(writer, value.userMention)
        writer.name("user-follow")
        nullableIntAdapter.toJson(writer, value.userFollow)
        writer.name("blog-article")
        nullableIntAdapter.toJson(writer, value.blogArticle)
        writer.endObject()
    }
}
