/*
 * Converts a SearchAggregationsResponse to and from JSON through a Moshi list adapter for its
 * single type property. Because that property is nullable, a missing key and a JSON null both give
 * type = null rather than an error.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SearchAggregationsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchAggregationsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val nullableListOfTypeResponseAdapter: JsonAdapter<List<TypeResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TypeResponse::class.java),
      emptySet(), "type")

  public override fun fromJson(reader: JsonReader): SearchAggregationsResponse {
    var type: List<TypeResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here: a JSON null is stored as it is, and if the key repeats the last
        // value wins.
        0 -> type = nullableListOfTypeResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchAggregationsResponse(
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value: SearchAggregationsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    // A null list is passed on to the list adapter; the type key is written either way, never
    // skipped.
    nullableListOfTypeResponseAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SearchAggregationsResponse").append(')') }
}
