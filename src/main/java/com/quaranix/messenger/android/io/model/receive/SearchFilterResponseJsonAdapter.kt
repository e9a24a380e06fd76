/*
 * Converts a SearchFilterResponse to and from JSON using two nested adapters from Moshi, one for
 * strings and one for longs. fromJson gathers the four keys in any order into nullable locals and
 * builds the object after the closing brace, throwing if any key is missing or holds JSON null.
 * toJson writes id, created, modified and name in that order and rejects a null value.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

public class SearchFilterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchFilterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "created", "modified",
      "name")

  /**
   * One adapter serves both id and name, just as longAdapter below serves both created and
   * modified.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "created")

  public override fun fromJson(reader: JsonReader): SearchFilterResponse {
    var id: String? = null
    var created: Long? = null
    var modified: Long? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 3 follow the order of names in options; -1 is an unlisted key, skipped with
      // its value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
        1 -> created = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("created",
            "created", reader)
        2 -> modified = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("modified",
            "modified", reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A response with no modified key throws missingProperty here, even when the other three were
    // read.
    return SearchFilterResponse(
        id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
        created = created ?: throw JsonUtil.missingProperty("created", "created", reader),
        modified = modified ?: throw JsonUtil.missingProperty("modified", "modified", reader),
        name = name ?: throw JsonUtil.missingProperty("name", "name", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SearchFilterResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("created")
    longAdapter.toJson(writer, value.created)
    writer.name("modified")
    longAdapter.toJson(writer, value.modified)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  /**
   * A capacity of 42 matches the built text: 21 characters of prefix, 20 for the class name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchFilterResponse").append(')') }
}
