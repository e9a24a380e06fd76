/*
 * Converts BlogArticleWidgetSettings to and from a JSON object with the keys hideMobile and
 * articleId, passing each value to a Moshi adapter that is fetched once when this adapter is
 * built. While parsing, fromJson uses mask0 to record whether hideMobile was present. If it was,
 * the plain constructor is called. If not, a constructor that fills in Kotlin defaults is looked
 * up by reflection, cached in constructorRef and reused on later calls. toJson writes both keys
 * back in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class WidgetSettings_BlogArticleWidgetSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WidgetSettings.BlogArticleWidgetSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "articleId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "articleId")

  @Volatile
  private var constructorRef: Constructor<WidgetSettings.BlogArticleWidgetSettings>? = null

  /**
   * The capacity 62 is the exact length of the result: 21 characters of prefix, 40 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("WidgetSettings.BlogArticleWidgetSettings").append(')') }

  override fun fromJson(reader: JsonReader): WidgetSettings.BlogArticleWidgetSettings {
    // The value false is only a placeholder, so that a primitive can be passed to the defaults
    // constructor; when hideMobile is absent, the mask makes the class default apply instead.
    var hideMobile: Boolean? = false
    var articleId: String? = null
    // All bits set means every defaultable parameter takes its default; reading hideMobile clears
    // bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          hideMobile = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("hideMobile", "hideMobile", reader)
          // hideMobile was read, so its default value is not needed
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A missing key and an explicit JSON null both leave articleId null.
        1 -> articleId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: hideMobile present gives -1 and -2 = -2, which matches and skips reflection; absent
    // leaves mask0 at -1, so bit 0 tells the constructor to use the default.
    if (mask0 == 0xfffffffe.toInt()) {
      return WidgetSettings.BlogArticleWidgetSettings(
          hideMobile = hideMobile as Boolean,
          articleId = articleId
      )
    } else {
      // Use the synthetic constructor so that missing values take their defaults
      val localConstructor: Constructor<WidgetSettings.BlogArticleWidgetSettings> =
          this.constructorRef ?: WidgetSettings.BlogArticleWidgetSettings::class.java.getDeclaredConstructor(
              Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 selects the defaults, and the trailing null is passed for the marker parameter.
      return localConstructor.newInstance(
          hideMobile,
          articleId,
          mask0,
          null
      )
    }
  }

  /**
   * Keys are written in the same order as options. A null articleId still goes through the string
   * adapter, and the writer's serializeNulls setting decides whether it appears.
   */
  override fun toJson(writer: JsonWriter, value_: WidgetSettings.BlogArticleWidgetSettings?) {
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
