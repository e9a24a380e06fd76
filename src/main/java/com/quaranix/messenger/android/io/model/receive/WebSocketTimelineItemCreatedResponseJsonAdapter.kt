/*
 * Converts a WebSocketTimelineItemCreatedResponse to and from JSON. The three required string
 * fields are id, authorId and token, and the optional field is itemType. fromJson fills local
 * variables key by key and skips unknown keys. After the object closes, it rejects a required
 * field that never appeared, then calls the constructor. toJson writes all four fields in their
 * declared order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

import app.feed2.SocketItemType

class WebSocketTimelineItemCreatedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebSocketTimelineItemCreatedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "authorId", "token",
      "itemType")

  /**
   * One non-null string adapter serves id, authorId and token. The "id" name passed here only
   * labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableSocketItemTypeAdapter: JsonAdapter<SocketItemType?> =
      moshi.adapter(SocketItemType::class.java, emptySet(), "itemType")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("WebSocketTimelineItemCreatedResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): WebSocketTimelineItemCreatedResponse {
    var id: String? = null
    var authorId: String? = null
    var token: String? = null
    var itemType: SocketItemType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required field fails at once, naming the field and the
          // reader's path.
          if (id == null) {
            throw JsonUtil.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          authorId = stringAdapter.fromJson(reader)
          if (authorId == null) {
            throw JsonUtil.unexpectedNull("authorId", "authorId", reader)
          }
        }
        2 -> {
          token = stringAdapter.fromJson(reader)
          if (token == null) {
            throw JsonUtil.unexpectedNull("token", "token", reader)
          }
        }
        // itemType may be null or absent; in both cases the constructor receives null.
        3 -> itemType = nullableSocketItemTypeAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys are caught only here, after endObject. {"id":"a","authorId":"b"}
    // therefore fails on token with a missing-property error, not an unexpected-null one.
    if (id == null) {
      throw JsonUtil.missingProperty("id", "id", reader)
    }
    if (authorId == null) {
      throw JsonUtil.missingProperty("authorId", "authorId", reader)
    }
    if (token == null) {
      throw JsonUtil.missingProperty("token", "token", reader)
    }
    return WebSocketTimelineItemCreatedResponse(
      id = id,
      authorId = authorId,
      token = token,
      itemType = itemType
    )
  }

  override fun toJson(writer: JsonWriter, value: WebSocketTimelineItemCreatedResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("authorId")
    stringAdapter.toJson(writer, value.authorId)
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("itemType")
    nullableSocketItemTypeAdapter.toJson(writer, value.itemType)
    writer.endObject()
  }
}
