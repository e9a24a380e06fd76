/*
 * Converts LinkIcon to and from a JSON object with the keys uid, contentType and groupId, all read
 * and written through one String adapter from Moshi. Every key is required and non-null: fromJson
 * rejects an explicit null immediately and a missing key once the object ends, while unknown keys
 * are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class LinkIconJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkIcon>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("uid", "contentType", "groupId")

  /**
   * A single String adapter is reused for all three fields because they share one type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  override fun fromJson(reader: JsonReader): LinkIcon {
    var uid: String? = null
    var contentType: String? = null
    var groupId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0, 1 and 2 follow the order of names in options; -1 means the name is not among
      // them.
      when (reader.selectName(options)) {
        0 -> uid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uid", "uid", reader)
        1 -> contentType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("contentType",
            "contentType", reader)
        2 -> groupId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("groupId", "groupId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkIcon(
        uid = uid ?: throw missingProperty("uid", "uid", reader),
        contentType = contentType ?: throw missingProperty("contentType", "contentType", reader),
        groupId = groupId ?: throw missingProperty("groupId", "groupId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LinkIcon?) {
    // Writing a null LinkIcon fails; a nullable value needs the adapter wrapped with nullSafe
    // first.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value.uid)
    writer.name("contentType")
    stringAdapter.toJson(writer, value.contentType)
    writer.name("groupId")
    stringAdapter.toJson(writer, value.groupId)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("LinkIcon").append(')') }
}
