/*
 * Reads and writes DividerWidgetSettingsResponse as a JSON object with two optional fields. Both
 * delegates are nullable, so a missing name or an explicit JSON null leaves the field null without
 * throwing. Unknown names are skipped.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DividerWidgetSettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DividerWidgetSettingsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "_hideMobile",
      "text")

  /**
   * The boxed Boolean class lets this field hold null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, setOf(), "_hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "text")

  override fun fromJson(reader: JsonReader): DividerWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Unlike required fields, nothing is checked here: both {"_hideMobile":null} and {} give
        // _hideMobile = null.
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Absent names need no check; for example {"text":"Or"} yields _hideMobile null and text "Or".
    return DividerWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value_: DividerWidgetSettingsResponse?) {
    // Null is refused rather than written; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  override fun toString(): String {
    val sb = StringBuilder(51)
    sb.append("GeneratedJsonAdapter(DividerWidgetSettingsResponse)")
    return sb.toString()
  }
}
