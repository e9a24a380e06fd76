/*
 * Converts MediaWidgetSettingsResponse objects to and from JSON objects keyed _hideMobile, album
 * and _media. album and the _media list are required, while _hideMobile is optional. Nested values
 * go to adapters that Moshi supplies for WidgetMediaAlbumResponse and for a List of
 * WidgetMediaFileResponse, all built once in the constructor. fromJson accepts the keys in any
 * order and skips unknown ones, and toJson writes all three keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * [JsonAdapter] for [MediaWidgetSettingsResponse].
 */
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "UnusedImport")
public class MediaWidgetSettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MediaWidgetSettingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "album", "_media")

  /**
   * javaObjectType requests the adapter for the boxed Boolean, matching the nullable property
   * type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "_hideMobile")

  private val widgetMediaAlbumResponseAdapter: JsonAdapter<WidgetMediaAlbumResponse> =
      moshi.adapter(WidgetMediaAlbumResponse::class.java, emptySet(), "album")

  /**
   * Types.newParameterizedType builds the List of WidgetMediaFileResponse type at runtime, because
   * List::class.java alone carries no element type.
   */
  private val listOfWidgetMediaFileResponseAdapter: JsonAdapter<List<WidgetMediaFileResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WidgetMediaFileResponse::class.java), emptySet(), "_media")

  @Suppress("UnsafeCallOnNullableType")
  public override fun fromJson(reader: JsonReader): MediaWidgetSettingsResponse {
    var _hideMobile: Boolean? = null
    var album: WidgetMediaAlbumResponse? = null
    var _media: List<WidgetMediaFileResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null and a missing key both leave _hideMobile null; true and false pass through
          // unchanged.
          _hideMobile = nullableBooleanAdapter.fromJson(reader)
        }
        1 -> {
          album = widgetMediaAlbumResponseAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("album", "album", reader)
        }
        2 -> {
          // An empty array is accepted and gives an empty list; only null or an absent key is an
          // error.
          _media = listOfWidgetMediaFileResponseAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("_media", "_media", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // album is checked before _media, so if both are missing the error names album.
    return MediaWidgetSettingsResponse(
        _hideMobile = _hideMobile,
        album = album ?: throw JsonUtil.missingProperty("album", "album", reader),
        _media = _media ?: throw JsonUtil.missingProperty("_media", "_media", reader)
    )
  }

  @Suppress("RedundantNullableReturnType")
  public override fun toJson(writer: JsonWriter, value: MediaWidgetSettingsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_hideMobile")
    // A null _hideMobile is still written under its name; whether that pair appears depends on the
    // writer's null-serialization setting.
    nullableBooleanAdapter.toJson(writer, value._hideMobile)
    writer.name("album")
    widgetMediaAlbumResponseAdapter.toJson(writer, value.album)
    writer.name("_media")
    listOfWidgetMediaFileResponseAdapter.toJson(writer, value._media)
    writer.endObject()
  }

  /**
   * The capacity 49 is 21 prefix characters, plus 27 for MediaWidgetSettingsResponse, plus 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append(
      "MediaWidgetSettingsResponse").append(')') }
}
