/*
 * Converts PluginWidgetSettings to and from a JSON object with the keys hideMobile, entryPointId,
 * srcId and data, where data is a free-form map. Reading fills locals in whatever order the keys
 * arrive and ignores unknown keys. All four values must be present and non-null. Writing emits
 * them in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WidgetSettings_PluginWidgetSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetSettings.PluginWidgetSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "entryPointId",
      "srcId", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hideMobile")

  /**
   * Shared by entryPointId and srcId, which are both required strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "entryPointId")

  /**
   * Values use Moshi's adapter for Any, so nested objects come back as maps, arrays as lists and
   * JSON numbers as Double; for example, {"n":1} reads as n mapped to 1.0.
   */
  private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.PluginWidgetSettings").append(')') }

  override fun fromJson(reader: JsonReader): WidgetSettings.PluginWidgetSettings {
    var hideMobile: Boolean? = null
    var entryPointId: String? = null
    var srcId: String? = null
    var data: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hideMobile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideMobile",
            "hideMobile", reader)
        1 -> entryPointId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryPointId",
            "entryPointId", reader)
        2 -> srcId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("srcId", "srcId",
            reader)
        3 -> data = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw
            // Errors report the property as data_ and the JSON key as data.
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missingProperty throw fires only when the key never appeared, and the first missing key
    // in this argument order is the one reported.
    return WidgetSettings.PluginWidgetSettings(
        hideMobile = hideMobile ?: throw Util.missingProperty("hideMobile", "hideMobile", reader),
        entryPointId = entryPointId ?: throw Util.missingProperty("entryPointId", "entryPointId",
            reader),
        srcId = srcId ?: throw Util.missingProperty("srcId", "srcId", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WidgetSettings.PluginWidgetSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list.
    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("entryPointId")
    stringAdapter.toJson(writer, value_.entryPointId)
    writer.name("srcId")
    stringAdapter.toJson(writer, value_.srcId)
    writer.name("data")
    mapOfStringNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
