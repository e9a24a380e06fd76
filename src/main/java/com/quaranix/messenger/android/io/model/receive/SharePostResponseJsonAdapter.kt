/*
 * Reads and writes SharePostResponse as JSON, routing each of five known keys to a nullable String
 * adapter or a nullable List<String> adapter. fromJson collects values in locals seeded with the
 * data class defaults, skips unknown keys, then builds the object once; toJson emits every field
 * in the same order as options.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("NAME_SHADOWING", "DEPRECATION")
class SharePostResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SharePostResponse>() {
  /**
   * The order here fixes the indices used in fromJson, so inserting a key means renumbering every
   * branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("comment",
      "externalId", "imageUrlList", "media", "scheduledAt")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "comment")

  /**
   * The List<String> element type is given through a parameterized type, so the list adapter can
   * pick the String adapter for each element.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "imageUrlList")

  override fun fromJson(reader: JsonReader): SharePostResponse {
    // These seeds mirror the constructor defaults, so an absent key and an omitted constructor
    // argument give the same value; an explicit JSON null overrides them.
    var comment: String? = ""
    var externalId: String? = ""
    var imageUrlList: List<String>? = emptyList()
    var media: String? = ""
    // Unlike the other fields, scheduledAt stays null when the key is missing.
    var scheduledAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> comment = nullableStringAdapter.fromJson(reader)
        1 -> externalId = nullableStringAdapter.fromJson(reader)
        // {"imageUrlList":null} sets null here, while a missing key leaves emptyList().
        2 -> imageUrlList = nullableListOfStringAdapter.fromJson(reader)
        3 -> media = nullableStringAdapter.fromJson(reader)
        4 -> scheduledAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SharePostResponse(
        comment = comment,
        externalId = externalId,
        imageUrlList = imageUrlList,
        media = media,
        scheduledAt = scheduledAt
    )
  }

  override fun toJson(writer: JsonWriter, value: SharePostResponse?) {
    // Null is rejected; wrap with nullSafe() to write a null value.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)
    writer.name("externalId")
    nullableStringAdapter.toJson(writer, value.externalId)
    writer.name("imageUrlList")
    nullableListOfStringAdapter.toJson(writer, value.imageUrlList)
    writer.name("media")
    nullableStringAdapter.toJson(writer, value.media)
    writer.name("scheduledAt")
    nullableStringAdapter.toJson(writer, value.scheduledAt)
    writer.endObject()
  }

  /**
   * Capacity 39 is 21 prefix characters, 17 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SharePostResponse").append(')') }
}
