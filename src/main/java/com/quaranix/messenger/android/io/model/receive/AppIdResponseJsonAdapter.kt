/*
 * Reads and writes AppIdResponse as a one-key JSON object holding id. fromJson ignores other keys
 * and throws if id is missing or null, while toJson writes id only.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class AppIdResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AppIdResponse>() {
 private val options: JsonReader.Options = JsonReader.Options.of("id")

 private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

 override fun fromJson(reader: JsonReader): AppIdResponse {
  var id: String? = null
  reader.beginObject()
  while (reader.hasNext()) {
   when (reader.selectName(options)) {
    // A JSON null for id throws here, before the missing-property check at the end.
    0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
    -1 -> {
     // Unknown name, skip it.
     reader.skipName()
     reader.skipValue()
    }
   }
  }
  reader.endObject()
  // Reached after endObject, so an otherwise well-formed object without id fails only at this
  // point.
  return AppIdResponse(id = id ?: throw JsonUtil.missingProperty("id", "id", reader))
 }

 /**
  * Output always has exactly the id key, so a round trip drops any extra keys the input had.
  */
 override fun toJson(writer: JsonWriter, value_: AppIdResponse?) {
  if (value_ == null) {
   throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }
  writer.beginObject()
  writer.name("id")
  stringAdapter.toJson(writer, value_.id)
  writer.endObject()
 }

 /**
  * Capacity 35 matches the text length: 21 + 13 + 1.
  */
 override fun toString(): String = buildString(35) {
  append("GeneratedJsonAdapter(").append("AppIdResponse").append(')')
 }
}
