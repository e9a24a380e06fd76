/*
 * Maps a WebSocketChannelStatusUpdatedResponse to and from a JSON object whose only known name,
 * content, holds a nested object. That object is parsed by the adapter Moshi returns for
 * WebSocketChannelStatusUpdatedContentResponse. Unknown names are skipped, and content must be
 * present and non-null or reading throws.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class WebSocketChannelStatusUpdatedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebSocketChannelStatusUpdatedResponse>() {
    /**
     * Index 0 selects content; names not listed here make selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val webSocketChannelStatusUpdatedContentResponseAdapter:
            JsonAdapter<WebSocketChannelStatusUpdatedContentResponse> = moshi.adapter(
        WebSocketChannelStatusUpdatedContentResponse::class.java,
        emptySet(),
        "content",
    )

    override fun fromJson(reader: JsonReader): WebSocketChannelStatusUpdatedResponse {
        var content: WebSocketChannelStatusUpdatedContentResponse? = null
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip.
                        skipName()
                        skipValue()
                    }
                    // Null and absence raise different errors: unexpectedNull here, and
                    // missingProperty after the loop.
                    0 -> content =
                        webSocketChannelStatusUpdatedContentResponseAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("content",
                                "content", reader)
                }
            }
            endObject()
        }
        return WebSocketChannelStatusUpdatedResponse(
            content = content ?: throw JsonUtil.missingProperty("content", "content", reader)
        )
    }

    /**
     * Only non-null values are written; a null value throws before any output is produced.
     */
    override fun toJson(writer: JsonWriter, value: WebSocketChannelStatusUpdatedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("content")
            webSocketChannelStatusUpdatedContentResponseAdapter.toJson(writer, value.content)
            endObject()
        }
    }

    /**
     * 59 is 21 prefix characters, plus 37 for the class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("WebSocketChannelStatusUpdatedResponse").append(')')
    }
}
