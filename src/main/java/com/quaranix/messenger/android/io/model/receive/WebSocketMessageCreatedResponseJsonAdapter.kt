/*
 * Converts a WebSocketMessageCreatedResponse to and from a JSON object with one known name,
 * content, using Moshi's adapter for MessageResponse. Content may be null and has a default, so
 * reading records in a one-bit mask whether the name appeared at all. It then either calls the
 * constructor directly or calls a default-filling constructor that is found by reflection once and
 * cached.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

public class WebSocketMessageCreatedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebSocketMessageCreatedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val nullableMessageResponseAdapter: JsonAdapter<MessageResponse?> =
        moshi.adapter(
            MessageResponse::class.java,
            emptySet(),
            "content",
        )

    @Volatile
    private var constructorRef: Constructor<WebSocketMessageCreatedResponse>? = null

    override fun fromJson(reader: JsonReader): WebSocketMessageCreatedResponse {
        var content: MessageResponse? = null
        // Bit 0 stands for content; starting at -1 leaves it set until content is read.
        var mask0 = -1
        with(reader) {
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        // An explicit JSON null still clears the bit, so null and absence produce
                        // different results.
                        content = nullableMessageResponseAdapter.fromJson(reader)
                        mask0 = mask0 and 1.inv()
                    }
                }
            }
            endObject()
        }
        // 0xfffffffe is -1 with bit 0 cleared. For {"content":null} the mask matches and content
        // becomes null. For {} the mask stays -1, and the other branch lets the constructor apply
        // its default.
        return if (mask0 == 0xfffffffe.toInt()) {
            WebSocketMessageCreatedResponse(
                content = content,
            )
        } else {
            val localConstructor: Constructor<WebSocketMessageCreatedResponse> =
                this.constructorRef ?:
                    WebSocketMessageCreatedResponse::class.java.getDeclaredConstructor(
                    MessageResponse::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that only the defaults constructor has.
            localConstructor.newInstance(
                content,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WebSocketMessageCreatedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("content")
            nullableMessageResponseAdapter.toJson(writer, value.content)
            endObject()
        }
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("WebSocketMessageCreatedResponse").append(')')
    }
}
