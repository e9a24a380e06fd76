/*
 * Reads and writes SearchTargetResponse as a JSON object whose only recognised key is "params".
 * The nested object goes to the adapter Moshi supplies for SearchTargetParamsResponse, and every
 * other key is skipped. A missing or null "params" leaves the field null instead of failing.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchTargetResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchTargetResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("params")

  /**
   * Fetched once when the adapter is constructed, so each fromJson and toJson call reuses it.
   */
  private val nullableSearchTargetParamsResponseAdapter:
      JsonAdapter<SearchTargetParamsResponse?> = moshi.adapter(SearchTargetParamsResponse::class.java,
      emptySet(), "params")

  public override fun fromJson(reader: JsonReader): SearchTargetResponse {
    var params: SearchTargetParamsResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> params = nullableSearchTargetParamsResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchTargetResponse(
        params = params
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchTargetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("params")
    nullableSearchTargetParamsResponseAdapter.toJson(writer, value_.params)
    writer.endObject()
  }

  /**
   * 42 is the exact length of the result: 21 characters of prefix, 20 of class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchTargetResponse").append(')') }
}
