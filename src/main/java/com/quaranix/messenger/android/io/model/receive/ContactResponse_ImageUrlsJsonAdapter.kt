/*
 * Converts between a JSON object with optional "avatar" and "cover" strings and
 * ContactResponse.ImageUrls. One nullable string adapter serves both keys. fromJson tracks which
 * of the two keys appeared in the low two bits of a mask. It uses the plain constructor only when
 * both keys were present. Otherwise it reflectively calls Kotlin's defaults constructor, so the
 * missing property takes its declared default. toJson always writes both keys.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class ContactResponse_ImageUrlsJsonAdapter : JsonAdapter<ContactResponse.ImageUrls> {
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "cover")

  private val nullableStringAdapter: JsonAdapter<String?>

  @Volatile
  private var constructorRef: Constructor<ContactResponse.ImageUrls>? = null

  constructor(moshi: Moshi) {
    nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "avatar")
  }

  override fun fromJson(reader: JsonReader): ContactResponse.ImageUrls {
    var avatar: String? = null
    var cover: String? = null
    // Starting at -1 sets every bit. Reading "avatar" clears bit 0 and reading "cover" clears bit
    // 1. An explicit JSON null still clears the bit and is kept as null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cover = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has only bits 0 and 1 cleared, which means both keys were read. Example: with
    // only "avatar" present, mask0 is 0xfffffffd, bit 1 stays set, and the else branch gives cover
    // its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ContactResponse.ImageUrls(
          avatar = avatar,
          cover = cover
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
      ContactResponse.ImageUrls::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For each bit set in mask0, the defaults constructor discards the null passed for that
      // property and uses its default. The trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          avatar,
          cover,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContactResponse.ImageUrls?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("cover")
    nullableStringAdapter.toJson(writer, value_.cover)
    writer.endObject()
  }

  /**
   * The capacity 47 is the exact label length: 21 characters of prefix, 25 of type name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ContactResponse.ImageUrls").append(')')
    }
}
