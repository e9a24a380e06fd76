/*
 * Reads and writes WebSocketNotificationResponse JSON, where "content" is the only recognised key
 * and is parsed by Moshi's WebSocketNotificationContentResponse adapter. Unlike the nullable-field
 * adapters, content is required here. fromJson throws a JsonDataException, naming the reader's
 * path, both for an explicit null and for a missing key. Every other key is skipped, and toJson
 * emits only "content".
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebSocketNotificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketNotificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val webSocketNotificationContentResponseAdapter:
      JsonAdapter<WebSocketNotificationContentResponse> =
      moshi.adapter(WebSocketNotificationContentResponse::class.java, emptySet(), "content")

  override fun fromJson(reader: JsonReader): WebSocketNotificationResponse {
    var content: WebSocketNotificationContentResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "content": null is rejected at this point, before the rest of the object is
        // read.
        0 -> {
          content =
              webSocketNotificationContentResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("content", "content", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached after the whole object was consumed; for example, {"other":1} has no "content" and
    // throws the missing-property error here.
    return WebSocketNotificationResponse(
      content = content ?: throw Util.missingProperty("content", "content", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: WebSocketNotificationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    webSocketNotificationContentResponseAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(WebSocketNotificationResponse)"
}
