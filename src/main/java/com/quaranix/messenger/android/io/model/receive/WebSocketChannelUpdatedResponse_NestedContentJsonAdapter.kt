/*
 * Converts WebSocketChannelUpdatedResponse.NestedContent to and from a JSON object whose one known
 * name, messageChannel, holds a ChannelResponse that goes through Moshi's adapter for that type.
 * Reading skips other names, keeps the last messageChannel if the name repeats, and throws for a
 * null or missing value, so every NestedContent built here has a channel.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class WebSocketChannelUpdatedResponse_NestedContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebSocketChannelUpdatedResponse.NestedContent>() {
    /**
     * selectName returns 0 for messageChannel and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageChannel")

    private val channelResponseAdapter: JsonAdapter<ChannelResponse> =
        moshi.adapter(
            ChannelResponse::class.java,
            emptySet(),
            "messageChannel",
        )

    override fun fromJson(reader: JsonReader): WebSocketChannelUpdatedResponse.NestedContent {
        var messageChannel: ChannelResponse? = null
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip.
                        skipName()
                        skipValue()
                    }
                    // unexpectedNull is raised for an explicit JSON null; a missing name is caught
                    // later by missingProperty.
                    0 -> messageChannel =
                        channelResponseAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("messageChannel",
                                "messageChannel", reader)
                }
            }
            endObject()
        }
        return WebSocketChannelUpdatedResponse.NestedContent(
            messageChannel = messageChannel ?: throw JsonUtil.missingProperty("messageChannel",
                    "messageChannel", reader)
        )
    }

    override
            /**
             * Writes exactly one name, so any JSON fields skipped on read are lost on a round
             * trip.
             */
            fun toJson(writer: JsonWriter, value: WebSocketChannelUpdatedResponse.NestedContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("messageChannel")
            channelResponseAdapter.toJson(writer, value.messageChannel)
            endObject()
        }
    }

    /**
     * 67 is 21 prefix characters, plus 45 for the dotted nested class name, plus 1.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("WebSocketChannelUpdatedResponse.NestedContent").append(')')
    }
}
