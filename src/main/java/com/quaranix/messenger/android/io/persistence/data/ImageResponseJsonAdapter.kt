/*
 * Maps ImageResponse to and from a JSON object with the optional keys "url" and "alt". One
 * nullable String adapter serves both keys, so null or absent values become null and reading never
 * fails on them. Unknown keys are skipped, and toJson writes url and then alt.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageResponse>() {

  /**
   * Index 0 is "url" and index 1 is "alt", and any reordering must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "alt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): ImageResponse {
    var url: String? = null
    var alt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> alt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageResponse(
        url = url,
        alt = alt
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("alt")
    nullableStringAdapter.toJson(writer, value_.alt)
    writer.endObject()
  }

  /**
   * The capacity of 35 is 21 prefix characters, 13 name characters and one ')'.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ImageResponse").append(')')
  }
}
