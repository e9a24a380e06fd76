/*
 * Parses and writes InitPluginResponse as a one-key JSON object whose token must be present and
 * non-null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

internal class InitPluginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InitPluginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "token")

  override fun fromJson(reader: JsonReader): InitPluginResponse {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null token fails here with unexpectedNull, while an absent one fails later with
          // missingProperty, so the two errors tell {"token":null} apart from {}.
          token = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("token", "token", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are dropped; for example, {"token":"t","x":1} yields just the token "t".
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InitPluginResponse(
        token = token ?: throw JsonUtil.missingProperty("token", "token", reader)
    )
  }

  /**
   * Writing a null InitPluginResponse throws, so callers that need nullable output wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InitPluginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InitPluginResponse").append(')') }
}
