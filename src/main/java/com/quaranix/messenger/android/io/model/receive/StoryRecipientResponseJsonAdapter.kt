/*
 * Reads and writes a StoryRecipientResponse. id, name and type must each be present and non-null,
 * imageUrl may be missing or null, and unknown keys are skipped. Fields are collected into locals
 * while the object is read and checked only after endObject.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class StoryRecipientResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoryRecipientResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "type", "imageUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * This uses the same String type as stringAdapter but is held as nullable, so a JSON null passes
   * through instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  override fun fromJson(reader: JsonReader): StoryRecipientResponse {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type", reader)
        // A missing key and an explicit null both leave imageUrl null, so there is no
        // missingProperty check for it.
        3 -> imageUrl = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return StoryRecipientResponse(
        id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
        name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
        type = type ?: throw JsonUtil.missingProperty("type", "type", reader),
        imageUrl = imageUrl
    )
  }

  /**
   * imageUrl is always named here, even when it is null. Whether the null pair is kept in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: StoryRecipientResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  /**
   * 44 is the length of "GeneratedJsonAdapter(StoryRecipientResponse)": 21 + 22 + 1.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("StoryRecipientResponse").append(')')
  }
}
