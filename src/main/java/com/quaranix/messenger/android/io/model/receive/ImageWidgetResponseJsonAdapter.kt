/*
 * Converts ImageWidgetResponse to and from a JSON object with five fields, id, key, slot, priority
 * and settings, all of them required and non-null. Reading matches each name against a fixed
 * option table, fills one local per field, and builds the object only after the closing brace is
 * consumed. Writing emits the same names in a fixed order. The three string fields share one
 * adapter, and the settings object goes to the adapter Moshi resolves for
 * ImageWidgetSettingsResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

internal class ImageWidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageWidgetResponse>() {
  /**
   * selectName returns the index of a name in this list, and the when branches in fromJson rely on
   * that index, so renaming or reordering an entry here must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "priority")

  private val imageWidgetSettingsResponseAdapter:
      JsonAdapter<ImageWidgetSettingsResponse> = moshi.adapter<ImageWidgetSettingsResponse>(ImageWidgetSettingsResponse::class.java,
      emptySet(), "settings")

  override fun fromJson(reader: JsonReader): ImageWidgetResponse {
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: ImageWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws at once instead of being treated as an absent key.
          id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
        }
        1 -> {
          key = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("key", "key", reader)
        }
        2 -> {
          slot = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("slot", "slot", reader)
        }
        3 -> {
          priority = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("priority", "priority",
              reader)
        }
        4 -> {
          settings =
              imageWidgetSettingsResponseAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("settings",
              "settings", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A name not in options yields -1, and skipping both the name and its value lets extra
          // server fields pass without failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction throws missingProperty for
    // the first absent field in id, key, slot, priority, settings order; for example,
    // {"id":"a","key":"b"} fails on slot.
    return ImageWidgetResponse(
        id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
        key = key ?: throw JsonUtil.missingProperty("key", "key", reader),
        slot = slot ?: throw JsonUtil.missingProperty("slot", "slot", reader),
        priority = priority ?: throw JsonUtil.missingProperty("priority", "priority", reader),
        settings = settings ?: throw JsonUtil.missingProperty("settings", "settings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageWidgetResponse?) {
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
    imageWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ImageWidgetResponse").append(')') }
}
