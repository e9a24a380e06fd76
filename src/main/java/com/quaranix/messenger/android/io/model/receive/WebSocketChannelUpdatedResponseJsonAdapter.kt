/*
 * Converts a WebSocketChannelUpdatedResponse to and from a JSON object whose content field is
 * handed to the NestedContent adapter from Moshi, so messageChannel sits two levels deep, as in
 * {"content":{"messageChannel":{...}}}. Unknown names are skipped, and content is required and
 * non-null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class WebSocketChannelUpdatedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebSocketChannelUpdatedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    /**
     * Moshi resolves this to the generated
     * WebSocketChannelUpdatedResponse_NestedContentJsonAdapter, because NestedContent is marked
     * with JsonClass(generateAdapter = true).
     */
    private val nestedContentAdapter:
            JsonAdapter<WebSocketChannelUpdatedResponse.NestedContent> = moshi.adapter(
        WebSocketChannelUpdatedResponse.NestedContent::class.java,
        emptySet(),
        "content",
    )

    override fun fromJson(reader: JsonReader): WebSocketChannelUpdatedResponse {
        var content: WebSocketChannelUpdatedResponse.NestedContent? = null
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip.
                        skipName()
                        skipValue()
                    }
                    0 -> content =
                        nestedContentAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("content",
                                "content", reader)
                }
            }
            endObject()
        }
        // If content is still null here, the name never appeared, and missingProperty reports that
        // instead of a null-value error.
        return WebSocketChannelUpdatedResponse(
            content = content ?: throw JsonUtil.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WebSocketChannelUpdatedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("content")
            nestedContentAdapter.toJson(writer, value.content)
            endObject()
        }
    }

    /**
     * 53 equals 21 prefix characters, plus 31 for the class name, plus 1.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("WebSocketChannelUpdatedResponse").append(')')
    }
}
