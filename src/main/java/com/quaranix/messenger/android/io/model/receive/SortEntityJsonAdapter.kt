/*
 * Converts a JSON object to and from a SortEntity using Moshi. fromJson reads keys in any order
 * into local nullable slots and builds the entity only after the object is closed, while toJson
 * writes all six fields back in a fixed order. Each of the six fields is required and must be
 * non-null when read. Unknown keys are skipped. The options table and the two delegate adapters
 * are created once per adapter instance and are used in both directions.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class SortEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SortEntity>() {
  /**
   * The order of these names sets the index that selectName returns, so the when branches in
   * fromJson must be kept in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("direction", "property", "ignoreCase",
      "nullHandling", "ascending", "descending")

  /**
   * One String adapter serves direction, property and nullHandling. The trailing name argument
   * only labels the field for Moshi.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "direction")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "ignoreCase")

  /**
   * Absent keys are caught only when the entity is built, in constructor order. For example,
   * {"direction":"ASC","property":"name","x":1} skips x and then fails with missingProperty on
   * ignoreCase.
   */
  override fun fromJson(reader: JsonReader): SortEntity {
    var direction: String? = null
    var property: String? = null
    var ignoreCase: Boolean? = null
    var nullHandling: String? = null
    var ascending: Boolean? = null
    var descending: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options. Both the name and its value must then be
      // consumed so the reader stays aligned. A key that appears twice keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here with unexpectedNull rather than being treated as
        // absent.
        0 -> direction = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("direction", "direction", reader)
        1 -> property = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("property_", "property", reader)
        2 -> ignoreCase = booleanAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("ignoreCase", "ignoreCase", reader)
        3 -> nullHandling = stringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("nullHandling", "nullHandling", reader)
        4 -> ascending = booleanAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("ascending", "ascending", reader)
        5 -> descending = booleanAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("descending", "descending", reader)
      }
    }
    reader.endObject()
    return SortEntity(
        direction = direction ?: throw JsonUtil.missingProperty("direction", "direction", reader),
        property = property ?: throw JsonUtil.missingProperty("property_", "property", reader),
        ignoreCase = ignoreCase ?: throw JsonUtil.missingProperty("ignoreCase", "ignoreCase", reader),
        nullHandling = nullHandling ?: throw JsonUtil.missingProperty("nullHandling", "nullHandling", reader),
        ascending = ascending ?: throw JsonUtil.missingProperty("ascending", "ascending", reader),
        descending = descending ?: throw JsonUtil.missingProperty("descending", "descending", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SortEntity?) {
    if (value_ == null) {
      // Null input is rejected outright. Callers that need to write null go through nullSafe(), as
      // the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("direction")
    stringAdapter.toJson(writer, value_.direction)
    writer.name("property")
    stringAdapter.toJson(writer, value_.property)
    writer.name("ignoreCase")
    booleanAdapter.toJson(writer, value_.ignoreCase)
    writer.name("nullHandling")
    stringAdapter.toJson(writer, value_.nullHandling)
    writer.name("ascending")
    booleanAdapter.toJson(writer, value_.ascending)
    writer.name("descending")
    booleanAdapter.toJson(writer, value_.descending)
    writer.endObject()
  }

  /**
   * The capacity 32 is the exact length of "GeneratedJsonAdapter(SortEntity)": 21 + 10 + 1.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("SortEntity").append(')')
  }
}
