/*
 * Converts RelevantShareResponse to and from a JSON object by passing each field to a per-type
 * adapter fetched from Moshi once, at construction. fromJson accepts keys in any order, matches
 * each against the options table by index and collects the values in nullable locals. It builds
 * the data class only after the object closes, so required fields are checked once all keys have
 * been seen. toJson writes the seven keys back in a fixed order through the same adapters.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.TimelineData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RelevantShareResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RelevantShareResponse>() {
  /**
   * The position of each key here is the index matched in fromJson's branches, from "id" at 0 to
   * "created" at 6; reordering this list without renumbering the branches would send values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "author", "recipient",
      "data", "unread", "stickyExpiry", "created")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val senderItemResponseAdapter: JsonAdapter<SenderItemResponse> =
      moshi.adapter(SenderItemResponse::class.java, emptySet(), "author")

  /**
   * The Kotlin type is nullable here, so a null result is stored for recipient, whereas the same
   * result for author throws.
   */
  private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
      moshi.adapter(SenderItemResponse::class.java, emptySet(), "recipient")

  private val timelineDataAdapter: JsonAdapter<TimelineData> =
      moshi.adapter(TimelineData::class.java, emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "unread")

  /**
   * Shared by stickyExpiry and created; the boxed Long type lets a JSON null decode to null
   * instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "stickyExpiry")

  /**
   * A key repeated in the input keeps its last value, because each branch overwrites its local.
   */
  override fun fromJson(reader: JsonReader): RelevantShareResponse? {
    var id: String? = null
    var author: SenderItemResponse? = null
    var recipient: SenderItemResponse? = null
    var data: TimelineData? = null
    var unread: Boolean? = null
    var stickyExpiry: Long? = null
    var created: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any key not listed; a "title" key,
      // for example, falls to the -1 branch and is skipped along with its whole value, nested
      // objects included.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        // An author key that is present but null fails here with unexpectedNull; an absent author
        // fails later with missingProperty.
        1 -> author = senderItemResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author", reader)
        2 -> recipient = nullableSenderItemResponseAdapter.fromJson(reader)
        // Errors name the property "data_" and the JSON key "data".
        3 -> data = timelineDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        4 -> unread = nullableBooleanAdapter.fromJson(reader)
        5 -> stickyExpiry = nullableLongAdapter.fromJson(reader)
        6 -> created = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace before building the result leaves the reader just past this
    // object for the caller.
    reader.endObject()

    // Required fields are checked only here, after every key is read, so the order of keys in the
    // input never matters; input holding only an author object throws missingProperty for data.
    return RelevantShareResponse(
        id = id,
        author = author ?: throw Util.missingProperty("author", "author", reader),
        recipient = recipient,
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        unread = unread,
        stickyExpiry = stickyExpiry,
        created = created
    )
  }

  /**
   * Writes all seven keys in declaration order and passes nulls to each field adapter; whether a
   * key with a null value stays in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: RelevantShareResponse?) {
    if (value == null) {
      // A null value is rejected rather than written as JSON null; callers who need null output
      // wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("author")
    senderItemResponseAdapter.toJson(writer, value.author)
    writer.name("recipient")
    nullableSenderItemResponseAdapter.toJson(writer, value.recipient)
    writer.name("data")
    timelineDataAdapter.toJson(writer, value.data)
    writer.name("unread")
    nullableBooleanAdapter.toJson(writer, value.unread)
    writer.name("stickyExpiry")
    nullableLongAdapter.toJson(writer, value.stickyExpiry)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value.created)
    writer.endObject()
  }

  /**
   * A capacity of 43 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 21 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RelevantShareResponse").append(')') }
}
