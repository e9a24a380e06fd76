/*
 * Maps SenderTargetParams to a JSON object with a single optional "id" key. fromJson accepts keys
 * in any order and skips every other key. An empty object or a null id gives
 * SenderTargetParams(null).
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SenderTargetParamsJsonAdapter(moshi: Moshi) : JsonAdapter<SenderTargetParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(SenderTargetParams)"

  override fun fromJson(reader: JsonReader): SenderTargetParams {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "id" appears twice, the later value replaces the earlier one.
        0 -> id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SenderTargetParams(
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value_: SenderTargetParams?) {
    // Passing a null SenderTargetParams throws, but a null id inside a present object is written
    // normally.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
