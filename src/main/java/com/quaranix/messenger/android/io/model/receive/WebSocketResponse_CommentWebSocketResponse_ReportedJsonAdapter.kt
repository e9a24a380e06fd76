/*
 * Reads and writes a Reported value as a JSON object holding one "content" string. While reading,
 * a bit mask records whether "content" appeared. If it did, the value is built with the plain
 * constructor. If it did not, a reflectively found constructor applies the declared default, and
 * that constructor is cached in constructorRef after the first lookup.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/** ADAPTER FOR [WebSocketResponse.CommentWebSocketResponse.Reported].  */
public class WebSocketResponse_CommentWebSocketResponse_ReportedJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebSocketResponse.CommentWebSocketResponse.Reported>() {
  /**
   * selectName returns 0 for "content" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<WebSocketResponse.CommentWebSocketResponse.Reported>? = null

  /**
   * Capacity 73 is the exact length of the built string: 21 characters for the prefix, 51 for the
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("WebSocketResponse.CommentWebSocketResponse.Reported")
      append(')')
  }

  override fun fromJson(reader: JsonReader): WebSocketResponse.CommentWebSocketResponse.Reported {
      var content: String? = null
      // All bits start set, and a bit 0 that is still set after the loop means "content" never
      // appeared.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  content = nullableStringAdapter.fromJson(reader)
                  // The bit is cleared even for a JSON null, so an explicit null is passed on
                  // instead of the default. A repeated key overwrites the earlier value.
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
      // Example: {"content":"x"} turns -1 into -1 and ~1 = -2, which equals 0xfffffffe, so the
      // plain constructor runs; {} keeps -1 and takes the reflective path.
      if (mask0 == 0xfffffffe.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return WebSocketResponse.CommentWebSocketResponse.Reported(
              content = content
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor (the int argument is the mask
          // of parameters left at their defaults)
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<WebSocketResponse.CommentWebSocketResponse.Reported> =
              this.constructorRef ?:
              WebSocketResponse.CommentWebSocketResponse.Reported::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
              }
          return localConstructor.newInstance(
              content,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, `value_`: WebSocketResponse.CommentWebSocketResponse.Reported?): Unit {
      if (`value_` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("content")
      nullableStringAdapter.toJson(writer, `value_`.`content`)
      writer.endObject()
  }
}
