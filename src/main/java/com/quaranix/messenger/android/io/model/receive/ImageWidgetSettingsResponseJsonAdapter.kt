/*
 * Reads and writes ImageWidgetSettingsResponse as a JSON object with four optional keys,
 * _hideMobile, _url, _image and _linkTarget. Nothing is required: a missing key and an explicit
 * null both leave the field null, and unknown keys are skipped. One Boolean adapter serves both
 * flags, and the nested image goes through the adapter Moshi resolves for WidgetImageResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ImageWidgetSettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ImageWidgetSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_url", "_image",
      "_linkTarget")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean, so the adapter can return null instead of
   * needing a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "_hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "_url")

  private val nullableWidgetImageResponseAdapter: JsonAdapter<WidgetImageResponse?> =
      moshi.adapter<WidgetImageResponse?>(WidgetImageResponse::class.java, emptySet(), "_image")

  override fun fromJson(reader: JsonReader): ImageWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var _url: String? = null
    var _image: WidgetImageResponse? = null
    var _linkTarget: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are not rejected and the last occurrence wins; for example, two _url
      // entries keep the second value.
      when (reader.selectName(options)) {
        0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
        1 -> _url = nullableStringAdapter.fromJson(reader)
        2 -> _image = nullableWidgetImageResponseAdapter.fromJson(reader)
        3 -> _linkTarget = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        _url = _url,
        _image = _image,
        _linkTarget = _linkTarget
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageWidgetSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is passed to the writer; whether a null value is written as null or dropped along
    // with its name depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("_hideMobile")
    nullableBooleanAdapter.toJson(writer, value_._hideMobile)
    writer.name("_url")
    nullableStringAdapter.toJson(writer, value_._url)
    writer.name("_image")
    nullableWidgetImageResponseAdapter.toJson(writer, value_._image)
    writer.name("_linkTarget")
    nullableBooleanAdapter.toJson(writer, value_._linkTarget)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ImageWidgetSettingsResponse").append(')') }
}
