/*
 * Maps a LikeResponse value to a JSON object with one "content" key, whose TimelineLikeResponse is
 * handled by a delegate adapter, and back again. Parsing walks the object's keys, keeps "content"
 * and skips the rest. It then uses mask0 to choose between the plain constructor and a cached
 * reflective one that fills in the default for a missing key. Writing always emits the single
 * "content" key.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/** ADAPTER FOR [WebSocketResponse.FileLikeWebSocketResponse.LikeResponse].  */
public class WebSocketResponse_FileLikeWebSocketResponse_LikeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebSocketResponse.FileLikeWebSocketResponse.LikeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableTimelineLikeResponseAdapter: JsonAdapter<TimelineLikeResponse?> =
      moshi.adapter<TimelineLikeResponse?>(TimelineLikeResponse::class.java, emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<WebSocketResponse.FileLikeWebSocketResponse.LikeResponse>? = null

  /**
   * The capacity hint 78 matches the result exactly: 21 + 56 + 1 characters.
   */
  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("WebSocketResponse.FileLikeWebSocketResponse.LikeResponse")
      append(')')
  }

  override fun fromJson(reader: JsonReader): WebSocketResponse.FileLikeWebSocketResponse.LikeResponse {
      var content: TimelineLikeResponse? = null
      // -1 has all 32 bits set, and only bit 0 is used, standing for the content parameter.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  content = nullableTimelineLikeResponseAdapter.fromJson(reader)
                  mask0 = mask0 and (1 shl 0).inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // skipValue consumes the whole value, nested objects and arrays included, so the
                  // loop resumes on the next key.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // This equals 0xfffffffe (-2) only when bit 0 was cleared, that is, when "content" was read
      // at least once.
      if (mask0 == 0xfffffffe.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return WebSocketResponse.FileLikeWebSocketResponse.LikeResponse(
              content = content
          )
      } else {
          // Reflectively invoke the synthetic defaults constructor (the int argument is the mask
          // of parameters left at their defaults)
          @Suppress("UNCHECKED_CAST")
          val localConstructor:
              Constructor<WebSocketResponse.FileLikeWebSocketResponse.LikeResponse> = this.constructorRef
              ?:
              WebSocketResponse.FileLikeWebSocketResponse.LikeResponse::class.java.getDeclaredConstructor(TimelineLikeResponse::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
              }
          // The arguments follow the looked-up signature: content (null here), the mask with bit 0
          // still set, and null for the marker parameter.
          return localConstructor.newInstance(
              content,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, `value_`: WebSocketResponse.FileLikeWebSocketResponse.LikeResponse?): Unit {
      if (`value_` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("content")
      nullableTimelineLikeResponseAdapter.toJson(writer, `value_`.`content`)
      writer.endObject()
  }
}
