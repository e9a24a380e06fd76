/*
 * Converts BookmarkingWidgetSettings to and from a JSON object with hideMobile, title and
 * bookmarks; bookmarks is decoded as a List of Bookmark through a parameterized-type adapter.
 * Parsing collects each value into a local and tracks in mask0 whether hideMobile was seen. The
 * object is then built either directly or through a cached reflective constructor that supplies
 * the Kotlin default for hideMobile. bookmarks is required on both paths, while title may be
 * absent or null. toJson writes all three keys in the order of options.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class WidgetSettings_BookmarkingWidgetSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WidgetSettings.BookmarkingWidgetSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "title", "bookmarks")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Types.newParameterizedType keeps the Bookmark element type, so Moshi supplies an adapter that
   * decodes each element as a Bookmark rather than treating the value as a raw List.
   */
  private val listOfBookmarkAdapter: JsonAdapter<List<Bookmark>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Bookmark::class.java), emptySet(),
      "bookmarks")

  @Volatile
  private var constructorRef: Constructor<WidgetSettings.BookmarkingWidgetSettings>? = null

  /**
   * 62 is the exact result length: 21 for the prefix, 40 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.BookmarkingWidgetSettings").append(')')
      } 

  override fun fromJson(reader: JsonReader): WidgetSettings.BookmarkingWidgetSettings {
    // Placeholder only; when hideMobile is absent, the mask makes the class default replace it.
    var hideMobile: Boolean? = false
    var title: String? = null
    var bookmarks: List<Bookmark>? = null
    // Only bit 0, for hideMobile, is ever cleared; title and bookmarks never touch the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hideMobile = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hideMobile", "hideMobile", reader)
          // hideMobile was read, so its default value is not needed
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> title = nullableStringAdapter.fromJson(reader)
        // An explicit null for bookmarks fails here, at the reader's current path, while a missing
        // key is only caught after the loop.
        2 -> bookmarks = listOfBookmarkAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bookmarks", "bookmarks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means hideMobile was read and the plain constructor suffices. -1 means it was absent, so
    // its default must come through reflection.
    if (mask0 == 0xfffffffe.toInt()) {
      return WidgetSettings.BookmarkingWidgetSettings(
          hideMobile = hideMobile as Boolean,
          title = title,
          bookmarks = bookmarks ?: throw Util.missingProperty("bookmarks", "bookmarks", reader)
      )
    } else {
      // Use the synthetic constructor so that missing values take their defaults
      val localConstructor: Constructor<WidgetSettings.BookmarkingWidgetSettings> =
          this.constructorRef ?: WidgetSettings.BookmarkingWidgetSettings::class.java.getDeclaredConstructor(
              Boolean::class.javaPrimitiveType, String::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The bookmarks check is repeated on this branch because a missing hideMobile says nothing
      // about bookmarks, and a null list must never reach the constructor.
      return localConstructor.newInstance(
          hideMobile,
          title,
          bookmarks ?: throw Util.missingProperty("bookmarks", "bookmarks", reader),
          mask0,
          null
      )
    }
  }

  /**
   * The list is written element by element by listOfBookmarkAdapter, after hideMobile and title,
   * matching the order of options.
   */
  override fun toJson(writer: JsonWriter, value_: WidgetSettings.BookmarkingWidgetSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("bookmarks")
    listOfBookmarkAdapter.toJson(writer, value_.bookmarks)
    writer.endObject()
  }
}
