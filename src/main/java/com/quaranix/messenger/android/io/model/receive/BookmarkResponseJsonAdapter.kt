/*
 * Turns a JSON object with string fields id, targetId, targetType and userId into a
 * BookmarkResponse and back, using one shared Moshi String adapter for every field. Reading
 * accepts the keys in any order, skips unknown keys, and rejects a missing or null field; writing
 * always emits all four keys in the same fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookmarkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BookmarkResponse>() {
    /**
     * Positions in this list are the indexes selectName returns, so they must line up with the
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "targetId", "targetType", "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): BookmarkResponse {
        reader.beginObject()
        var id: String? = null
        var targetId: String? = null
        var targetType: String? = null
        var userId: String? = null
        // A repeated key overwrites the earlier value, so {"id":"a","id":"b"} yields id b.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here at once, while an absent key is only caught
                // after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> targetId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("targetId", "targetId", reader)
                2 -> targetType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("targetType", "targetType", reader)
                3 -> userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId", reader)
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null, which throws a missing-property error naming
        // that field.
        return BookmarkResponse(
                id = id ?: throw missingProperty("id", "id", reader),
                targetId = targetId ?: throw missingProperty("targetId", "targetId", reader),
                targetType = targetType ?: throw missingProperty("targetType", "targetType", reader),
                userId = userId ?: throw missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BookmarkResponse?) {
        // Null input is refused; callers that need to write a null value must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("targetId")
        stringAdapter.toJson(writer, value_.targetId)
        writer.name("targetType")
        stringAdapter.toJson(writer, value_.targetType)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BookmarkResponse)"
}
