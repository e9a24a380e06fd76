/*
 * Reads and writes ButtonWidgetSettingsResponse JSON through Moshi. Only _button is required.
 * _hideMobile, text and _url stay null when they are absent or null in the input. fromJson
 * collects the fields by options index and checks _button after the object ends. toJson always
 * writes all four names, emitting null for optional values that are unset.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ButtonWidgetSettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ButtonWidgetSettingsResponse>() {

  /**
   * Indices 0 to 3 in fromJson follow this order.
   */
  private val options = JsonReader.Options.of(
      "_hideMobile",
      "text",
      "_url",
      "_button")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "_hideMobile")

  /**
   * This one adapter is shared by text and _url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val widgetButtonClassResponseAdapter: JsonAdapter<WidgetButtonClassResponse> =
      moshi.adapter(WidgetButtonClassResponse::class.java, emptySet(), "_button")

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ButtonWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var text: String? = null
    var _url: String? = null
    var _button: WidgetButtonClassResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Optional fields take a JSON null as null without error. A repeated key overwrites the
        // earlier value.
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        2 -> _url = nullableStringAdapter.fromJson(reader)
        // _button fails here when it is explicitly null, and at construction when it is absent.
        3 -> _button = widgetButtonClassResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("_button", "_button", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ButtonWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        text = text,
        _url = _url,
        _button = _button ?: throw Util.missingProperty("_button", "_button", reader)
    )
  }

  @Suppress("DEPRECATION")
  override fun toJson(writer: JsonWriter, value: ButtonWidgetSettingsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    // Null optional values are written as JSON null rather than skipped, so the output always
    // contains all four keys.
    nullableBooleanAdapter.toJson(writer, value._hideMobile)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("_url")
    nullableStringAdapter.toJson(writer, value._url)
    writer.name("_button")
    widgetButtonClassResponseAdapter.toJson(writer, value._button)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ButtonWidgetSettingsResponse").append(')') }
}
