/*
 * Converts a TextResponse to and from a JSON object with one optional text key. Reading skips
 * every other key, and a missing or null text yields a TextResponse whose text is null. Writing
 * always emits the text name with its value.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class TextResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  public override fun fromJson(reader: JsonReader): TextResponse {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated text key overwrites the earlier value, so the last one wins.
        0 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value moves past a whole unknown pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TextResponse(
        text = text
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TextResponse?) {
    // Throws for a null value; wrap in nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter").append("(").append("TextResponse").append(')')
  }
}
