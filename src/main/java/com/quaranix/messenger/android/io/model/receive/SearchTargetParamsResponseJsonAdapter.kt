/*
 * Converts SearchTargetParamsResponse to and from a JSON object with four optional string keys.
 * fromJson walks the object once, matches each key against options by position, and stores the
 * value in a local. It then builds the response from those locals. toJson writes the same four
 * keys in the same order. One nullable string adapter serves every field, so an absent key and an
 * explicit null both end as null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SearchTargetParamsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchTargetParamsResponse>() {
  /**
   * The when branches in fromJson depend on this index order: "id" is 0, "appId" 1, "senderId" 2
   * and "parentId" 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "appId", "senderId",
      "parentId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): SearchTargetParamsResponse {
    var id: String? = null
    var appId: String? = null
    var senderId: String? = null
    var parentId: String? = null

    reader.beginObject()
    // A repeated key is simply assigned again, so the later value wins. For example, "appId":"a"
    // followed by "appId":"b" leaves appId as "b".
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> appId = nullableStringAdapter.fromJson(reader)
        2 -> senderId = nullableStringAdapter.fromJson(reader)
        3 -> parentId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchTargetParamsResponse(
        id = id,
        appId = appId,
        senderId = senderId,
        parentId = parentId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchTargetParamsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value_.senderId)
    writer.name("parentId")
    nullableStringAdapter.toJson(writer, value_.parentId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SearchTargetParamsResponse").append(')') }
}
