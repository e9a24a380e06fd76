/*
 * Converts ManifestResponse objects to and from JSON objects keyed pluginVersion, name,
 * description and entryPoints. Each value is handed to an adapter taken from the Moshi instance at
 * construction. fromJson collects values into nullable locals while walking the object and checks
 * the required ones only after endObject, so key order does not matter. toJson writes the four
 * keys in a fixed order and rejects a null value instead of emitting JSON null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * [JsonAdapter] for [ManifestResponse].
 */
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "UnusedImport")
public class ManifestResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManifestResponse>() {
  /**
   * The position of each key fixes the index that selectName returns below: 0 pluginVersion, 1
   * name, 2 description, 3 entryPoints, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pluginVersion",
      "name",
      "description",
      "entryPoints")

  /**
   * One non-null String adapter serves both pluginVersion and name; the last argument only labels
   * the field in error reports.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pluginVersion")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val listOfEntryPointResponseAdapter: JsonAdapter<List<EntryPointResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EntryPointResponse::class.java),
      emptySet(), "entryPoints")

  /**
   * A key that is present with JSON null fails at once through unexpectedNull, while an absent key
   * fails only after the loop through missingProperty; a repeated key is overwritten, so its last
   * value wins.
   */
  @Suppress("UnsafeCallOnNullableType")
  public override fun fromJson(reader: JsonReader): ManifestResponse {
    var pluginVersion: String? = null
    var name: String? = null
    var description: String? = null
    var entryPoints: List<EntryPointResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pluginVersion = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
              "pluginVersion", "pluginVersion", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          // Only description accepts null, so an explicit null and an absent key both leave it
          // null.
          description = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          entryPoints = listOfEntryPointResponseAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("entryPoints", "entryPoints", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The whole value must be consumed, nested objects and arrays included, or the next
          // selectName would land inside the skipped value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ManifestResponse(
        pluginVersion = pluginVersion ?: throw JsonUtil.missingProperty("pluginVersion",
            "pluginVersion", reader),
        name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
        description = description,
        entryPoints = entryPoints ?: throw JsonUtil.missingProperty("entryPoints", "entryPoints",
            reader)
    )
  }

  @Suppress("RedundantNullableReturnType")
  public override fun toJson(writer: JsonWriter, value: ManifestResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pluginVersion")
    stringAdapter.toJson(writer, value.pluginVersion)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    // The description key is written even when its value is null; whether that pair appears
    // depends on the writer's null-serialization setting.
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("entryPoints")
    listOfEntryPointResponseAdapter.toJson(writer, value.entryPoints)
    writer.endObject()
  }

  /**
   * The capacity 38 is the exact result length: 21 characters of prefix, 16 for ManifestResponse
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ManifestResponse").append(')') }
}
