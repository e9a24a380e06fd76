/*
 * Maps WidgetMediaFileResponse to and from a JSON object with seven keys. fromJson collects each
 * known key into a nullable local, skips unknown keys and lets a repeated key overwrite the
 * earlier one. It checks required fields only after the whole object has been read. Every key
 * except description is required. toJson writes all seven names in declaration order and rejects a
 * null object.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class WidgetMediaFileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetMediaFileResponse>() {
    /**
     * The position of each name is the index selectName returns, so it must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id",
            "senderId", "contentType", "description", "preview", "sortOrderId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "preview")

    /**
     * Int::class.java and Boolean::class.java are Java primitive classes, so sortOrderId must be
     * an exact 32-bit integer: 4 passes, while 1.5 or 3000000000 fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sortOrderId")

    override fun fromJson(reader: JsonReader): WidgetMediaFileResponse {
        reader.beginObject()
        var name: String? = null
        var id: String? = null
        var senderId: String? = null
        var contentType: String? = null
        var description: String? = null
        var preview: Boolean? = null
        var sortOrderId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here with unexpectedNull, unlike an absent key: {"name":null}
                // stops at this line, while {} fails later with missingProperty.
                0 -> name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name",
                    reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id",
                    reader)
                2 -> senderId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("senderId", "senderId",
                    reader)
                3 -> contentType = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("contentType", "contentType",
                    reader)
                // description is the only optional field; absent and null both leave it null.
                4 -> description = nullableStringAdapter.fromJson(reader)
                // Any null result for preview or sortOrderId is turned into an error too.
                5 -> preview = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("preview", "preview",
                    reader)
                6 -> sortOrderId = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("sortOrderId", "sortOrderId",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so when several keys are missing the exception names the
        // first one, name before id.
        return WidgetMediaFileResponse(
            name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            senderId = senderId ?: throw JsonUtil.missingProperty("senderId", "senderId", reader),
            contentType = contentType ?: throw JsonUtil.missingProperty("contentType", "contentType", reader),
            description = description ,
            preview = preview ?: throw JsonUtil.missingProperty("preview", "preview", reader),
            sortOrderId = sortOrderId ?: throw JsonUtil.missingProperty("sortOrderId", "sortOrderId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetMediaFileResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("senderId")
        stringAdapter.toJson(writer, value.senderId)

        writer.name("contentType")
        stringAdapter.toJson(writer, value.contentType)

        // A null description is written as the name followed by null; the writer's serializeNulls
        // setting decides whether that pair is kept.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("preview")
        booleanAdapter.toJson(writer, value.preview)

        writer.name("sortOrderId")
        intAdapter.toJson(writer, value.sortOrderId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WidgetMediaFileResponse)"
}
