/*
 * Reads and writes ListBlockResponse as a JSON object with the keys "type" and "data". The data
 * value is a nested list block object handled by Moshi's adapter for ListBlockDataResponse. Both
 * keys are required. fromJson throws at once if either value is JSON null, and throws after
 * reading if either key is absent. toJson writes type and then data.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
internal class ListBlockResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListBlockResponse>() {
  /**
   * selectName returns 0 for type and 1 for data, which matches the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val listBlockDataResponseAdapter: JsonAdapter<ListBlockDataResponse> =
      moshi.adapter(ListBlockDataResponse::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): ListBlockResponse {
    var type: String? = null
    var data_: ListBlockDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        }
        1 -> {
          // An exception from the nested data adapter propagates out of this call unchanged.
          data_ = listBlockDataResponseAdapter.fromJson(reader) ?: throw unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Getting here means the object has closed. The missing-key checks run only now, so key order
    // in the JSON does not matter.
    return ListBlockResponse(
        type = type ?: throw missingProperty("type", "type", reader),
        data = data_ ?: throw missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListBlockResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    listBlockDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ListBlockResponse)"
}
