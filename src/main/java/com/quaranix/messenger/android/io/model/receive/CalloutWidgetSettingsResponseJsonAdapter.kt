/*
 * Converts CalloutWidgetSettingsResponse to and from JSON, where only _callout is required and the
 * other two members may be absent or null. fromJson fills nullable locals as names arrive, skips
 * names outside the options list and checks _callout only after endObject. toJson always emits all
 * three names in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CalloutWidgetSettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CalloutWidgetSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "md_text",
      "_callout")

  /**
   * The boxed Boolean type lets a JSON null become a null _hideMobile instead of failing as a
   * primitive boolean would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "md_text")

  private val widgetCallOutClassResponseAdapter: JsonAdapter<WidgetCallOutClassResponse> =
      moshi.adapter(WidgetCallOutClassResponse::class.java, emptySet(), "_callout")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("CalloutWidgetSettingsResponse").append(')') }

  override fun fromJson(reader: JsonReader): CalloutWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var md_text: String? = null
    var _callout: WidgetCallOutClassResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> md_text = nullableStringAdapter.fromJson(reader)
        // An explicit null _callout is rejected at once, while an absent one is caught below by
        // missingProperty; for example, {"md_text":"x"} fails because it has no _callout.
        2 -> _callout = widgetCallOutClassResponseAdapter.fromJson(reader) ?: throw unexpectedNull("_callout", "_callout", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CalloutWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        md_text = md_text,
        _callout = _callout ?: throw missingProperty("_callout", "_callout", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CalloutWidgetSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    // A null _hideMobile or md_text goes to writer.nullValue, so whether its name appears in the
    // output depends on the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("md_text")
    nullableStringAdapter.toJson(writer, value_.md_text)
    writer.name("_callout")
    widgetCallOutClassResponseAdapter.toJson(writer, value_._callout)
    writer.endObject()
  }}
