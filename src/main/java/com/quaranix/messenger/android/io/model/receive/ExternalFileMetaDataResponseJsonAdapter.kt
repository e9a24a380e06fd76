/*
 * Reads and writes ExternalFileMetaDataResponse with Moshi, handling its single nullable
 * webViewLink key through a nullable string adapter. Unknown keys are skipped and no key is
 * required, so even an empty JSON object parses into an instance with a null link.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExternalFileMetaDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ExternalFileMetaDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("webViewLink")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "webViewLink")

  override fun fromJson(reader: JsonReader): ExternalFileMetaDataResponse {
    var webViewLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit JSON null both leave webViewLink null, and a repeated key
        // keeps its last value.
        0 -> webViewLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExternalFileMetaDataResponse(
        webViewLink = webViewLink
    )
  }

  override fun toJson(writer: JsonWriter, value: ExternalFileMetaDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("webViewLink")
    nullableStringAdapter.toJson(writer, value.webViewLink)
    writer.endObject()
  }

  /**
   * 50 is the exact length of GeneratedJsonAdapter(ExternalFileMetaDataResponse): 21 + 28 + 1.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ExternalFileMetaDataResponse").append(')')
      }
}
