/*
 * Reads and writes TargetParamsResponse as a flat JSON object. id, senderId and libraryId share
 * one non-null String adapter and must each be present and non-null. parentId uses a nullable
 * adapter and may be absent or null. toJson writes the four keys in a fixed order, and a null
 * parentId is kept or dropped according to the writer's serializeNulls setting.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class TargetParamsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TargetParamsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "senderId",
        "libraryId",
        "parentId"
    )

    /**
     * Reused for id, senderId and libraryId even though it was requested under the "id" name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "parentId"
    )

    override fun fromJson(reader: JsonReader): TargetParamsResponse {
        reader.beginObject()

        var id: String? = null
        var senderId: String? = null
        var libraryId: String? = null
        var parentId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 -> senderId = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("senderId", "senderId", reader)
                2 -> libraryId = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("libraryId", "libraryId", reader)
                // No null check here, so a JSON null and an absent key both leave parentId null,
                // and the two cases cannot be told apart after parsing.
                3 -> parentId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only after the whole object is consumed, and the
        // first missing one in the order id, senderId, libraryId is the one named in the
        // exception.
        return TargetParamsResponse(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            senderId = senderId
                ?: throw JsonUtil.missingProperty("senderId", "senderId", reader),
            libraryId = libraryId
                ?: throw JsonUtil.missingProperty("libraryId", "libraryId", reader),
            parentId = parentId
        )
    }

    override fun toJson(writer: JsonWriter, value_: TargetParamsResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("senderId")
        stringAdapter.toJson(writer, value_.senderId)
        writer.name("libraryId")
        stringAdapter.toJson(writer, value_.libraryId)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value_.parentId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TargetParamsResponse)"
    }
}
