/*
 * Maps ImageBlockResponse to and from a JSON object with the required keys "type" and "data". The
 * "data" value is delegated to an ImageBlockDataResponse adapter fetched once from the Moshi
 * instance. fromJson accepts the keys in any order and skips unknown ones, and toJson writes type
 * and then data. A null or missing value for either key throws.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class ImageBlockResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageBlockResponse>() {

  /**
   * The selectName results 0 and 1 map to these names in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "data")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val imageBlockDataResponseAdapter: JsonAdapter<ImageBlockDataResponse> =
      moshi.adapter(ImageBlockDataResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): ImageBlockResponse {
    var type: String? = null
    var data: ImageBlockDataResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type",
            reader)
        // Null data throws with the JSON path, and a repeated key overwrites the earlier value.
        1 -> data = imageBlockDataResponseAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageBlockResponse(
        type = type ?: throw JsonUtil.missingProperty("type", "type", reader),
        data = data ?: throw JsonUtil.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageBlockResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    imageBlockDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ImageBlockResponse").append(')')
  }
}
