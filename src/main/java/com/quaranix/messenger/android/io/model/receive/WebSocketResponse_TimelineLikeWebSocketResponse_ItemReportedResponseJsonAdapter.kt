/*
 * Converts an ItemReportedResponse to and from a JSON object with one nullable "content" string.
 * fromJson clears bit 0 of mask0 when it reads "content". With the bit cleared it calls the
 * constructor directly. With the bit still set it uses a reflectively found constructor that takes
 * the string, the mask and a marker argument, so the class's default for content applies. That
 * constructor is found once and kept in constructorRef.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/** ADAPTER FOR [WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse].  */
public class WebSocketResponse_TimelineLikeWebSocketResponse_ItemReportedResponseJsonAdapter(moshi: Moshi):
    JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "content")

  /**
   * Volatile, so the cached Constructor written by one thread is visible to the others.
   */
  @Volatile
  private var
      constructorRef: Constructor<WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse>? = null

  override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(").append("WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse")
      append(')')
  }

  override
      fun fromJson(reader: JsonReader): WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse {
      var content: String? = null
      // Holds one presence bit per parameter that has a default; here only bit 0 is used, for
      // content.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  content = nullableStringAdapter.fromJson(reader)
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
      // Example: with "content" read, -1 and ~1 = -2 = 0xfffffffe, so the direct call runs;
      // without it, the mask stays -1 and the reflective call receives mask -1.
      if (mask0 == 0xfffffffe.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse(
              content = content
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor (the int argument is the mask
          // of parameters left at their defaults)
          @Suppress("UNCHECKED_CAST")
          val localConstructor:
              Constructor<WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse> = this.constructorRef
              ?:
              WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                  // Saved so that later reads without "content" skip getDeclaredConstructor.
                  this.constructorRef = it
              }
          return localConstructor.newInstance(
              content,
              mask0,
              null
          )
      }
  }

  override
      fun toJson(writer: JsonWriter,
      `value_`: WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse?): Unit {
      // A null ItemReportedResponse is rejected with a NullPointerException before anything is
      // written.
      if (`value_` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("content")
      nullableStringAdapter.toJson(writer, `value_`.`content`)
      writer.endObject()
  }
}
