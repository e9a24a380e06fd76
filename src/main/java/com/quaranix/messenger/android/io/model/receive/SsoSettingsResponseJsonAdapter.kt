/*
 * Reads and writes an SsoSettingsResponse whose only field, supportedClientTypes, must be present
 * and non-null. Other keys are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class SsoSettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SsoSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("supportedClientTypes")

  /**
   * The element handling is delegated to Moshi's adapter for List<String>, which is built once
   * from the parameterized type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "supportedClientTypes")

  override fun fromJson(reader: JsonReader): SsoSettingsResponse {
    var supportedClientTypes: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for the list throws immediately. An absent key is caught after endObject by
        // missingProperty.
        0 -> supportedClientTypes = listOfStringAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("supportedClientTypes", "supportedClientTypes", reader)
      }
    }
    reader.endObject()
    return SsoSettingsResponse(
        supportedClientTypes = supportedClientTypes ?: throw
            JsonUtil.missingProperty("supportedClientTypes", "supportedClientTypes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SsoSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supportedClientTypes")
    listOfStringAdapter.toJson(writer, value_.supportedClientTypes)
    writer.endObject()
  }

  /**
   * 41 is the length of "GeneratedJsonAdapter(SsoSettingsResponse)": 21 + 19 + 1.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("SsoSettingsResponse").append(')')
  }
}
