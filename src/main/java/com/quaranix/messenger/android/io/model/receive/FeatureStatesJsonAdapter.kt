/*
 * Converts FeatureStates to and from JSON, reading license and analytics through one shared
 * nullable Boolean adapter. Neither key is required. A missing key, a JSON null or an unknown key
 * never fails the parse, so each flag ends up true, false or null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeatureStatesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeatureStates>() {
  private val options: JsonReader.Options = JsonReader.Options.of("license", "analytics")

  /**
   * Both flags share this adapter, so only the license name is passed as its label.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.java, emptySet(), "license")

  override fun fromJson(reader: JsonReader): FeatureStates {
    var license: Boolean? = null
    var analytics: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Repeated keys overwrite each other, so the last occurrence decides the flag.
        0 -> license = nullableBooleanAdapter.fromJson(reader)
        1 -> analytics = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeatureStates(
        license = license,
        analytics = analytics
    )
  }

  override fun toJson(writer: JsonWriter, value: FeatureStates?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("license")
    nullableBooleanAdapter.toJson(writer, value.license)
    writer.name("analytics")
    nullableBooleanAdapter.toJson(writer, value.analytics)
    writer.endObject()
  }

  /**
   * 35 = 21 + 13 + 1, the exact length of GeneratedJsonAdapter(FeatureStates).
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FeatureStates").append(')') }
}
