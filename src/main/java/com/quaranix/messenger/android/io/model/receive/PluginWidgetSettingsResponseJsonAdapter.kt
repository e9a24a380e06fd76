/*
 * Converts PluginWidgetSettingsResponse to and from JSON, and every property is optional and
 * nullable. fromJson leaves any absent key as null and accepts JSON null wherever a value would
 * appear. It never throws for a missing property, so {} yields an object whose fields are all
 * null. toJson always writes all four names through the same nullable adapters.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PluginWidgetSettingsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PluginWidgetSettingsResponse>() {
  /**
   * Indices 0 to 3 correspond to the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_entryPointId",
      "_srcId", "data")

  /**
   * The boxed Boolean type allows a JSON null to be read as null instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "_entryPointId")

  /**
   * Moshi's built-in handling of Any gives back nested maps, lists, strings, booleans, nulls and
   * numbers as Double, so {"n":1} reads back with the value 1.0.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "data")

  public override fun toString(): String = "GeneratedJsonAdapter(PluginWidgetSettingsResponse)"

  public override fun fromJson(reader: JsonReader): PluginWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var _entryPointId: String? = null
    var _srcId: String? = null
    var data: Map<String, Any?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null checks are made here, in contrast with the required-field adapters. A key set to
        // null and an absent key both end up as null.
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> _entryPointId = nullableStringAdapter.fromJson(reader)
        2 -> _srcId = nullableStringAdapter.fromJson(reader)
        3 -> data = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unrecognised keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PluginWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        _entryPointId = _entryPointId,
        _srcId = _srcId,
        data = data
        )
  }

  public override fun toJson(writer: JsonWriter, value_: PluginWidgetSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    // Null fields are passed to the writer; whether a name with a null value appears in the output
    // depends on the writer's serializeNulls setting.
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("_entryPointId")
    nullableStringAdapter.toJson(writer, value_._entryPointId)
    writer.name("_srcId")
    nullableStringAdapter.toJson(writer, value_._srcId)
    writer.name("data")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
