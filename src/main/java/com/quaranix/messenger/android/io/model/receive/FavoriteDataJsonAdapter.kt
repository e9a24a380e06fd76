/*
 * Maps FavoriteData to and from a JSON object with one required favorite array. Element decoding
 * is delegated to a list adapter that Moshi builds from a parameterized List<String> type. Unknown
 * keys are skipped, while a null or missing array fails the parse.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FavoriteDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FavoriteData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("favorite")

  /**
   * Types.newParameterizedType keeps the String element type, which List::class.java alone would
   * lose to erasure.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "favorite")

  override fun fromJson(reader: JsonReader): FavoriteData {
    var favorite: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for favorite throws at once. An empty array yields an empty list, which is
        // accepted.
        0 -> favorite = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("favorite", "favorite", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the object closes, so a missing favorite key is reported
    // through missingProperty.
    return FavoriteData(
        favorite = favorite ?: throw Util.missingProperty("favorite", "favorite", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FavoriteData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favorite")
    listOfStringAdapter.toJson(writer, value.favorite)
    writer.endObject()
  }

  /**
   * 34 = 21 + 12 + 1, the exact length of the string built.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FavoriteData").append(')') }
}
