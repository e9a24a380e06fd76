/*
 * Converts CalloutWidgetResponse to and from a JSON object with five required members, handing
 * each value to a child adapter that Moshi supplies at construction. fromJson collects members in
 * any order into nullable locals and skips unknown names. It builds the object only after
 * endObject, so a missing member fails there, while an explicit null fails as soon as it is read.
 * toJson writes all five members in a fixed order and rejects a null value.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CalloutWidgetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CalloutWidgetResponse>() {
  /**
   * Positions in this list are the indexes that selectName returns, so the when branches below
   * must keep the same order; reordering either side would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

  private val calloutWidgetSettingsResponseAdapter:
      JsonAdapter<CalloutWidgetSettingsResponse> =
      moshi.adapter(CalloutWidgetSettingsResponse::class.java, emptySet(), "settings")

  /**
   * Capacity 43 is the exact label length: 21 characters for the prefix, 21 for the type name and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CalloutWidgetResponse").append(')') }

  override fun fromJson(reader: JsonReader): CalloutWidgetResponse {
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: CalloutWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options yields -1 and is not consumed, hence skipName before skipValue; a
      // repeated name simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
        2 -> slot = stringAdapter.fromJson(reader) ?: throw unexpectedNull("slot", "slot", reader)
        3 -> priority = intAdapter.fromJson(reader) ?: throw unexpectedNull("priority", "priority",
            reader)
        4 -> settings = calloutWidgetSettingsResponseAdapter.fromJson(reader) ?: throw unexpectedNull("settings",
            "settings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CalloutWidgetResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        key = key ?: throw missingProperty("key", "key", reader),
        slot = slot ?: throw missingProperty("slot", "slot", reader),
        priority = priority ?: throw missingProperty("priority", "priority", reader),
        settings = settings ?: throw missingProperty("settings", "settings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CalloutWidgetResponse?) {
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
    calloutWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }}
