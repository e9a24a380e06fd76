/*
 * Converts a WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse to and from a JSON
 * object whose only field, content, holds a nested TimelineLikeResponse. The nested value is
 * handed to the Moshi adapter for TimelineLikeResponse. A one-bit mask shows whether content was
 * present, and that decides between the plain constructor and a reflectively found synthetic
 * constructor that supplies defaults. Unknown keys are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor

class WebSocketResponse_TimelineLikeWebSocketResponse_LikeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableTimelineLikeResponseAdapter: JsonAdapter<TimelineLikeResponse?> =
      moshi.adapter(TimelineLikeResponse::class.java, emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse>? =
      null

  /**
   * Capacity 82 is 21 characters of prefix, plus the 60-character class name, plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse {
    var content: TimelineLikeResponse? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for content and -1 for any other key. Unknown keys lose both name and
      // value, so later keys stay aligned.
      when (reader.selectName(options)) {
        0 -> {
          content = nullableTimelineLikeResponseAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 reaches 0xfffffffe only when content was read at least once, whatever its value.
    // Otherwise it stays -1 and is passed on so the constructor knows which defaults to apply.
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse(
        content
      )
    } else {
      // Missing properties go through the synthetic constructor that applies the defaults
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse::class.java.getDeclaredConstructor(
          TimelineLikeResponse::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      localConstructor.newInstance(
      content,
      mask0,
      null
      )
    }
  }

  /**
   * Throws on a null value instead of writing null. Callers that need null support wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableTimelineLikeResponseAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
