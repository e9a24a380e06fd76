/*
 * Reads and writes TargetContainerItemResponse as a JSON object with "targetStatus" and
 * "targetData" keys. fromJson walks the object once and routes each known key to a nullable String
 * adapter or a nullable TargetDataResponse adapter from Moshi. It skips any other key, and keys
 * that are absent leave their fields null. toJson writes both keys in a fixed order through the
 * same adapters, so null values come out as JSON null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GeneratedJsonAdapter for [TargetContainerItemResponse]
 * @see TargetContainerItemResponse
 */
class TargetContainerItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TargetContainerItemResponse?>() {
  /**
   * The order fixes the indices: selectName returns 0 for targetStatus and 1 for targetData, which
   * must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "targetStatus",
      "targetData"
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "targetStatus")

  private val nullableTargetDataResponseAdapter: JsonAdapter<TargetDataResponse?> =
      moshi.adapter(TargetDataResponse::class.java, emptySet(), "targetData")


  override fun fromJson(reader: JsonReader): TargetContainerItemResponse? {
    var targetStatus: String? = null
    var targetData: TargetDataResponse? = null
    
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> targetStatus = nullableStringAdapter.fromJson(reader)
        // The nested object is read by the adapter Moshi supplies for TargetDataResponse. That
        // adapter consumes the whole value before the loop checks hasNext again.
        1 -> targetData = nullableTargetDataResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TargetContainerItemResponse(
        targetStatus = targetStatus,
        targetData = targetData
    )
  }

  override fun toJson(writer: JsonWriter, value_: TargetContainerItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("targetStatus")
    nullableStringAdapter.toJson(writer, value_.targetStatus)
    writer.name("targetData")
    nullableTargetDataResponseAdapter.toJson(writer, value_.targetData)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity matches the output length: 21 for "GeneratedJsonAdapter(", plus 27 for the
    // class name and 1 for ')', which gives 49.
    return buildString(49) {
      append("GeneratedJsonAdapter(").append("TargetContainerItemResponse").append(')')
    }
  }
}
