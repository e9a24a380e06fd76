/*
 * Converts JSON objects to and from HeroTeaserSlide with Moshi. fromJson matches each key by its
 * position in options and reads it through one of two shared nullable adapters. It tracks in a bit
 * mask which of the last five fields appeared, and picks either the plain constructor or a
 * reflective one that fills in defaults. The reflective constructor is looked up on first need and
 * then cached. toJson writes all eight keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

public class HeroTeaserSlideJsonAdapter(moshi: Moshi) : JsonAdapter<HeroTeaserSlide>() {
  /**
   * The position of each name here is the index that selectName returns and that the when branches
   * match on; a name not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "newTab", "headline",
      "imageId", "subline", "imageContentType", "createdAt", "alt")

  /**
   * One string adapter serves all seven string fields; it accepts JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "newTab")

  /**
   * Caches the reflective default-aware constructor after its first lookup, so later decodes skip
   * getDeclaredConstructor; marked volatile so other threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<HeroTeaserSlide>? = null

  public override fun fromJson(reader: JsonReader): HeroTeaserSlide {
    // Starts with every bit set; bits 3 to 7 stand for imageId, subline, imageContentType,
    // createdAt and alt, and each is cleared when its key is read.
    var mask0 = -1
    var url: String? = null
    var newTab: Boolean? = null
    var headline: String? = null
    var imageId: String? = null
    var subline: String? = null
    var imageContentType: String? = null
    var createdAt: String? = null
    var alt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // url, newTab and headline have no mask bit, so a missing key and an explicit null both
        // leave them null.
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> newTab = nullableBooleanAdapter.fromJson(reader)
        2 -> headline = nullableStringAdapter.fromJson(reader)
        3 -> {
          imageId = nullableStringAdapter.fromJson(reader)
          // Clear the bit of a present parameter that has a default.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          subline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          imageContentType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          alt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff07 is -1 with bits 3 to 7 cleared, meaning all five defaulted keys were seen; if
    // only imageId is missing, the mask is 0xffffff0f and decoding takes the reflective branch.
    if (mask0 == 0xffffff07.toInt()) {
      // All parameters with defaults were present.
      return HeroTeaserSlide(
          url = url,
          newTab = newTab,
          headline = headline,
          imageId = imageId,
          subline = subline,
          imageContentType = imageContentType,
          createdAt = createdAt,
          alt = alt
      )
    } else {
      // Absent parameters take the constructor's defaults.
      val localConstructor: Constructor<HeroTeaserSlide> = this.constructorRef
          ?: HeroTeaserSlide::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The synthetic constructor receives mask0 after the eight values and uses the default for
      // each parameter whose bit is still set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          url,
          newTab,
          headline,
          imageId,
          subline,
          imageContentType,
          createdAt,
          alt,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws rather than writing JSON null; null fields are passed to the nullable
   * adapters like any other value.
   */
  public override fun toJson(writer: JsonWriter, value_: HeroTeaserSlide?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("newTab")
    nullableBooleanAdapter.toJson(writer, value_.newTab)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value_.headline)
    writer.name("imageId")
    nullableStringAdapter.toJson(writer, value_.imageId)
    writer.name("subline")
    nullableStringAdapter.toJson(writer, value_.subline)
    writer.name("imageContentType")
    nullableStringAdapter.toJson(writer, value_.imageContentType)
    writer.name("createdAt")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("alt")
    nullableStringAdapter.toJson(writer, value_.alt)
    writer.endObject()
  }

  /**
   * 37 is the exact length of the resulting string: 21 for the prefix, 15 for the class name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HeroTeaserSlide").append(')')
    }
}
