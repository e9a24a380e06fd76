/*
 * Serializes WebSocketResponse.CommentWebSocketResponse.Deleted as an object whose optional
 * "content" is a string read by Moshi's String adapter. fromJson uses bit 0 of mask to tell a
 * missing "content" from an explicit null. Present values, null included, go to the regular
 * constructor. Absence calls a reflective constructor, cached in constructorRef, so the class's
 * declared default is applied. Unrecognised keys are skipped, and toJson writes just "content".
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WebSocketResponse_CommentWebSocketResponse_DeletedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketResponse.CommentWebSocketResponse.Deleted>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * Nullable, so "content": null yields a null string rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<WebSocketResponse.CommentWebSocketResponse.Deleted>? =
      null

  public override fun fromJson(reader: JsonReader): WebSocketResponse.CommentWebSocketResponse.Deleted {
    var content: String? = null
    // Starts with all bits set; only bit 0 is used, and it tracks "content".
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableStringAdapter.fromJson(reader)
          // For example, {"content":null} leaves content null but sets mask to -2, so the default
          // is not applied.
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
    // Only an object that contained "content" reaches this direct constructor call.
    if (mask == -2) {
      return WebSocketResponse.CommentWebSocketResponse.Deleted(content = content)
    } else {
      // "content" was absent: the synthetic constructor applies the declared default value.
      val localConstructor: Constructor<WebSocketResponse.CommentWebSocketResponse.Deleted> =
          this.constructorRef
              ?: WebSocketResponse.CommentWebSocketResponse.Deleted::class.java
                  .getDeclaredConstructor(String::class.java,
                      Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                  .also { this.constructorRef = it }
      // The arguments are content (null here), the mask -1 and null for the marker parameter.
      return localConstructor.newInstance(content, mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: WebSocketResponse.CommentWebSocketResponse.Deleted?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(WebSocketResponse.CommentWebSocketResponse.Deleted)"
}
