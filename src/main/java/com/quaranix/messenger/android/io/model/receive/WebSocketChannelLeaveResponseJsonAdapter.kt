/*
 * Converts a WebSocketChannelLeaveResponse to and from a JSON object with one string field,
 * content. Reading skips unknown names and rejects both a null content and an object with no
 * content at all; writing emits only that one name.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class WebSocketChannelLeaveResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebSocketChannelLeaveResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "content",
        )

    override fun fromJson(reader: JsonReader): WebSocketChannelLeaveResponse {
        var content: String? = null
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip.
                        skipName()
                        skipValue()
                    }
                    // If the content name repeats, the later value overwrites the earlier one.
                    0 -> content =
                        stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("content", "content",
                                reader)
                }
            }
            endObject()
        }
        // missingProperty is raised only after endObject has consumed the whole object, so the
        // error reflects the reader's position past the closing brace.
        return WebSocketChannelLeaveResponse(
            content = content ?: throw JsonUtil.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WebSocketChannelLeaveResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("content")
            stringAdapter.toJson(writer, value.content)
            endObject()
        }
    }

    /**
     * The capacity of 51 is the exact length: 21 characters for the prefix, 29 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("WebSocketChannelLeaveResponse").append(')')
    }
}
