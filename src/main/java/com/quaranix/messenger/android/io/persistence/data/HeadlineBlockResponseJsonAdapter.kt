/*
 * Maps HeadlineBlockResponse to and from a JSON object with keys "type" and "data". Adapters for
 * String and HeadlineBlockDataResponse are fetched once from the Moshi instance at construction.
 * fromJson accepts the keys in any order and skips unknown ones, while toJson writes type and then
 * data. Both keys are required and must be non-null.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class HeadlineBlockResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeadlineBlockResponse>() {

  /**
   * Position sets the selectName index that fromJson matches: 0 is "type" and 1 is "data".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "data")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val headlineBlockDataResponseAdapter: JsonAdapter<HeadlineBlockDataResponse> =
      moshi.adapter(HeadlineBlockDataResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): HeadlineBlockResponse {
    var type: String? = null
    var data: HeadlineBlockDataResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once with the reader path, and a repeated key overwrites the
        // earlier value.
        0 -> type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type",
            reader)
        1 -> data = headlineBlockDataResponseAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HeadlineBlockResponse(
        type = type ?: throw JsonUtil.missingProperty("type", "type", reader),
        data = data ?: throw JsonUtil.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HeadlineBlockResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    headlineBlockDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity of 43 is 21 prefix characters, 21 name characters and one ')'.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("HeadlineBlockResponse").append(')')
  }
}
