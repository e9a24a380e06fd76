/*
 * Converts VideoWidgetSettingsResponse to and from JSON with Moshi. Unlike the VideoWidgetResponse
 * adapter, it requires no field. fromJson fills whichever of the four names appear, leaves the
 * rest null, and does not reject a missing name or a JSON null. toJson passes all four properties
 * to the writer in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class VideoWidgetSettingsResponseJsonAdapter(
   moshi: Moshi
) : JsonAdapter<VideoWidgetSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_url", "title",
      "description")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null can be read as null instead of
   * needing a primitive value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

  /**
   * Shared by _url, title and description.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "_url")

  public override fun fromJson(reader: JsonReader): VideoWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var _url: String? = null
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and an absent name end the same way: _hideMobile is null.
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> _url = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are dropped along with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no presence check, so {} yields an object with all four properties null.
    return VideoWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        _url = _url,
        title = title,
        description = description
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VideoWidgetSettingsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("_url")
    nullableStringAdapter.toJson(writer, value_._url)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * 49 is the length of "GeneratedJsonAdapter(VideoWidgetSettingsResponse)": 21 + 27 + 1
   * characters.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("VideoWidgetSettingsResponse").append(')') }
}
