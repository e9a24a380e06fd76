/*
 * Reads and writes a channel status update as a JSON object with a string channelId and an int
 * unreadCount. fromJson matches each name against options, hands each value to an adapter taken
 * from the Moshi instance at construction, skips unknown names, and builds the object only after
 * the closing brace. toJson writes both fields in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class WebSocketChannelStatusUpdatedContentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebSocketChannelStatusUpdatedContentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channelId", "unreadCount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "channelId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "unreadCount")

    override fun fromJson(reader: JsonReader): WebSocketChannelStatusUpdatedContentResponse {
        var channelId: String? = null
        var unreadCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options (0 for channelId, 1 for unreadCount) or -1
            // for any other name, so the branch numbers must follow the order given to
            // JsonReader.Options.of.
            when (reader.selectName(options)) {
                // A JSON null for either field fails at once. A repeated name overwrites the
                // earlier value, so the last one wins.
                0 -> channelId = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("channelId", "channelId", reader)
                1 -> unreadCount = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("unreadCount", "unreadCount", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object, e.g. {"channelId":"a"}, throws missingProperty for
        // unreadCount here instead of defaulting to 0.
        return WebSocketChannelStatusUpdatedContentResponse(
            channelId = channelId ?: throw JsonUtil.missingProperty("channelId", "channelId", reader),
            unreadCount = unreadCount ?: throw JsonUtil.missingProperty("unreadCount", "unreadCount", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WebSocketChannelStatusUpdatedContentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelId")
        stringAdapter.toJson(writer, value.channelId)
        writer.name("unreadCount")
        intAdapter.toJson(writer, value.unreadCount)
        writer.endObject()
    }

    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("WebSocketChannelStatusUpdatedContentResponse").append(')')
    }
}
