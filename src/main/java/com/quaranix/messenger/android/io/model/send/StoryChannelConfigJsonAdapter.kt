/*
 * Converts StoryChannelConfig to and from a JSON object with the keys "name" and "enabled", and
 * reading requires both to be present and non-null. fromJson streams the object into two nullable
 * locals and builds the instance only after the closing brace. toJson writes both keys in a fixed
 * order through the same two delegate adapters.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * [JsonAdapter] for adapting the class [StoryChannelConfig] to and from JSON.
 */
class StoryChannelConfigJsonAdapter(moshi: Moshi): JsonAdapter<StoryChannelConfig>() {
  /**
   * The index order here must match the when branches in fromJson: "name" is 0 and "enabled" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

  override fun fromJson(reader: JsonReader): StoryChannelConfig {
    reader.beginObject()
    var name: String? = null
    var enabled: Boolean? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, and a repeated key simply overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("enabled",
              "enabled", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The required-field checks run only after the whole object has been consumed, so the keys may
    // appear in any order, and a missing key throws.
    reader.endObject()
    return StoryChannelConfig(
        name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
        enabled = enabled ?: throw JsonUtil.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StoryChannelConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("StoryChannelConfig").append(')')
  }
}
