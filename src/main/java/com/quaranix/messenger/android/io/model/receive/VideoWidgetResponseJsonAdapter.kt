/*
 * Converts VideoWidgetResponse to and from JSON objects with Moshi. fromJson accepts fields in any
 * order. It stores each value in a nullable local, using the sub-adapter picked by the index that
 * selectName returns, and builds the object only after the closing brace. toJson writes the five
 * fields in a fixed order. The three sub-adapters are looked up once from the Moshi instance when
 * the adapter is built and are reused on every call.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

@Suppress("unused")
public class VideoWidgetResponseJsonAdapter(
   moshi: Moshi
) : JsonAdapter<VideoWidgetResponse>() {
  /**
   * The index order here must match the when branches in fromJson: id is 0 and settings is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "key", "slot", "priority",
      "settings")

  /**
   * This one String adapter serves id, key and slot alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

  private val videoWidgetSettingsResponseAdapter: JsonAdapter<VideoWidgetSettingsResponse> =
      moshi.adapter(VideoWidgetSettingsResponse::class.java, emptySet(), "settings")

  public override fun fromJson(reader: JsonReader): VideoWidgetResponse {
    var id: String? = null
    var key: String? = null
    var slot: String? = null
    var priority: Int? = null
    var settings: VideoWidgetSettingsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails at once and names the field, rather
        // than being treated as absent.
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("key", "key", reader)
        2 -> slot = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("slot", "slot", reader)
        3 -> priority = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("priority", "priority",
            reader)

        4 -> settings = videoWidgetSettingsResponseAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("settings",
            "settings", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any name outside the five is skipped together with its whole value, nested or not, so
          // extra fields in the payload do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared is still null and throws missingProperty here. For example,
    // {"id":"a","key":"b","slot":"c","priority":1} fails on settings. If a name repeats, the last
    // value wins, because each read overwrites the local.
    return VideoWidgetResponse(
        id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
        key = key ?: throw JsonUtil.missingProperty("key", "key", reader),
        slot = slot ?: throw JsonUtil.missingProperty("slot", "slot", reader),
        priority = priority ?: throw JsonUtil.missingProperty("priority", "priority", reader),
        settings = settings ?: throw JsonUtil.missingProperty("settings", "settings", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VideoWidgetResponse?): Unit {
    // A null value is refused here instead of being written out as JSON null.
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
    videoWidgetSettingsResponseAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }

  /**
   * The capacity of 41 equals the length of "GeneratedJsonAdapter(VideoWidgetResponse)": 21 + 19 +
   * 1 characters, so the builder never has to grow.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VideoWidgetResponse").append(')') }
}
