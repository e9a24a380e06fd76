/*
 * Converts PluginWidgetResponse to and from a JSON object with five required, non-null properties.
 * fromJson reads the keys in any order and fills local nullable slots through shared child
 * adapters. It then checks every slot after endObject and constructs the widget. The nested
 * settings object is delegated to the settings adapter. toJson writes the five names in a fixed
 * order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PluginWidgetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PluginWidgetResponse>() {
  /**
   * The branch indices in fromJson depend on this order: id is 0 and settings is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  /**
   * The same string adapter reads id, key and slot.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "priority")

  private val pluginWidgetSettingsResponseAdapter: JsonAdapter<PluginWidgetSettingsResponse> =
      moshi.adapter(PluginWidgetSettingsResponse::class.java, emptySet(), "settings")

  public override fun toString(): String = "GeneratedJsonAdapter(PluginWidgetResponse)"

  public override fun fromJson(reader: JsonReader): PluginWidgetResponse {
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: PluginWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> slot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slot", "slot",
            reader)
        // A JSON null for priority throws rather than defaulting to 0. A non-integer number such
        // as 1.5 fails inside the int adapter.
        3 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
            "priority", reader)
        // The nested object is read entirely by the settings adapter, so its own rules apply:
        // unknown keys are skipped and every settings field may be null.
        4 -> settings = pluginWidgetSettingsResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("settings", "settings", reader)
        -1 -> {
          // Keys outside the option table are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws missingProperty here. For example, an object without slot fails even if
    // every other field is valid.
    return PluginWidgetResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        slot = slot ?: throw Util.missingProperty("slot", "slot", reader),
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        settings = settings ?: throw Util.missingProperty("settings", "settings", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: PluginWidgetResponse?) {
    // Non-null input is required; nullSafe() handles nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("slot")
    stringAdapter.toJson(writer, value_.slot)
    writer.name("priority")
    intAdapter.toJson(writer, value_.priority)
    writer.name("settings")
    pluginWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}
