/*
 * Converts ListBlockDataResponse to and from a JSON object with the keys "style" and "items".
 * fromJson reads keys in any order and matches each one against options. It builds the object only
 * after the whole JSON object has been read. toJson writes both keys in a fixed order. The two
 * inner adapters come from the Moshi instance passed in.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ListBlockDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListBlockDataResponse>() {
  /**
   * selectName returns indexes in this order: 0 is style and 1 is items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("style", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "style")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "items")

  override fun fromJson(reader: JsonReader): ListBlockDataResponse {
    var style: String? = null
    var items: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          style = stringAdapter.fromJson(reader) ?: throw unexpectedNull("style", "style",
              reader)
        }
        // If items is JSON null or absent, items stays null, which is allowed; only style is
        // required.
        1 -> items = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ListBlockDataResponse(
        style = style ?: throw missingProperty("style", "style", reader),
        items = items
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListBlockDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("style")
    stringAdapter.toJson(writer, value_.style)
    writer.name("items")
    nullableListOfStringAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ListBlockDataResponse)"
}
