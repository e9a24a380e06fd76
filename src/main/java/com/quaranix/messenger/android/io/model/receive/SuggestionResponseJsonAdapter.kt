/*
 * Converts a SuggestionResponse to and from a JSON object with a single "text" field, handing the
 * string itself to a nullable String adapter obtained from Moshi. Reading collects the field into
 * a local and builds the result only after the object closes. Writing always emits the "text" key,
 * even when its value is null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [SuggestionResponse]
 * @see SuggestionResponse
 */
class SuggestionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SuggestionResponse?>() {
  /**
   * selectName returns index 0 for "text" and -1 for any other key, which is how the when branches
   * below are chosen.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "text"
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")


  override fun fromJson(reader: JsonReader): SuggestionResponse? {
    // Stays null when the key is absent or holds JSON null, so both inputs give a
    // SuggestionResponse whose text is null.
    var text: String? = null
    
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be consumed, or the next selectName would land on the
          // stray value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SuggestionResponse(
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value_: SuggestionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  override fun toString(): String {
    // The 40 is only the initial capacity: "GeneratedJsonAdapter(" is 21 characters, plus 18 for
    // "SuggestionResponse" and 1 for ')', which makes 40.
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("SuggestionResponse").append(')')
    }
  }
}
