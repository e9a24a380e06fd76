/*
 * Converts CalloutWidgetSettings to and from a JSON object with hideMobile, text and
 * calloutScreen. fromJson gathers values into nullable locals, skips unknown keys, and then
 * requires hideMobile and calloutScreen before calling the constructor directly. text may be
 * missing or null. toJson writes the three keys back in the same order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class WidgetSettings_CalloutWidgetSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WidgetSettings.CalloutWidgetSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "text",
      "calloutScreen")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  /**
   * The JSON key is calloutScreen, but its values are CalloutAlertType and are converted by
   * Moshi's adapter for that type.
   */
  private val calloutAlertTypeAdapter: JsonAdapter<CalloutAlertType> =
      moshi.adapter(CalloutAlertType::class.java, emptySet(), "calloutScreen")

  /**
   * 58 is the exact result length: 21 for the prefix, 36 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.CalloutWidgetSettings").append(')')
      } 

  override fun fromJson(reader: JsonReader): WidgetSettings.CalloutWidgetSettings {
    // Each local starts null to mean "not yet seen", which is what the checks after the loop test.
    var hideMobile: Boolean? = null
    var text: String? = null
    var calloutScreen: CalloutAlertType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hideMobile = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hideMobile", "hideMobile", reader)
        1 -> text = nullableStringAdapter.fromJson(reader)
        // An explicit null fails immediately at the reader's current path instead of waiting for
        // the missing-key check.
        2 -> calloutScreen = calloutAlertTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("calloutScreen", "calloutScreen", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // hideMobile is checked first, so {"text":null} throws missingProperty for hideMobile even
    // though calloutScreen is also absent.
    return WidgetSettings.CalloutWidgetSettings(
        hideMobile = hideMobile ?: throw Util.missingProperty("hideMobile", "hideMobile", reader),
        text = text,
        calloutScreen = calloutScreen ?: throw Util.missingProperty("calloutScreen",
            "calloutScreen", reader)
    )
  }

  /**
   * Keys are written in option order; a null text is passed to the string adapter like any other
   * value.
   */
  override fun toJson(writer: JsonWriter, value_: WidgetSettings.CalloutWidgetSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("calloutScreen")
    calloutAlertTypeAdapter.toJson(writer, value_.calloutScreen)
    writer.endObject()
  }
}
