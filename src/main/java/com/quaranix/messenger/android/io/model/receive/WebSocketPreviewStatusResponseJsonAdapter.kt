/*
 * Parses and writes WebSocketPreviewStatusResponse as a JSON object with one required "content"
 * key, whose value is delegated to Moshi's PreviewStatusContent adapter. fromJson loops over the
 * names, keeps the last "content" parsed and skips unknown ones before building the response. An
 * explicit null or a missing key throws a JsonDataException carrying the reader's path. toJson
 * mirrors this by writing only "content".
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebSocketPreviewStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketPreviewStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val previewStatusContentAdapter: JsonAdapter<PreviewStatusContent> =
      moshi.adapter(PreviewStatusContent::class.java, emptySet(), "content")

  override fun fromJson(reader: JsonReader): WebSocketPreviewStatusResponse {
    var content: PreviewStatusContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content =
              previewStatusContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object after the loop leaves the reader just past this object, so the caller can
    // go on reading.
    reader.endObject()
    return WebSocketPreviewStatusResponse(
      content = content ?: throw Util.missingProperty("content", "content", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: WebSocketPreviewStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    previewStatusContentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(WebSocketPreviewStatusResponse)"
}
