/*
 * Converts a WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse to and from a JSON
 * object with one content field. The nested WebSocketTimelineItemUpdatedResponse is handed to its
 * own Moshi adapter. Unlike the sibling adapters, this one keeps no presence mask and no synthetic
 * constructor. Every parse ends in the same direct constructor call.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebSocketResponse_TimelineLikeWebSocketResponse_UpdatedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val nullableWebSocketTimelineItemUpdatedResponseAdapter: JsonAdapter<WebSocketTimelineItemUpdatedResponse?>
      = moshi.adapter(WebSocketTimelineItemUpdatedResponse::class.java, emptySet(), "content")

  /**
   * Capacity 85 is the 21-character prefix, the 63-character class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse {
    var content: WebSocketTimelineItemUpdatedResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = nullableWebSocketTimelineItemUpdatedResponseAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent content key and an explicit JSON null both reach the constructor as null. If the
    // key is repeated, the last value wins.
    return WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse(
      content = content
    )
  }

  override fun toJson(writer: JsonWriter, value: WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableWebSocketTimelineItemUpdatedResponseAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
