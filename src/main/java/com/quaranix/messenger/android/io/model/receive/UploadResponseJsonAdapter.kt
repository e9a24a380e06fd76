/*
 * Reads and writes UploadResponse JSON with one shared String adapter for all three keys. fromJson
 * gathers values into nullable locals, skips unknown keys, and then builds the object after
 * endObject. A key that is present but null fails at once with unexpectedNull, and a key that
 * never appears fails afterwards with missingProperty. toJson writes uid, groupId and contentType
 * in that fixed order and rejects a null value.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class UploadResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadResponse>() {
    /**
     * Positions 0 to 2 match the branches in fromJson, so reordering names here requires
     * reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "groupId", "contentType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

    public override fun toString(): String = "GeneratedJsonAdapter(UploadResponse)"

    public override fun fromJson(reader: JsonReader): UploadResponse {
        var uid: String? = null
        var groupId: String? = null
        var contentType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here instead of leaving the
                // local null.
                0 -> uid = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("uid", "uid",
                    reader)

                1 -> groupId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("groupId",
                    "groupId", reader)

                2 -> contentType = stringAdapter.fromJson(reader) ?:
                        throw JsonUtil.unexpectedNull("contentType", "contentType", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"uid":"a","groupId":"b"} reaches this point with contentType still null, so
        // missingProperty is thrown for contentType.
        return UploadResponse(
            uid = uid ?: throw JsonUtil.missingProperty("uid", "uid", reader),
            groupId = groupId ?: throw JsonUtil.missingProperty("groupId", "groupId", reader),
            contentType = contentType ?: throw JsonUtil.missingProperty("contentType", "contentType", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: UploadResponse?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("groupId")
        stringAdapter.toJson(writer, value.groupId)
        writer.name("contentType")
        stringAdapter.toJson(writer, value.contentType)
        writer.endObject()
    }
}
