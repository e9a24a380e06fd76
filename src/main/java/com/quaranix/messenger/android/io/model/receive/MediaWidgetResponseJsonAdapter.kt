/*
 * Converts MediaWidgetResponse objects to and from JSON objects keyed id, key, slot, priority and
 * settings, all of which are required and non-null. The three string fields share one String
 * adapter, and priority goes through the primitive int adapter. settings is handed to the adapter
 * Moshi supplies for MediaWidgetSettingsResponse, which reads the nested object. fromJson accepts
 * the keys in any order and validates them once the object is closed, and toJson emits the five
 * keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * [JsonAdapter] for [MediaWidgetResponse].
 */
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "UnusedImport")
public class MediaWidgetResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MediaWidgetResponse>() {
  /**
   * selectName returns indexes 0 to 4 in this order, so reordering the list means reordering the
   * when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "key",
      "slot",
      "priority",
      "settings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaPrimitiveType requests the adapter for the primitive int type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "priority")

  private val mediaWidgetSettingsResponseAdapter: JsonAdapter<MediaWidgetSettingsResponse> =
      moshi.adapter(MediaWidgetSettingsResponse::class.java, emptySet(), "settings")

  @Suppress("UnsafeCallOnNullableType")
  public override fun fromJson(reader: JsonReader): MediaWidgetResponse {
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    // The local is boxed so that null can mean the key was never seen, even though the finished
    // object holds a plain Int.
    var priority: Int? = null
    var settings: MediaWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          key = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("key", "key",
              reader)
        }
        2 -> {
          slot = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("slot", "slot",
              reader)
        }
        3 -> {
          priority = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("priority",
              "priority", reader)
        }
        4 -> {
          // The nested settings object is read entirely by its own adapter, which leaves the
          // reader at the next key of this object.
          settings = mediaWidgetSettingsResponseAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("settings", "settings", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its full value keeps the reader aligned for the next
          // hasNext and selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run in argument order, so if both id and slot are absent, the error
    // names id.
    return MediaWidgetResponse(
        id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
        key = key ?: throw JsonUtil.missingProperty("key", "key", reader),
        slot = slot ?: throw JsonUtil.missingProperty("slot", "slot", reader),
        priority = priority ?: throw JsonUtil.missingProperty("priority", "priority", reader),
        settings = settings ?: throw JsonUtil.missingProperty("settings", "settings", reader)
    )
  }

  @Suppress("RedundantNullableReturnType")
  public override fun toJson(writer: JsonWriter, value: MediaWidgetResponse?) {
    // A null value throws instead of writing JSON null; a caller that needs null output must wrap
    // the adapter as the message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("slot")
    stringAdapter.toJson(writer, value.slot)
    writer.name("priority")
    intAdapter.toJson(writer, value.priority)
    writer.name("settings")
    mediaWidgetSettingsResponseAdapter.toJson(writer, value.settings)
    writer.endObject()
  }

  /**
   * The capacity 41 is 21 prefix characters, plus 19 for MediaWidgetResponse, plus 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MediaWidgetResponse").append(')') }
}
