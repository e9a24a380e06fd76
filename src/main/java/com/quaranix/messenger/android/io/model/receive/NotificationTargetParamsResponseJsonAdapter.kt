/*
 * Converts NotificationTargetParamsResponse to and from a JSON object with six string keys, all
 * read and written through one nullable string adapter. fromJson collects each known key into a
 * local, skips unknown ones, and calls the constructor with all six values. No mask is kept, so
 * the class defaults are never consulted. Those defaults are null, the same value an absent key
 * leaves.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for NotificationTargetParamsResponse, in the form of the generated adapters: every
 * key may be absent or null, unknown keys are skipped.
 */
public class NotificationTargetParamsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationTargetParamsResponse>() {
  /**
   * selectName gives each key its index in this list, and those indices are the branches 0 to 5 in
   * fromJson, so this order is fixed to them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "subCommentId",
      "parentTargetType", "parentTargetId", "parentTargetAppId", "senderId")

  /**
   * A single adapter serves all six keys. A JSON null for any of them comes back as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The capacity equals the length of the built text: 21 characters for "GeneratedJsonAdapter(",
   * 32 for the class name and 1 for ")", which makes 54.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("NotificationTargetParamsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): NotificationTargetParamsResponse {
    var id: String? = null
    var subCommentId: String? = null
    var parentTargetType: String? = null
    var parentTargetId: String? = null
    var parentTargetAppId: String? = null
    var senderId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch assigns, so if a key appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> subCommentId = nullableStringAdapter.fromJson(reader)
        2 -> parentTargetType = nullableStringAdapter.fromJson(reader)
        3 -> parentTargetId = nullableStringAdapter.fromJson(reader)
        4 -> parentTargetAppId = nullableStringAdapter.fromJson(reader)
        5 -> senderId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationTargetParamsResponse(
        id = id,
        subCommentId = subCommentId,
        parentTargetType = parentTargetType,
        parentTargetId = parentTargetId,
        parentTargetAppId = parentTargetAppId,
        senderId = senderId
    )
  }

  /**
   * Requires a non-null value, so use nullSafe() where null is possible. Keys are written in the
   * order of options.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationTargetParamsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("subCommentId")
    nullableStringAdapter.toJson(writer, value_.subCommentId)
    writer.name("parentTargetType")
    nullableStringAdapter.toJson(writer, value_.parentTargetType)
    writer.name("parentTargetId")
    nullableStringAdapter.toJson(writer, value_.parentTargetId)
    writer.name("parentTargetAppId")
    nullableStringAdapter.toJson(writer, value_.parentTargetAppId)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value_.senderId)
    writer.endObject()
  }
}
