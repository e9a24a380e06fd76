/*
 * Converts SharedDataResponse to and from JSON using one "message" key and a nullable String
 * adapter. fromJson skips unknown keys and builds the object after the loop; toJson writes message
 * alone.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NAME_SHADOWING", "DEPRECATION")
class SharedDataResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SharedDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  override fun fromJson(reader: JsonReader): SharedDataResponse {
    // A missing "message" key and an explicit null both leave message null.
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SharedDataResponse(
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value: SharedDataResponse?) {
    // Null is rejected; wrap with nullSafe() to write a null value.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  /**
   * Capacity 40 is 21 prefix characters, 18 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String =
      buildString(40) { append("GeneratedJsonAdapter(").append("SharedDataResponse").append(')') }
}
