/*
 * Converts ButtonWidgetSettings to and from a JSON object with hideMobile, text, url and
 * buttonType. fromJson fills nullable locals while scanning keys, then calls the constructor
 * directly. hideMobile and buttonType are required: an explicit null fails with unexpectedNull,
 * and an absent key fails with missingProperty. text and url accept both cases, and with no
 * defaults involved no reflective constructor is kept.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class WidgetSettings_ButtonWidgetSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WidgetSettings.ButtonWidgetSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "text", "url",
      "buttonType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideMobile")

  /**
   * Shared by text and url; the field name passed is used only in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val buttonTypeAdapter: JsonAdapter<ButtonType> = moshi.adapter(ButtonType::class.java,
      emptySet(), "buttonType")

  /**
   * 57 is the exact result length: 21 for the prefix, 35 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.ButtonWidgetSettings").append(')') } 

  override fun fromJson(reader: JsonReader): WidgetSettings.ButtonWidgetSettings {
    // Starting at null, rather than a default, marks "not yet seen", so a missing key can be
    // detected once the loop ends.
    var hideMobile: Boolean? = null
    var text: String? = null
    var url: String? = null
    var buttonType: ButtonType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hideMobile = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hideMobile", "hideMobile", reader)
        // text and url are left null both when the key is missing and when its value is JSON null.
        1 -> text = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> buttonType = buttonTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("buttonType", "buttonType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"hideMobile":true} passes the first check, then throws missingProperty for
    // buttonType.
    return WidgetSettings.ButtonWidgetSettings(
        hideMobile = hideMobile ?: throw Util.missingProperty("hideMobile", "hideMobile", reader),
        text = text,
        url = url,
        buttonType = buttonType ?: throw Util.missingProperty("buttonType", "buttonType", reader)
    )
  }

  /**
   * All four keys are written every time, in the order of options.
   */
  override fun toJson(writer: JsonWriter, value_: WidgetSettings.ButtonWidgetSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("buttonType")
    buttonTypeAdapter.toJson(writer, value_.buttonType)
    writer.endObject()
  }
}
