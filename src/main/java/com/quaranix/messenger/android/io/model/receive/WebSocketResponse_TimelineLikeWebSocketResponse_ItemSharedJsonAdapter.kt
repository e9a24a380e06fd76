/*
 * Converts a WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared to and from a JSON object
 * with one nullable string field, content, using Moshi. fromJson records in a bit mask whether
 * content appeared, then builds the object with either the plain constructor or a cached synthetic
 * one that fills in the default for an absent field. toJson writes the same single field back.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor

class WebSocketResponse_TimelineLikeWebSocketResponse_ItemSharedJsonAdapter(moshi: Moshi) : JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "content")

  /**
   * Filled in the first time a payload lacks content. Volatile so other threads see the cached
   * value; a race only repeats the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared>? =
      null

  /**
   * The capacity of 80 is the exact length: 21 characters for the prefix, 58 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared").append(')')
    }

  override fun fromJson(reader: JsonReader): WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared {
    var content: String? = null
    // Every bit starts set, and bit 0 is cleared once content is read, even when its value is JSON
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"content":null}, mask0 ends at 0xfffffffe and the plain constructor gets null. With
    // {}, mask0 stays -1 and the synthetic constructor applies the declared default.
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared(
        content
      )
    } else {
      // Missing properties go through the synthetic constructor that applies the defaults
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?: WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      localConstructor.newInstance(
      content,
      mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
