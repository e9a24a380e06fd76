/*
 * Converts ReportItemRequest to and from a JSON object with Moshi, delegating each field to an
 * adapter taken from the Moshi instance at construction. fromJson reads keys in any order into
 * nullable locals, then checks that all four arrived before building the request. toJson writes
 * the four keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.send

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ReportItemRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportItemRequest>() {
  /**
   * selectName returns a key's position in this list, so this order must match the branch numbers
   * 0 to 3 in fromJson; a key not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("targetId", "targetType",
      "message", "anonymous")

  /**
   * Shared by targetId and message, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "targetId")

  private val targetTypeEnumAdapter: JsonAdapter<TargetTypeEnum> =
      moshi.adapter(TargetTypeEnum::class.java, emptySet(), "targetType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "anonymous")

  override fun fromJson(reader: JsonReader): ReportItemRequest {
    reader.beginObject()
    var targetId: String? = null
    var targetType: TargetTypeEnum? = null
    var message: String? = null
    var anonymous: Boolean? = null
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected at once, while an absent key is only caught after the
        // loop.
        0 -> targetId = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("targetId", "targetId", reader)
        1 -> targetType = targetTypeEnumAdapter.fromJson(reader) ?: throw
            unexpectedNull("targetType", "targetType", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message",
            reader)
        3 -> anonymous = booleanAdapter.fromJson(reader) ?: throw
            unexpectedNull("anonymous", "anonymous", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required: an absent key throws here, and the checks run in targetId,
    // targetType, message, anonymous order, so the first absent one in that order is reported.
    var result0 = if (targetId == null) throw missingProperty("targetId", "targetId", reader) else
        targetId
    var result1 = if (targetType == null) throw missingProperty("targetType", "targetType", reader)
        else targetType
    var result2 = if (message == null) throw missingProperty("message", "message", reader) else
        message
    var result3 = if (anonymous == null) throw missingProperty("anonymous", "anonymous", reader)
        else anonymous
    return ReportItemRequest(
        targetId = result0,
        targetType = result1,
        message = result2,
        anonymous = result3
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReportItemRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("targetId")
    stringAdapter.toJson(writer, value_.targetId)
    writer.name("targetType")
    targetTypeEnumAdapter.toJson(writer, value_.targetType)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("anonymous")
    booleanAdapter.toJson(writer, value_.anonymous)
    writer.endObject()
  }

  /**
   * Capacity 39 is the label's exact length: 20 for GeneratedJsonAdapter, 17 for
   * ReportItemRequest, plus two parentheses.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter").append("(").append("ReportItemRequest").append(")") }
}
