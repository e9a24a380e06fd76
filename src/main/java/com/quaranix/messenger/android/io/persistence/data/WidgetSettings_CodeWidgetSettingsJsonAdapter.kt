/*
 * Converts CodeWidgetSettings to and from a JSON object holding hideMobile and three optional text
 * fields: jsContent, cssContent and htmlContent. fromJson reads keys in any order into locals,
 * skips unknown ones, and calls the constructor directly, failing only when hideMobile is null or
 * missing.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class WidgetSettings_CodeWidgetSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WidgetSettings.CodeWidgetSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "jsContent",
      "cssContent", "htmlContent")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideMobile")

  /**
   * One string adapter handles jsContent, cssContent and htmlContent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "jsContent")

  /**
   * 55 is the exact result length: 21 for the prefix, 33 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.CodeWidgetSettings").append(')') } 

  override fun fromJson(reader: JsonReader): WidgetSettings.CodeWidgetSettings {
    // null here means hideMobile has not been seen yet.
    var hideMobile: Boolean? = null
    var jsContent: String? = null
    var cssContent: String? = null
    var htmlContent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hideMobile = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hideMobile", "hideMobile", reader)
        1 -> jsContent = nullableStringAdapter.fromJson(reader)
        2 -> cssContent = nullableStringAdapter.fromJson(reader)
        3 -> htmlContent = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments let the constructor order differ from the key order. Only hideMobile can
    // fail here; for example, {"jsContent":"x"} throws missingProperty.
    return WidgetSettings.CodeWidgetSettings(
        jsContent = jsContent,
        cssContent = cssContent,
        htmlContent = htmlContent,
        hideMobile = hideMobile ?: throw Util.missingProperty("hideMobile", "hideMobile", reader)
    )
  }

  /**
   * Writes hideMobile first and then the three strings, in the order of options.
   */
  override fun toJson(writer: JsonWriter, value_: WidgetSettings.CodeWidgetSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("jsContent")
    nullableStringAdapter.toJson(writer, value_.jsContent)
    writer.name("cssContent")
    nullableStringAdapter.toJson(writer, value_.cssContent)
    writer.name("htmlContent")
    nullableStringAdapter.toJson(writer, value_.htmlContent)
    writer.endObject()
  }
}
