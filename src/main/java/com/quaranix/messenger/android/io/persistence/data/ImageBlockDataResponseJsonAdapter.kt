/*
 * Reads and writes ImageBlockDataResponse as a JSON object with one required key, "file". Its
 * value is handed to an ImageBlockFileDataResponse adapter obtained from the Moshi instance. Other
 * keys are skipped on read, and a null or absent "file" throws.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class ImageBlockDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageBlockDataResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("file")

  private val imageBlockFileDataResponseAdapter: JsonAdapter<ImageBlockFileDataResponse> =
      moshi.adapter(ImageBlockFileDataResponse::class.java, emptySet(), "file")

  override fun fromJson(reader: JsonReader): ImageBlockDataResponse {
    var file: ImageBlockFileDataResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws unexpectedNull here, and a duplicate "file" key keeps the last
        // value.
        0 -> file = imageBlockFileDataResponseAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("file_", "file", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageBlockDataResponse(
        file = file ?: throw JsonUtil.missingProperty("file_", "file", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageBlockDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("file")
    imageBlockFileDataResponseAdapter.toJson(writer, value_.file)
    writer.endObject()
  }

  /**
   * The capacity of 44 is 21 plus 22 plus 1 characters.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ImageBlockDataResponse").append(')')
  }
}
