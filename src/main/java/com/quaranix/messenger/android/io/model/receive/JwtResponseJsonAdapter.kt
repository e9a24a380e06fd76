/*
 * Reads and writes JwtResponse as a JSON object with one optional token key.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class JwtResponseJsonAdapter(moshi: Moshi) : JsonAdapter<JwtResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "token")

  override fun fromJson(reader: JsonReader): JwtResponse {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike InitPluginResponse, a null or missing token is accepted, so {} yields
        // JwtResponse(token = null) instead of an error.
        0 -> token = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JwtResponse(
        token = token
    )
  }

  /**
   * The value itself must be non-null even though its token may be null, and the token name is
   * always passed to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: JwtResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  /**
   * The 33 passed to buildString is only an initial capacity for the label text.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("JwtResponse").append(')') }
}
