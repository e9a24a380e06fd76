/*
 * Converts CreateMessageRequest to and from a JSON object whose messageData value is itself an
 * object, handled by a nested adapter from the Moshi instance. fromJson reads the keys in any
 * order, skips unknown ones and rejects JSON null in either field. After the object closes, it
 * requires that both keys were seen. toJson writes clientMessageId, then messageData, and throws
 * on a null request.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class CreateMessageRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateMessageRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clientMessageId", "messageData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientMessageId")

    /**
     * This adapter reads and writes all of the inner object's contents.
     */
    private val messageDataAdapter: JsonAdapter<CreateMessageRequest.MessageData> =
        moshi.adapter(CreateMessageRequest.MessageData::class.java, emptySet(), "messageData")

    override fun toString(): String = "GeneratedJsonAdapter(CreateMessageRequest)"

    override fun fromJson(reader: JsonReader): CreateMessageRequest {
        var clientMessageId: String? = null
        var messageData: CreateMessageRequest.MessageData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"messageData":{...},"clientMessageId":"c1"} goes to branch 1 and then
            // branch 0, and both variables are filled whatever the order.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    clientMessageId =
                        stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "clientMessageId",
                            "clientMessageId",
                            reader,
                        )

                1 ->
                    messageData =
                        messageDataAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "messageData",
                            "messageData",
                            reader,
                        )
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both keys are missing the error names
        // clientMessageId.
        return CreateMessageRequest(
            clientMessageId ?: throw JsonUtil.missingProperty("clientMessageId", "clientMessageId", reader),
            messageData ?: throw JsonUtil.missingProperty("messageData", "messageData", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateMessageRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientMessageId")
        stringAdapter.toJson(writer, value_.clientMessageId)
        writer.name("messageData")
        messageDataAdapter.toJson(writer, value_.messageData)
        writer.endObject()
    }
}
