/*
 * Converts SavedBookmarksContentResponse to and from a JSON object through field adapters fetched
 * from Moshi at construction. fromJson reads keys in any order into nullable locals and rejects an
 * explicit null for any of the six required fields as it reads. It rejects an absent required
 * field when it builds the result after the object closes. toJson writes all eight keys in a fixed
 * order through the same adapters, so a read followed by a write reorders keys and drops unknown
 * ones.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavedBookmarksContentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SavedBookmarksContentResponse>() {
  /**
   * The position of each key here is the index matched in fromJson, from "id" at 0 to
   * "targetContainer" at 7.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "created", "modified", "userId", "targetId", "targetType", "note",
      "targetContainer")

  /**
   * A single non-null String adapter serves id, userId, targetId and targetType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The primitive long type serves created and modified, both of which are required, unlike the
   * boxed Long used for optional timestamps in RelevantShareResponseJsonAdapter.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "created")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "note")

  private val nullableTargetContainerResponseAdapter: JsonAdapter<TargetContainerResponse?> =
      moshi.adapter(TargetContainerResponse::class.java, emptySet(), "targetContainer")

  /**
   * Builds the record only after the whole object is read; a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): SavedBookmarksContentResponse? {
    var id: String? = null
    var created: Long? = null
    var modified: Long? = null
    var userId: String? = null
    var targetId: String? = null
    var targetType: String? = null
    var note: String? = null
    var targetContainer: TargetContainerResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a JSON null, as in {"id":null}, throws unexpectedNull at once, before
        // the remaining keys are read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> created = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
            "created", reader)

        2 -> modified = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modified",
            "modified", reader)

        3 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)

        4 -> targetId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetId",
            "targetId", reader)

        5 -> targetType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetType",
            "targetType", reader)

        // note and targetContainer accept nulls without error, so an absent key and an explicit
        // null both end as null.
        6 -> note = nullableStringAdapter.fromJson(reader)
        7 -> targetContainer = nullableTargetContainerResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key;
          // otherwise the next selectName would land on this value.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace first leaves the reader just past this object for the caller.
    reader.endObject()

    // Missing required keys are detected here in argument order, so {"id":"a","created":1} fails
    // on modified, the first one absent.
    return SavedBookmarksContentResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        created = created ?: throw Util.missingProperty("created", "created", reader),
        modified = modified ?: throw Util.missingProperty("modified", "modified", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        targetId = targetId ?: throw Util.missingProperty("targetId", "targetId", reader),
        targetType = targetType ?: throw Util.missingProperty("targetType", "targetType", reader),
        note = note,
        targetContainer = targetContainer
    )
  }

  /**
   * Writes the eight keys in the same order as options; keys with null values stay or drop
   * according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: SavedBookmarksContentResponse?) {
    if (value == null) {
      // A null value is rejected rather than written as JSON null; wrapping this adapter with
      // nullSafe() allows it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("created")
    longAdapter.toJson(writer, value.created)
    writer.name("modified")
    longAdapter.toJson(writer, value.modified)
    writer.name("userId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("targetId")
    stringAdapter.toJson(writer, value.targetId)
    writer.name("targetType")
    stringAdapter.toJson(writer, value.targetType)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value.note)
    writer.name("targetContainer")
    nullableTargetContainerResponseAdapter.toJson(writer, value.targetContainer)
    writer.endObject()
  }

  /**
   * A capacity of 51 is the exact result length: 21 characters for the prefix, 29 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SavedBookmarksContentResponse").append(')') }
}
