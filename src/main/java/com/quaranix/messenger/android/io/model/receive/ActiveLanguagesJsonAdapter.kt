/*
 * Converts ActiveLanguages to and from JSON with Moshi. fromJson reads one object, takes the
 * activeLanguages field through a List<String> adapter and skips any other key. toJson writes that
 * single field back. A missing or null activeLanguages value fails with a JsonDataException
 * instead of producing an object.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util as JsonUtil

class ActiveLanguagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActiveLanguages>() {
  /**
   * The precomputed options make selectName return 0 for activeLanguages and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activeLanguages")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "activeLanguages")

  /**
   * The capacity of 37 is exactly the length of GeneratedJsonAdapter(ActiveLanguages).
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ActiveLanguages").append(')') }

  override fun fromJson(reader: JsonReader): ActiveLanguages {
    var activeLanguages: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // This explicitly checks for "not null" instead of "non-absent".
          activeLanguages =
              listOfStringAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("activeLanguages", "activeLanguages", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name, or the reader would be left positioned
          // on an orphaned value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the variable is still null and missingProperty is thrown. For
    // example, {} fails, while {"activeLanguages":[]} yields an empty list.
    return ActiveLanguages(
        activeLanguages = activeLanguages ?: throw JsonUtil.missingProperty("activeLanguages",
        "activeLanguages", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ActiveLanguages?) {
    // Callers that may pass null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activeLanguages")
    listOfStringAdapter.toJson(writer, value.activeLanguages)
    writer.endObject()
  }
}
