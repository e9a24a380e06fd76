/*
 * Converts PollVotesSelectedAnswersResponse to and from a JSON object with "id" and "optionId".
 * fromJson collects both strings in one pass and skips unknown names. It builds the object only
 * after endObject, so an absent key fails with missingProperty, while an explicit null fails
 * earlier with unexpectedNull. toJson writes the same two names in the same order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class PollVotesSelectedAnswersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PollVotesSelectedAnswersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "optionId")

    /**
     * One String adapter is shared by both fields, even though it is requested under the name
     * "id".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
      emptySet(), "id")

    override fun fromJson(reader: JsonReader): PollVotesSelectedAnswersResponse {
        var id: String? = null
        var optionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    optionId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("optionId",
                            "optionId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither field has a default, so a missing key for either one throws here; if a key is
        // repeated, the last value read is kept.
        val result = PollVotesSelectedAnswersResponse(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            optionId = optionId ?: throw JsonUtil.missingProperty("optionId", "optionId", reader)
        )
        return result
    }

    /**
     * The value must not be null; callers that write nullable values have to wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PollVotesSelectedAnswersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("optionId")
        stringAdapter.toJson(writer, value_.optionId)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PollVotesSelectedAnswersResponse").append(')')
    }
}
