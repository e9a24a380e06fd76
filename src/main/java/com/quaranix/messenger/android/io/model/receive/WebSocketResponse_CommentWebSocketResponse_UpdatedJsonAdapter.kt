/*
 * Converts an Updated value to and from a JSON object whose only key, "content", holds a
 * CommentResponse decoded by a nullable adapter obtained from Moshi. fromJson records in mask0
 * whether that key was present. If it was, fromJson calls the constructor directly; otherwise it
 * passes the mask to a constructor found by reflection, so the declared default for content is
 * used. That constructor is cached in constructorRef, so later reads skip the lookup.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/** ADAPTER FOR [WebSocketResponse.CommentWebSocketResponse.Updated].  */
public class WebSocketResponse_CommentWebSocketResponse_UpdatedJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebSocketResponse.CommentWebSocketResponse.Updated>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * The nested CommentResponse is parsed and written entirely by this delegate, and its fields are
   * not handled in this class.
   */
  private val nullableCommentResponseAdapter: JsonAdapter<CommentResponse?> =
      moshi.adapter<CommentResponse?>(CommentResponse::class.java, emptySet(), "content")

  /**
   * Volatile, so a constructor stored by one thread is visible to readers on other threads;
   * simultaneous first reads may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WebSocketResponse.CommentWebSocketResponse.Updated>? = null

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("WebSocketResponse.CommentWebSocketResponse.Updated")
      append(')')
  }

  override fun fromJson(reader: JsonReader): WebSocketResponse.CommentWebSocketResponse.Updated {
      var content: CommentResponse? = null
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  content = nullableCommentResponseAdapter.fromJson(reader)
                  // Bit 0 is cleared whenever the key is seen, including when its value is JSON
                  // null.
                  mask0 = mask0 and (1 shl 0).inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      if (mask0 == 0xfffffffe.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return WebSocketResponse.CommentWebSocketResponse.Updated(
              content = content
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor (the int argument is the mask
          // of parameters left at their defaults)
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<WebSocketResponse.CommentWebSocketResponse.Updated> =
              this.constructorRef ?:
              WebSocketResponse.CommentWebSocketResponse.Updated::class.java.getDeclaredConstructor(CommentResponse::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                  // Stored after the first lookup, so every later read with "content" missing
                  // reuses the same Constructor.
                  this.constructorRef = it
              }
          return localConstructor.newInstance(
              content,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, `value_`: WebSocketResponse.CommentWebSocketResponse.Updated?): Unit {
      if (`value_` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("content")
      nullableCommentResponseAdapter.toJson(writer, `value_`.`content`)
      writer.endObject()
  }
}
