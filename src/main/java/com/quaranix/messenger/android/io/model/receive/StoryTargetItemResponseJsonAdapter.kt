/*
 * Converts StoryTargetItemResponse to and from a JSON object where contentId is a required
 * non-null string. segments, a list of SegmentsItemResponse, and memberOf, a list of strings, may
 * be absent or null. fromJson reads the known keys in one pass, skips the rest, and calls the
 * constructor directly with all three values, so an absent list arrives as null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Moshi adapter for StoryTargetItemResponse.
 */
class StoryTargetItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoryTargetItemResponse>() {
    /**
     * Branches 0 to 2 in fromJson correspond to these names in order: contentId, segments,
     * memberOf.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentId", "segments", "memberOf")

    /**
     * Used only for contentId. Its result is null-checked because a JSON null can come back from
     * it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "contentId")

    /**
     * The parameterized type asks Moshi for a list adapter whose elements use the adapter for
     * SegmentsItemResponse.
     */
    private val nullableListOfSegmentsItemResponseAdapter: JsonAdapter<List<SegmentsItemResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SegmentsItemResponse::class.java), emptySet(),
        "segments")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "memberOf")

    override fun toString(): String = "GeneratedJsonAdapter(StoryTargetItemResponse)"

    override fun fromJson(reader: JsonReader): StoryTargetItemResponse {
        var contentId: String? = null
        var segments: List<SegmentsItemResponse>? = null
        var memberOf: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here fails through unexpectedNull, while an absent key fails below
                // through missingProperty. Either way, no object without a contentId is built.
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("contentId", "contentId", reader)
                1 -> segments = nullableListOfSegmentsItemResponseAdapter.fromJson(reader)
                2 -> memberOf = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The missingProperty check runs after endObject, so the whole object has already been
        // consumed when a missing contentId is reported.
        return StoryTargetItemResponse(
            contentId = contentId ?: throw JsonUtil.missingProperty("contentId", "contentId", reader),
            segments = segments,
            memberOf = memberOf
        )
    }

    /**
     * A null value throws rather than being written as null. All three keys are written, and null
     * lists are written as null.
     */
    override fun toJson(writer: JsonWriter, value_: StoryTargetItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentId")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("segments")
        nullableListOfSegmentsItemResponseAdapter.toJson(writer, value_.segments)
        writer.name("memberOf")
        nullableListOfStringAdapter.toJson(writer, value_.memberOf)
        writer.endObject()
    }
}
