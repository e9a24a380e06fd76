/*
 * Converts a TeaserWidgetSettingsResponse to and from a JSON object that has five optional fields,
 * using one Moshi sub-adapter per value type. fromJson walks the object's keys and uses the index
 * returned by selectName against options to decide which local to fill. Every field is nullable,
 * so a missing key or a JSON null both leave that value null and never fail. toJson always writes
 * all five names in a fixed order, and the writer's serializeNulls setting decides whether null
 * values are kept.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class TeaserWidgetSettingsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeaserWidgetSettingsResponse>() {
  /**
   * The position of each name here is the branch number that fromJson's when expects, so
   * reordering or inserting names would send values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "slides", "_format",
      "_imageHeight", "_autoplayDelay")

  /**
   * javaObjectType requests the boxed Boolean, which Moshi serves with a null-tolerant adapter so
   * JSON null reads as null; the trailing name only labels error messages.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  /**
   * Types.newParameterizedType builds List<TeaserSlideResponse> so Moshi can resolve the element
   * adapter for the slides array.
   */
  private val nullableListOfTeaserSlideResponseAdapter: JsonAdapter<List<TeaserSlideResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TeaserSlideResponse::class.java),
      emptySet(), "slides")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "_format")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "_imageHeight")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "_autoplayDelay")

  public override fun fromJson(reader: JsonReader): TeaserWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var slides: List<TeaserSlideResponse>? = null
    var _format: String? = null
    var _imageHeight: Int? = null
    var _autoplayDelay: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, each read overwrites the earlier one, so the last occurrence wins.
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> slides = nullableListOfTeaserSlideResponseAdapter.fromJson(reader)
        2 -> _format = nullableStringAdapter.fromJson(reader)
        3 -> _imageHeight = nullableIntAdapter.fromJson(reader)
        4 -> _autoplayDelay = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed to step past an unknown pair; skipping only the name would leave
          // its value as the next token.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits after this object before the result is built.
    reader.endObject()
    return TeaserWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        slides = slides,
        _format = _format,
        _imageHeight = _imageHeight,
        _autoplayDelay = _autoplayDelay
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TeaserWidgetSettingsResponse?) {
    // A null value is rejected here; callers that need null support wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("slides")
    nullableListOfTeaserSlideResponseAdapter.toJson(writer, value_.slides)
    writer.name("_format")
    nullableStringAdapter.toJson(writer, value_._format)
    writer.name("_imageHeight")
    nullableIntAdapter.toJson(writer, value_._imageHeight)
    writer.name("_autoplayDelay")
    nullableDoubleAdapter.toJson(writer, value_._autoplayDelay)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter").append("(").append("TeaserWidgetSettingsResponse").append(')')
  }
}
