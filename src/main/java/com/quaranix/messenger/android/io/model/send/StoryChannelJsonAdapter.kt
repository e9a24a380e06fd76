/*
 * Converts StoryChannel to and from JSON with the keys "type", "enabled" and "configs". Reading
 * requires "type" and "enabled" to be present and non-null. "configs" may be absent or null, and
 * in either case it stays null. Each config entry is read by whatever adapter the supplied Moshi
 * returns for StoryChannelConfig. Writing emits all three names in that order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * [JsonAdapter] for adapting the class [StoryChannel] to and from JSON.
 */
class StoryChannelJsonAdapter(moshi: Moshi): JsonAdapter<StoryChannel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "enabled",
      "configs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

  /**
   * Built from the parameterized type List<StoryChannelConfig>, so Moshi supplies a list adapter
   * whose elements use the adapter registered for StoryChannelConfig, and the declared type allows
   * null.
   */
  private val configsAdapter: JsonAdapter<List<StoryChannelConfig>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoryChannelConfig::class.java),
      emptySet(), "configs")

  override fun fromJson(reader: JsonReader): StoryChannel {
    reader.beginObject()
    var type: String? = null
    var enabled: Boolean? = null
    var configs: List<StoryChannelConfig>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("enabled",
              "enabled", reader)
        }
        // Unlike the required fields, this has no null check, so a JSON null and a missing key
        // both leave configs null.
        2 -> configs = configsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoryChannel(
        type = type ?: throw JsonUtil.missingProperty("type", "type", reader),
        enabled = enabled ?: throw JsonUtil.missingProperty("enabled", "enabled", reader),
        configs = configs,
    )
  }

  override fun toJson(writer: JsonWriter, value: StoryChannel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
      stringAdapter.toJson(writer, value.type)
    writer.name("enabled")
      booleanAdapter.toJson(writer, value.enabled)
    // A null configs value is still handed to the list adapter, so whether the "configs" name
    // appears in the output follows the writer's null handling.
    writer.name("configs")
      configsAdapter.toJson(writer, value.configs)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("StoryChannel").append(')')
  }
}
