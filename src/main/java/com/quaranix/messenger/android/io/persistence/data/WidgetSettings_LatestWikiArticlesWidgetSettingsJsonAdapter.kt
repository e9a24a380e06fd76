/*
 * Converts LatestWikiArticlesWidgetSettings to and from a JSON object with the keys hideMobile,
 * appId, senderId, title and articleCount. Reading fills locals, skips unknown keys and uses a bit
 * mask to track whether hideMobile was seen. If it was, the constructor is called directly.
 * Otherwise Kotlin's default-arguments constructor is called by reflection, so the class supplies
 * hideMobile's default. Writing emits all five keys in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class WidgetSettings_LatestWikiArticlesWidgetSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetSettings.LatestWikiArticlesWidgetSettings>() {
  /**
   * selectName returns the index of a key in this list, and fromJson's branches are keyed by that
   * index, so the list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "appId", "senderId",
      "title", "articleCount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "appId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "articleCount")

  /**
   * Filled on the first read that lacks hideMobile and reused after that; threads that race may
   * each look it up, and either result is kept.
   */
  @Volatile
  private var constructorRef: Constructor<WidgetSettings.LatestWikiArticlesWidgetSettings>? = null

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.LatestWikiArticlesWidgetSettings").append(')')
  }

  override fun fromJson(reader: JsonReader): WidgetSettings.LatestWikiArticlesWidgetSettings {
    var hideMobile: Boolean? = false
    var appId: String? = null
    var senderId: String? = null
    var title: String? = null
    var articleCount: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for hideMobile throws instead of falling back to the default, while
          // the nullable fields below simply store null; clearing bit 0 records that the value was
          // supplied.
          hideMobile = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hideMobile",
              "hideMobile", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> appId = nullableStringAdapter.fromJson(reader)
        2 -> senderId = nullableStringAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> articleCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with hideMobile present, -1 and 0xfffffffe gives 0xfffffffe, so the direct path
    // runs; {"title":"x"} leaves mask0 at -1, so the reflective path runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      WidgetSettings.LatestWikiArticlesWidgetSettings(
          hideMobile = hideMobile as Boolean,
          appId = appId,
          senderId = senderId,
          title = title,
          articleCount = articleCount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WidgetSettings.LatestWikiArticlesWidgetSettings> =
          this.constructorRef ?: WidgetSettings.LatestWikiArticlesWidgetSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The false passed for hideMobile is ignored because bit 0 of mask0 is still set, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          hideMobile,
          appId,
          senderId,
          title,
          articleCount,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WidgetSettings.LatestWikiArticlesWidgetSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)
    writer.name("appId")
    nullableStringAdapter.toJson(writer, value_.appId)
    writer.name("senderId")
    nullableStringAdapter.toJson(writer, value_.senderId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("articleCount")
    nullableIntAdapter.toJson(writer, value_.articleCount)
    writer.endObject()
  }
}
