/*
 * Reads and writes SharedContainerItemResponse by handing its single "targetData" key to a nested
 * SharedTargetDataResponse adapter obtained from Moshi. fromJson skips every other key and builds
 * the wrapper once the object closes; toJson always writes the targetData key.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NAME_SHADOWING", "DEPRECATION")
class SharedContainerItemResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<SharedContainerItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("targetData")

  private val nullableSharedTargetDataResponseAdapter: JsonAdapter<SharedTargetDataResponse?> =
      moshi.adapter(SharedTargetDataResponse::class.java, emptySet(), "targetData")

  override fun fromJson(reader: JsonReader): SharedContainerItemResponse {
    // The constructor gives targetData no default, so a missing key must end up as null here.
    var targetData: SharedTargetDataResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Parsing of the nested object is delegated entirely to the adapter created above.
        0 -> targetData = nullableSharedTargetDataResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SharedContainerItemResponse(
        targetData = targetData
    )
  }

  override fun toJson(writer: JsonWriter, value: SharedContainerItemResponse?) {
    // Null is rejected; wrap with nullSafe() to write a null value.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("targetData")
    nullableSharedTargetDataResponseAdapter.toJson(writer, value.targetData)
    writer.endObject()
  }

  /**
   * Capacity 49 is 21 prefix characters, 27 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String =
      buildString(49) { append("GeneratedJsonAdapter(").append("SharedContainerItemResponse").append(')') }
}
