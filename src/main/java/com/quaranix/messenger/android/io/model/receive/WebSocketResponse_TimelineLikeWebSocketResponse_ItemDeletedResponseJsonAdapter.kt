/*
 * Reads and writes an ItemDeletedResponse as a JSON object whose one "content" key holds a
 * nullable string. Keys other than "content" are skipped. The value is built with its constructor
 * directly, which receives null when "content" is absent.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** ADAPTER FOR [WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse].  */
public class WebSocketResponse_TimelineLikeWebSocketResponse_ItemDeletedResponseJsonAdapter(moshi: Moshi):
    JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse>() {
  /**
   * Only "content" is matched: selectName gives 0 for it and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "content")

  override fun toString(): String = buildString(89) {
      append("GeneratedJsonAdapter(").append("WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse")
      append(')')
  }

  override
      fun fromJson(reader: JsonReader): WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse {
      var content: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> content = nullableStringAdapter.fromJson(reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
          }
      }
      // endObject must follow the loop so that the reader is positioned after this object when
      // control returns to the caller.
      reader.endObject()
      return WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse(
          content = content
      )
  }

  override
      fun toJson(writer: JsonWriter,
      `value_`: WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse?): Unit {
      if (`value_` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // The content string goes through the nullable adapter, so a null content is handed to that
      // adapter rather than checked here.
      writer.beginObject()
      writer.name("content")
      nullableStringAdapter.toJson(writer, `value_`.`content`)
      writer.endObject()
  }
}
