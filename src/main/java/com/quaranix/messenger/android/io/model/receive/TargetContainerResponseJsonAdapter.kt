/*
 * Converts TargetContainerResponse to and from a JSON object with a required "item" and an
 * optional "share". fromJson accepts the keys in any order and delegates each value to a Moshi
 * adapter. It enforces a non-null item in two ways: an explicit JSON null throws unexpectedNull at
 * once, while a missing key throws missingProperty after the object ends. toJson writes both keys,
 * and share may be written as null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * GeneratedJsonAdapter for [TargetContainerResponse]
 * @see TargetContainerResponse
 */
class TargetContainerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TargetContainerResponse?>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "item",
      "share"
  )

  /**
   * This adapter is typed as non-null, so a null result from it is treated as an error in fromJson
   * rather than stored.
   */
  private val targetContainerItemResponseAdapter: JsonAdapter<TargetContainerItemResponse> =
      moshi.adapter(TargetContainerItemResponse::class.java, emptySet(), "item")

  private val nullableSharedContainerItemResponseAdapter:
      JsonAdapter<SharedContainerItemResponse?> =
      moshi.adapter(SharedContainerItemResponse::class.java, emptySet(), "share")


  override fun fromJson(reader: JsonReader): TargetContainerResponse? {
    // The local is nullable only so that "not seen yet" can be detected; the constructor needs a
    // real value.
    var item_: TargetContainerItemResponse? = null
    var share: SharedContainerItemResponse? = null
    
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> item_ = targetContainerItemResponseAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
            "item", "item", reader)
        1 -> share = nullableSharedContainerItemResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "item" never appeared, item_ is still null at this point. For example, {"share":null}
    // reaches here and fails with missingProperty naming "item".
    return TargetContainerResponse(
        item = item_ ?: throw JsonUtil.missingProperty("item", "item", reader),
        share = share
    )
  }

  override fun toJson(writer: JsonWriter, value_: TargetContainerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item")
    targetContainerItemResponseAdapter.toJson(writer, value_.item)
    writer.name("share")
    nullableSharedContainerItemResponseAdapter.toJson(writer, value_.share)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity equals the output length: 21 + 23 for "TargetContainerResponse" + 1 = 45.
    return buildString(45) {
      append("GeneratedJsonAdapter(").append("TargetContainerResponse").append(')')
    }
  }
}
