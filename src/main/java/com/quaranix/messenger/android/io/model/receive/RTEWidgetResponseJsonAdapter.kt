/*
 * Converts RTEWidgetResponse to and from a JSON object with five required keys: id, key and slot
 * as strings, priority as an int, and settings as a nested object. Reading gathers each value into
 * a nullable local, skipping unknown keys, and only builds the response once the object ends and
 * every local is filled. Writing emits all five keys in a fixed order. Nested settings are handled
 * by the RTEWidgetSettingsResponse adapter Moshi supplies.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RTEWidgetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RTEWidgetResponse>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("id", "key", "slot", "priority", "settings")

  /**
   * One string adapter serves id, key and slot alike.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, emptySet(), "priority")

  private val rTEWidgetSettingsResponseAdapter: JsonAdapter<RTEWidgetSettingsResponse> =
    moshi.adapter(RTEWidgetSettingsResponse::class.java, emptySet(), "settings")

  override fun fromJson(reader: JsonReader): RTEWidgetResponse {
    // Each local starts null so that, after the loop, null means the key never appeared; an
    // explicit JSON null is rejected earlier, inside the loop.
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: RTEWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The returned index follows the order given to Options.of: 0 id, 1 key, 2 slot, 3 priority,
      // 4 settings.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
        2 -> slot = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slot", "slot", reader)
        3 -> priority = intAdapter.fromJson(reader) ?: throw unexpectedNull("priority", "priority",
            reader)
        4 -> settings = rTEWidgetSettingsResponseAdapter.fromJson(reader) ?: throw unexpectedNull("settings",
            "settings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so the first absent one is reported; for input
    // holding only "id", the error names "key".
    return RTEWidgetResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        key = key ?: throw missingProperty("key", "key", reader),
        slot = slot ?: throw missingProperty("slot", "slot", reader),
        priority = priority ?: throw missingProperty("priority", "priority", reader),
        settings = settings ?: throw missingProperty("settings", "settings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RTEWidgetResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output key order is fixed regardless of the order read; a round trip can therefore reorder
    // keys but not drop or add them.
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
    rTEWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RTEWidgetResponse").append(')')
  }
}
