/*
 * Maps WebSocketResponse.CommentWebSocketResponse.Created to JSON whose single optional "content"
 * key holds a CommentResponse, parsed by Moshi's adapter. fromJson tracks whether that key was
 * present in mask. A value given in the JSON, null included, goes through the normal constructor.
 * An absent key routes through a cached reflective constructor that applies the class's default.
 * Other keys are skipped, and toJson emits only "content".
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WebSocketResponse_CommentWebSocketResponse_CreatedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketResponse.CommentWebSocketResponse.Created>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableCommentResponseAdapter: JsonAdapter<CommentResponse?> =
      moshi.adapter(CommentResponse::class.java, emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<WebSocketResponse.CommentWebSocketResponse.Created>? =
      null

  public override fun fromJson(reader: JsonReader): WebSocketResponse.CommentWebSocketResponse.Created {
    var content: CommentResponse? = null
    // -1 means every default bit is still set, so nothing has been read yet.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableCommentResponseAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, meaning "content" was read, so no default is needed.
    if (mask == -2) {
      return WebSocketResponse.CommentWebSocketResponse.Created(content = content)
    } else {
      // "content" was absent: the synthetic constructor applies the declared default value.
      val localConstructor: Constructor<WebSocketResponse.CommentWebSocketResponse.Created> =
          this.constructorRef
              ?: WebSocketResponse.CommentWebSocketResponse.Created::class.java
                  .getDeclaredConstructor(CommentResponse::class.java,
                      Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                  .also { this.constructorRef = it }
      // With mask -1 the constructor treats content as missing and substitutes the declared
      // default, ignoring the null passed for it.
      return localConstructor.newInstance(content, mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: WebSocketResponse.CommentWebSocketResponse.Created?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableCommentResponseAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(WebSocketResponse.CommentWebSocketResponse.Created)"
}
