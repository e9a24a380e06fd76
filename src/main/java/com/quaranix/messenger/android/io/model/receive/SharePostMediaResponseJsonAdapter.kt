/*
 * Converts SharePostMediaResponse to and from JSON by matching the keys "id" and "media" and
 * handing each value to one shared nullable String adapter. fromJson reads an object into locals
 * and builds the data class once at the end; toJson writes both fields in fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NAME_SHADOWING", "DEPRECATION")
class SharePostMediaResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SharePostMediaResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "media")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun fromJson(reader: JsonReader): SharePostMediaResponse {
    // Starting from "" keeps a missing key empty, while an explicit JSON null still yields null:
    // {"id":null} gives id=null, media="".
    var id: String? = ""
    var media: String? = ""
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so 0 is id and 1 is media; -1 means any
      // other key.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> media = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SharePostMediaResponse(
        id = id,
        media = media
    )
  }

  override fun toJson(writer: JsonWriter, value: SharePostMediaResponse?) {
    if (value == null) {
      // Null is rejected here; callers wanting null output must wrap with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("media")
    nullableStringAdapter.toJson(writer, value.media)
    writer.endObject()
  }

  /**
   * Capacity 44 is 21 characters for the prefix, 22 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SharePostMediaResponse").append(')') }
}
