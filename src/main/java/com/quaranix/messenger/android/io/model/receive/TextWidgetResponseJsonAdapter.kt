/*
 * Converts a TextWidgetResponse to and from JSON, and all five of its fields are required. Reading
 * matches keys through options, delegates the nested settings object to the adapter Moshi supplies
 * for TextWidgetSettingsResponse, and skips unknown keys. An explicit null on a key fails at once,
 * while a missing key fails after the object is closed. Writing emits all five names in a fixed
 * order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TextWidgetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TextWidgetResponse>() {
  /**
   * Each name's position is the branch index used in fromJson, so this order must match the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  /**
   * Shared by id, key and slot; all three are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

  /**
   * The nested settings object is read and written by whichever adapter Moshi resolves for
   * TextWidgetSettingsResponse, so its rules live there.
   */
  private val textWidgetSettingsResponseAdapter: JsonAdapter<TextWidgetSettingsResponse> =
      moshi.adapter(TextWidgetSettingsResponse::class.java, emptySet(), "settings")

  public override fun fromJson(reader: JsonReader): TextWidgetResponse {
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: TextWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> slot = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slot", "slot",
            reader)

        3 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority",
            "priority", reader)

        // A JSON null for settings is rejected here instead of being passed to the constructor.
        4 -> settings = textWidgetSettingsResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("settings", "settings", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so {"id":"w","key":"k","slot":"s","priority":1}
    // reads without error and then throws missingProperty for settings only.
    return TextWidgetResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        slot = slot ?: throw Util.missingProperty("slot", "slot", reader),
        priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
        settings = settings ?: throw Util.missingProperty("settings", "settings", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TextWidgetResponse?) {
    // Null input is rejected; nullSafe() is needed to write null.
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
    textWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }

  /**
   * 40 is only the builder's starting capacity; the text still grows as needed.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter").append("(").append("TextWidgetResponse").append(')')
  }
}
