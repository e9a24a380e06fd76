/*
 * Converts Localization to and from a JSON object with five keys, each read through one of two
 * shared nullable adapters. Every property is nullable and the constructor is always called with
 * all five, so no mask or reflection is needed: an absent key just stays null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for Localization, in the form of the generated adapters: every key may be absent
 * or null, unknown keys are skipped.
 */
public class LocalizationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Localization>() {
  /**
   * A key's index in this list is the branch number in fromJson, so the order here and the when
   * cases must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("titleLocKey", "titleLocArgs",
      "bodyLocKey", "bodyLocArgs", "teaserImageUrl")

  /**
   * Shared by titleLocKey, bodyLocKey and teaserImageUrl. The last argument does not limit it to
   * the first key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "titleLocKey")

  /**
   * The parameterized type makes Moshi supply an adapter for a list of strings, not a raw list.
   * The args keys read a JSON array, or null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "titleLocArgs")

  /**
   * The capacity matches the result exactly: "GeneratedJsonAdapter(" has 21 characters,
   * "Localization" 12 and ")" 1, which makes 34.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Localization").append(')')
    }

  override fun fromJson(reader: JsonReader): Localization {
    var titleLocKey: String? = null
    var titleLocArgs: List<String>? = null
    var bodyLocKey: String? = null
    var bodyLocArgs: List<String>? = null
    var teaserImageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> titleLocKey = nullableStringAdapter.fromJson(reader)
        1 -> titleLocArgs = nullableListOfStringAdapter.fromJson(reader)
        2 -> bodyLocKey = nullableStringAdapter.fromJson(reader)
        3 -> bodyLocArgs = nullableListOfStringAdapter.fromJson(reader)
        4 -> teaserImageUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Localization(
        titleLocKey = titleLocKey,
        titleLocArgs = titleLocArgs,
        bodyLocKey = bodyLocKey,
        bodyLocArgs = bodyLocArgs,
        teaserImageUrl = teaserImageUrl
    )
  }

  /**
   * A null value throws rather than writing JSON null, so a nullable use needs nullSafe(). All
   * five keys are written, null ones included.
   */
  override fun toJson(writer: JsonWriter, value_: Localization?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("titleLocKey")
    nullableStringAdapter.toJson(writer, value_.titleLocKey)
    writer.name("titleLocArgs")
    nullableListOfStringAdapter.toJson(writer, value_.titleLocArgs)
    writer.name("bodyLocKey")
    nullableStringAdapter.toJson(writer, value_.bodyLocKey)
    writer.name("bodyLocArgs")
    nullableListOfStringAdapter.toJson(writer, value_.bodyLocArgs)
    writer.name("teaserImageUrl")
    nullableStringAdapter.toJson(writer, value_.teaserImageUrl)
    writer.endObject()
  }
}
