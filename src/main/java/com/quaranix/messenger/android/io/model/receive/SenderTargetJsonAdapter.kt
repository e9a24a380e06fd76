/*
 * Reads and writes SenderTarget as a JSON object with the keys "name" and "params". Both are
 * optional, so fromJson never throws for a missing or null key, and an empty object yields
 * SenderTarget(null, null). Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SenderTargetJsonAdapter(moshi: Moshi) : JsonAdapter<SenderTarget>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "params")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Nested params objects are delegated to whatever adapter Moshi supplies for SenderTargetParams.
   */
  private val nullableSenderTargetParamsAdapter: JsonAdapter<SenderTargetParams?> =
      moshi.adapter(SenderTargetParams::class.java, emptySet(), "params")

  override fun toString(): String = "GeneratedJsonAdapter(SenderTarget)"

  override fun fromJson(reader: JsonReader): SenderTarget {
    var name: String? = null
    var params: SenderTargetParams? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        // A JSON null for params stays null. Otherwise the nested object is read in full before
        // the loop moves on.
        1 -> params = nullableSenderTargetParamsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SenderTarget(
        name = name,
        params = params
    )
  }

  override fun toJson(writer: JsonWriter, value_: SenderTarget?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written in a fixed order, and null fields follow the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("params")
    nullableSenderTargetParamsAdapter.toJson(writer, value_.params)
    writer.endObject()
  }
}
