/*
 * Reads and writes ImageBlockFileDataResponse as a JSON object whose only known key is "url". A
 * null or missing value both give a null url, so reading never fails on that key. toJson writes
 * the "url" name and passes the value, null included, to the nullable adapter.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageBlockFileDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageBlockFileDataResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("url")

  /**
   * Because this adapter is nullable, a JSON null is accepted instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): ImageBlockFileDataResponse {
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check, so null and absent both leave url null, and a repeated key keeps
        // the last value.
        0 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageBlockFileDataResponse(
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageBlockFileDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("ImageBlockFileDataResponse").append(')')
  }
}
