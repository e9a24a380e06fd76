/*
 * Reads and writes WikiArticleWidgetSettings as a JSON object with the keys hideMobile and
 * articleId, using a Boolean adapter and a nullable String adapter taken from the Moshi instance.
 * fromJson skips unknown keys and clears bit 0 of a mask when hideMobile is read. That mask
 * decides whether the normal constructor is called or a cached reflective constructor that fills
 * in the class's default for hideMobile. toJson writes both keys in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class WidgetSettings_WikiArticleWidgetSettingsJsonAdapter(moshi: Moshi) :
  JsonAdapter<WidgetSettings.WikiArticleWidgetSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "articleId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "articleId")

  @Volatile
  private var constructorRef: Constructor<WidgetSettings.WikiArticleWidgetSettings>? = null

  override fun toString(): String = buildString(62) {
    append("GeneratedJsonAdapter(").append("WidgetSettings.WikiArticleWidgetSettings").append(')')
        }

  override fun fromJson(reader: JsonReader): WidgetSettings.WikiArticleWidgetSettings {
    reader.beginObject()
    // false is only a placeholder here. mask0, not this value, decides whether the class default
    // is used.
    var hideMobile: Boolean? = false
    var articleId: String? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          hideMobile = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hideMobile", "hideMobile", reader)

          // Clear bit 0: hideMobile was read, so its default is not applied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // articleId may be null or absent. Either way it stays null and is not checked, so only
        // hideMobile affects which constructor is chosen.
        1 -> {
          articleId = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return WidgetSettings.WikiArticleWidgetSettings(
        hideMobile = hideMobile!!,
        articleId = articleId
      )
    } else {
      // Defaults are still needed, so go through the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WidgetSettings.WikiArticleWidgetSettings> =
          this.constructorRef ?:
          WidgetSettings.WikiArticleWidgetSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The arguments follow the lookup above: both fields, then the mask with bit 0 set so
      // hideMobile takes its default, then null for the marker.
      return localConstructor.newInstance(
        hideMobile,
        articleId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WidgetSettings.WikiArticleWidgetSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)

    writer.name("articleId")
    nullableStringAdapter.toJson(writer, value_.articleId)

    writer.endObject()
  }
}
