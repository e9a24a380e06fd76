/*
 * Reads and writes LinkPreviewsPostRequest as an object with the single key urls, a list of
 * strings. Any other key is skipped on reading.
 */
package com.quaranix.messenger.android.io.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Moshi adapter for LinkPreviewsPostRequest.
 */
class LinkPreviewsPostRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkPreviewsPostRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("urls")

  /**
   * A single adapter for List<String>, looked up by the parameterized type, so each element is
   * read and written as a string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "urls")

  override fun toString(): String = "GeneratedJsonAdapter(LinkPreviewsPostRequest)"

  override fun fromJson(reader: JsonReader): LinkPreviewsPostRequest {
    var urls: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> urls = listOfStringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("urls", "urls", reader)
      }
    }
    reader.endObject()
    // A missing urls key throws missingProperty, and a JSON null throws unexpectedNull in the
    // loop. A parsed request therefore always holds a list, which may be empty.
    return LinkPreviewsPostRequest(
        urls = urls ?: throw JsonUtil.missingProperty("urls", "urls", reader)
    )
  }

  /**
   * A null request throws; wrap the adapter with nullSafe() to accept one.
   */
  override fun toJson(writer: JsonWriter, value_: LinkPreviewsPostRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("urls")
    listOfStringAdapter.toJson(writer, value_.urls)
    writer.endObject()
  }
}
