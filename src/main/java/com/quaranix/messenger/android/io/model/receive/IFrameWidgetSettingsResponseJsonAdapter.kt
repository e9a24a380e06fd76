/*
 * Converts JSON objects to and from IFrameWidgetSettingsResponse with Moshi. All four properties
 * are nullable and none is required. fromJson reads whichever keys are present, skips the rest,
 * and then calls the constructor directly. toJson writes all four keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class IFrameWidgetSettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IFrameWidgetSettingsResponse>() {
  /**
   * Each name's index is what selectName returns and what the when branches match; -1 means the
   * name is not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "url", "height",
      "scrolling")

  /**
   * Used for both _hideMobile and scrolling, since both are nullable Booleans.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  public override fun fromJson(reader: JsonReader): IFrameWidgetSettingsResponse {
    // Each local stays null when its key is absent, so a missing key and an explicit JSON null
    // give the same result.
    var _hideMobile: Boolean? = null
    var url: String? = null
    var height: Int? = null
    var scrolling: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        2 -> height = nullableIntAdapter.fromJson(reader)
        3 -> scrolling = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every parameter is nullable and has no default, so no mask or reflective constructor is
    // needed.
    return IFrameWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        url = url,
        height = height,
        scrolling = scrolling
    )
  }

  /**
   * A null value throws; null properties are still written, through the nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: IFrameWidgetSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.name("scrolling")
    nullableBooleanAdapter.toJson(writer, value_.scrolling)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("IFrameWidgetSettingsResponse").append(')')
    }
}
