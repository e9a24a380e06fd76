/*
 * Converts JSON objects to and from IFrameWidgetResponse with Moshi. Every property is required
 * and non-null. fromJson rejects an explicit JSON null as soon as it reads it. After the object
 * closes, it rejects any key that never appeared, and only then builds the value. toJson writes
 * all five keys in declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class IFrameWidgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IFrameWidgetResponse>() {
  /**
   * The index of each name is the value that selectName returns for it; names not listed return -1
   * and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  /**
   * Shared by id, key and slot; it may still return null for JSON null, so each branch checks the
   * result.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Int::class.java is the primitive int type; the null check after each read guards against JSON
   * null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "priority")

  private val iFrameWidgetSettingsResponseAdapter: JsonAdapter<IFrameWidgetSettingsResponse> =
      moshi.adapter(IFrameWidgetSettingsResponse::class.java, emptySet(), "settings")

  public override fun fromJson(reader: JsonReader): IFrameWidgetResponse {
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: IFrameWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit null fails right away and names the property and its JSON key, before the
          // rest of the object is read.
          if (id == null) {
            throw JsonUtil.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          key = stringAdapter.fromJson(reader)
          if (key == null) {
            throw JsonUtil.unexpectedNull("key", "key", reader)
          }
        }
        2 -> {
          slot = stringAdapter.fromJson(reader)
          if (slot == null) {
            throw JsonUtil.unexpectedNull("slot", "slot", reader)
          }
        }
        3 -> {
          priority = intAdapter.fromJson(reader)
          if (priority == null) {
            throw JsonUtil.unexpectedNull("priority", "priority", reader)
          }
        }
        4 -> {
          settings = iFrameWidgetSettingsResponseAdapter.fromJson(reader)
          if (settings == null) {
            throw JsonUtil.unexpectedNull("settings", "settings", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject in declaration order, so an object with both id and slot
    // missing reports id.
    if (id == null) {
      throw JsonUtil.missingProperty("id", "id", reader)
    }
    if (key == null) {
      throw JsonUtil.missingProperty("key", "key", reader)
    }
    if (slot == null) {
      throw JsonUtil.missingProperty("slot", "slot", reader)
    }
    if (priority == null) {
      throw JsonUtil.missingProperty("priority", "priority", reader)
    }
    if (settings == null) {
      throw JsonUtil.missingProperty("settings", "settings", reader)
    }
    // Every local is known to be non-null here, so the constructor needs no reflection or
    // defaults.
    return IFrameWidgetResponse(
        id = id,
        key = key,
        slot = slot,
        priority = priority,
        settings = settings
    )
  }

  /**
   * A null value throws; wrapping the adapter with nullSafe() is what lets null be written.
   */
  public override fun toJson(writer: JsonWriter, value_: IFrameWidgetResponse?) {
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
    iFrameWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }

  /**
   * 42 equals the length of the result: 21 for the prefix, 20 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("IFrameWidgetResponse").append(')')
    }
}
