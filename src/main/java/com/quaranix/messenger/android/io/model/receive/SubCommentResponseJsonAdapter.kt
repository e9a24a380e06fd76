/*
 * Converts a SubCommentResponse to and from a JSON object holding one required string key, id.
 * fromJson walks the object's keys once, keeping id and discarding all others, then builds the
 * response after the closing brace; toJson writes the same single key back.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class SubCommentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SubCommentResponse>() {

    /**
     * selectName returns 0 for an id key, the only option, and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): SubCommentResponse {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                else -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SubCommentResponse(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubCommentResponse?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SubCommentResponse)"
}
