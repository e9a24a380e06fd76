/*
 * Maps LinkPreviewDataResponse to and from a JSON object with six optional string keys. Unlike the
 * other adapters, reading never fails on a null or missing field: each local starts null and stays
 * null unless its key appears, and unknown keys are skipped. Writing names all six keys, and
 * whether null values reach the output depends on the writer's serializeNulls setting.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LinkPreviewDataResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkPreviewDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "title",
      "medium", "image", "site", "html")

  /**
   * Used for all six fields; the result of fromJson is stored directly, so a JSON null simply
   * yields a null field.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "description")

  override fun fromJson(reader: JsonReader): LinkPreviewDataResponse {
    var description: String? = null
    var title: String? = null
    var medium: String? = null
    var image: String? = null
    var site: String? = null
    var html: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Option indices 0 to 5 match the order of names given to options.
      when (reader.selectName(options)) {
        0 -> description = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> medium = nullableStringAdapter.fromJson(reader)
        3 -> image = nullableStringAdapter.fromJson(reader)
        4 -> site = nullableStringAdapter.fromJson(reader)
        5 -> html = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkPreviewDataResponse(
        description = description,
        title = title,
        medium = medium,
        image = image,
        site = site,
        html = html
    )
  }

  /**
   * Only the response object itself must be non-null; its null fields are passed to the String
   * adapter unchanged.
   */
  override fun toJson(writer: JsonWriter, value: LinkPreviewDataResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("medium")
    nullableStringAdapter.toJson(writer, value.medium)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value.image)
    writer.name("site")
    nullableStringAdapter.toJson(writer, value.site)
    writer.name("html")
    nullableStringAdapter.toJson(writer, value.html)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LinkPreviewDataResponse").append(')') }
}
