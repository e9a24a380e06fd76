/*
 * Converts MediaWidgetSettings to and from a JSON object with the keys hideMobile, album and
 * media, passing each value to a Moshi adapter created once per instance. fromJson gathers the
 * keys in any order, skips unknown ones and then builds the object. toJson writes the three keys
 * back in a fixed order. All three values are required, so none may be absent or null.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.WidgetMediaAlbumResponse
import com.quaranix.messenger.android.io.model.receive.WidgetMediaFileResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WidgetSettings_MediaWidgetSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetSettings.MediaWidgetSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "album", "media")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hideMobile")

  private val widgetMediaAlbumResponseAdapter: JsonAdapter<WidgetMediaAlbumResponse> =
      moshi.adapter(WidgetMediaAlbumResponse::class.java, emptySet(), "album")

  /**
   * The element type goes through Types.newParameterizedType so that Moshi resolves an adapter for
   * a List of WidgetMediaFileResponse rather than a raw list.
   */
  private val listOfWidgetMediaFileResponseAdapter:
      JsonAdapter<List<WidgetMediaFileResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WidgetMediaFileResponse::class.java), emptySet(), "media")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.MediaWidgetSettings").append(')') }

  override fun fromJson(reader: JsonReader): WidgetSettings.MediaWidgetSettings {
    var hideMobile: Boolean? = null
    var album: WidgetMediaAlbumResponse? = null
    var media: List<WidgetMediaFileResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order of names in options, and -1 means a key not listed there.
      when (reader.selectName(options)) {
        0 -> hideMobile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideMobile",
            "hideMobile", reader)
        1 -> album = widgetMediaAlbumResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("album", "album", reader)
        2 -> media = listOfWidgetMediaFileResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("media", "media", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here with missingProperty, while a key present with null
    // already failed above with unexpectedNull; for example, {"hideMobile":false,"album":{...}}
    // throws here for media.
    return WidgetSettings.MediaWidgetSettings(
        hideMobile = hideMobile ?: throw Util.missingProperty("hideMobile", "hideMobile", reader),
        album = album ?: throw Util.missingProperty("album", "album", reader),
        media = media ?: throw Util.missingProperty("media", "media", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WidgetSettings.MediaWidgetSettings?) {
    // Null is rejected rather than written as JSON null; a caller that wants JSON null uses
    // nullSafe() on this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("album")
    widgetMediaAlbumResponseAdapter.toJson(writer, value_.album)
    writer.name("media")
    listOfWidgetMediaFileResponseAdapter.toJson(writer, value_.media)
    writer.endObject()
  }
}
