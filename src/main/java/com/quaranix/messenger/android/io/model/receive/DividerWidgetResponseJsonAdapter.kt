/*
 * Converts DividerWidgetResponse to and from a JSON object through Moshi. The constructor fetches
 * one delegate adapter per field type, and both directions route every field through them, so
 * settings go through whatever adapter Moshi returns for DividerWidgetSettingsResponse. Reading
 * takes names in any order, skips unknown ones, and requires all five fields to be present and
 * non-null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class DividerWidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DividerWidgetResponse>() {

  /**
   * Each name's index here is the branch number matched in fromJson, so reordering this list
   * changes which field receives each value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "key",
      "slot",
      "priority",
      "settings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, setOf(),
      "priority")

  private val dividerWidgetSettingsResponseAdapter: JsonAdapter<DividerWidgetSettingsResponse> =
      moshi.adapter(DividerWidgetSettingsResponse::class.java, setOf(), "settings")

  override fun fromJson(reader: JsonReader): DividerWidgetResponse {
    // Every field starts null so that, after the loop, null still means the name never appeared.
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: DividerWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 marks a name outside options; skipName and skipValue drop that pair, so an extra field
      // is ignored.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here with unexpectedNull, which is a different error from
        // missingProperty; a repeated name simply overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("id", "id", reader)
        1 -> key = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("key", "key", reader)
        2 -> slot = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("slot", "slot", reader)
        3 -> priority = intAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("priority", "priority", reader)
        4 -> settings = dividerWidgetSettingsResponseAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("settings", "settings", reader)
      }
    }
    reader.endObject()
    // Fields are checked in constructor order, and the first absent one throws; for example
    // {"id":"a","key":"b","slot":"c","priority":1} fails on settings.
    return DividerWidgetResponse(
        id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
        key = key ?: throw JsonUtil.missingProperty("key", "key", reader),
        slot = slot ?: throw JsonUtil.missingProperty("slot", "slot", reader),
        priority = priority ?: throw JsonUtil.missingProperty("priority", "priority", reader),
        settings = settings ?: throw JsonUtil.missingProperty("settings", "settings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DividerWidgetResponse?) {
    // Null is refused rather than written; callers needing null output wrap the adapter with
    // nullSafe().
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
    dividerWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }

  override fun toString(): String {
    val sb = StringBuilder(43)
    sb.append("GeneratedJsonAdapter(DividerWidgetResponse)")
    return sb.toString()
  }
}
