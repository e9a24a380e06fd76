/*
 * Converts FeaturesResponseData to and from JSON with Moshi. fromJson records each known key in a
 * local, skips unknown keys, then builds the object, throwing if name or available is missing or
 * null. states may be absent or null. toJson writes all three keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

internal class FeaturesResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturesResponseData>() {

  /**
   * selectName returns the index in this list (0 name, 1 available, 2 states) or -1 for unknown
   * keys, so the order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "available", "states")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "available")

  private val nullableFeatureStatesAdapter: JsonAdapter<FeatureStates?> =
      moshi.adapter(FeatureStates::class.java, emptySet(), "states")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FeaturesResponseData").append(')') }

  override fun fromJson(reader: JsonReader): FeaturesResponseData? {
      // Null here means the key has not been seen; a repeated key simply overwrites the earlier
      // value.
      var name: String? = null
      var available: Boolean? = null
      var states: FeatureStates? = null
      reader.beginObject()

      while (reader.hasNext()) {
          when(reader.selectName(options)) {
              // An explicit JSON null for name throws here rather than counting as missing.
              0 -> name = stringAdapter.fromJson(reader) ?:
                      throw JsonUtil.unexpectedNull("name", "name",
                              reader)

              1 -> available = booleanAdapter.fromJson(reader) ?:
                      throw JsonUtil.unexpectedNull("available", "available",
                              reader)

              2 -> states = nullableFeatureStatesAdapter.fromJson(reader)
              -1 -> {
                  // skipValue consumes the whole value, nested objects included, so reading
                  // resumes at the next key.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()

      // For example, {"available": true} throws missingProperty for name, while
      // {"name":"x","available":false} builds with states null.
      return FeaturesResponseData(
          name = name ?:
                  throw JsonUtil.missingProperty("name", "name", reader),
          available = available ?:
                  throw JsonUtil.missingProperty("available", "available", reader),
          states = states
      )
  }

  override fun toJson(writer: JsonWriter, value: FeaturesResponseData?) {
      // Callers that must write a null value have to wrap the adapter in nullSafe().
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("name")
      stringAdapter.toJson(writer, value.name)
      writer.name("available")
      booleanAdapter.toJson(writer, value.available)
      // Whether a null states appears in the output depends on the writer's serializeNulls
      // setting.
      writer.name("states")
      nullableFeatureStatesAdapter.toJson(writer, value.states)
      writer.endObject()
  }
}
