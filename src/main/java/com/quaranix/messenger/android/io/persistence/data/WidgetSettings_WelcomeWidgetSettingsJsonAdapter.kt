/*
 * Reads and writes WelcomeWidgetSettings as a JSON object with the keys hideMobile, welcomeText
 * and showCoverImage, passing each value to a Boolean or nullable String adapter taken from the
 * Moshi instance. fromJson accepts keys in any order, skips unknown ones, and records in a bit
 * mask whether hideMobile was present. That mask decides between the normal constructor and a
 * reflectively found constructor that applies the class's default for hideMobile. toJson writes
 * all three keys in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

class WidgetSettings_WelcomeWidgetSettingsJsonAdapter(moshi: Moshi) :
  JsonAdapter<WidgetSettings.WelcomeWidgetSettings>() {
  /**
   * The position of each key here is the index selectName returns in fromJson, so reordering them
   * changes which field a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hideMobile", "welcomeText",
      "showCoverImage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hideMobile")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "welcomeText")

  @Volatile
  private var constructorRef: Constructor<WidgetSettings.WelcomeWidgetSettings>? = null

  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("WidgetSettings.WelcomeWidgetSettings").append(')') }

  override fun fromJson(reader: JsonReader): WidgetSettings.WelcomeWidgetSettings {
    var hideMobile: Boolean? = false
    reader.beginObject()
    // All bits are set at the start, and bit 0 stays set until hideMobile is seen. Reading
    // hideMobile turns -1 into 0xFFFFFFFE, which is -2.
    var mask0 = -1
    var welcomeText: String? = null
    var showCoverImage: Boolean? = null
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
        1 -> welcomeText = nullableStringAdapter.fromJson(reader)
        // showCoverImage has no mask bit. An explicit null fails here, and an absent key fails
        // after the loop through missingProperty.
        2 -> showCoverImage = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("showCoverImage", "showCoverImage", reader)
      }
    }
    reader.endObject()
    // This is true only when hideMobile was read, so every value is known and the plain
    // constructor can be used.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      return WidgetSettings.WelcomeWidgetSettings(
        hideMobile = hideMobile!!,
        welcomeText = welcomeText,
        showCoverImage = showCoverImage ?: throw Util.missingProperty("showCoverImage",
            "showCoverImage", reader)
      )
    } else {
      // Defaults are still needed, so go through the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WidgetSettings.WelcomeWidgetSettings> =
          this.constructorRef ?:
          WidgetSettings.WelcomeWidgetSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 still has bit 0 set, which tells the constructor to use its default for hideMobile.
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        hideMobile,
        welcomeText,
        showCoverImage ?: throw Util.missingProperty("showCoverImage", "showCoverImage", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WidgetSettings.WelcomeWidgetSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hideMobile")
    booleanAdapter.toJson(writer, value_.hideMobile)

    writer.name("welcomeText")
    nullableStringAdapter.toJson(writer, value_.welcomeText)

    writer.name("showCoverImage")
    booleanAdapter.toJson(writer, value_.showCoverImage)

    writer.endObject()
  }
}
