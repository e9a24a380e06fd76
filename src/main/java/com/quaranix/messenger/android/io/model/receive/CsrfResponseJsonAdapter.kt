/*
 * Reads and writes CsrfResponse as a JSON object with three required string fields, sharing one
 * String adapter for all of them. fromJson gathers values by name, ignoring unknown names, and
 * builds the object only after the whole object is consumed. toJson emits the fields in a fixed
 * order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class CsrfResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CsrfResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "parameterName",
      "headerName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String = "GeneratedJsonAdapter(CsrfResponse)"

  override fun fromJson(reader: JsonReader): CsrfResponse {
    var token: String? = null
    var parameterName: String? = null
    var headerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the field's index in options, or -1 for an unknown name, which is skipped
      // along with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any field throws at once, before later fields are read.
        0 -> token = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("token", "token", reader)
        1 -> parameterName = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("parameterName", "parameterName", reader)
        2 -> headerName = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("headerName", "headerName", reader)
      }
    }
    reader.endObject()
    // A field still null here never appeared; the first missing one, in token, parameterName,
    // headerName order, is the one reported.
    return CsrfResponse(
        token = token ?: throw JsonUtil.missingProperty("token", "token", reader),
        parameterName = parameterName ?: throw JsonUtil.missingProperty("parameterName", "parameterName", reader),
        headerName = headerName ?: throw JsonUtil.missingProperty("headerName", "headerName", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CsrfResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all three strings in declaration order.
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("parameterName")
    stringAdapter.toJson(writer, value_.parameterName)
    writer.name("headerName")
    stringAdapter.toJson(writer, value_.headerName)
    writer.endObject()
  }
}
