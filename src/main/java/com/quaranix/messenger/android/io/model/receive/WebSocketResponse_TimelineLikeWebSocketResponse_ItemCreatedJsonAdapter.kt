/*
 * Converts an ItemCreated value to and from a JSON object with a single "content" key, whose value
 * is a WebSocketTimelineItemCreatedResponse handled by a delegate adapter. No presence mask is
 * kept: fromJson always calls the constructor directly, so an absent key and an explicit null both
 * produce content = null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** ADAPTER FOR [WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated].  */
public class WebSocketResponse_TimelineLikeWebSocketResponse_ItemCreatedJsonAdapter(moshi: Moshi):
    JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * The delegate is obtained from Moshi for WebSocketTimelineItemCreatedResponse and decodes the
   * nested object found under "content".
   */
  private val nullableWebSocketTimelineItemCreatedResponseAdapter:
      JsonAdapter<WebSocketTimelineItemCreatedResponse?> =
      moshi.adapter<WebSocketTimelineItemCreatedResponse?>(WebSocketTimelineItemCreatedResponse::class.java,
      emptySet(), "content")

  /**
   * 81 is the exact length of the resulting string.
   */
  override fun toString(): String = buildString(81) {
      append("GeneratedJsonAdapter(").append("WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated")
      append(')')
  }

  override fun fromJson(reader: JsonReader): WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated {
      var content: WebSocketTimelineItemCreatedResponse? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A repeated "content" key replaces the earlier value.
              0 -> content = nullableWebSocketTimelineItemCreatedResponseAdapter.fromJson(reader)
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
          }
      }
      reader.endObject()
      return WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated(
          content = content
      )
  }

  override fun toJson(writer: JsonWriter, `value_`: WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated?):
      Unit {
      // Only a non-null ItemCreated can be written, although the content inside it may still be
      // null.
      if (`value_` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("content")
      nullableWebSocketTimelineItemCreatedResponseAdapter.toJson(writer, `value_`.`content`)
      writer.endObject()
  }
}
