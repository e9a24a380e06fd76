/*
 * Converts between JSON objects and ContentResponse values for one element type T, reading fields
 * by name through Moshi child adapters built once in the constructor. fromJson collects each known
 * field into a local and records in a bit mask which defaulted fields appeared. It then picks
 * either the plain constructor or the Kotlin default-argument constructor, whose reflected handle
 * is cached in a field shared across calls. toJson writes all nine fields in declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class ContentResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<ContentResponse<T>>() {
  init {
    // Exactly one type argument is required because it becomes the element type of the content
    // list adapter; for ContentResponse<String> Moshi passes one type, String.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * Positions in this list are the case numbers matched in fromJson, so reordering the names would
   * bind values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first", "last", "totalPages",
      "totalElements", "numberOfElements", "offset", "number", "size", "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "first")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalPages")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "offset")

  /**
   * Built from the single type argument, for example List<String>, so content elements are decoded
   * by whatever adapter Moshi has for T.
   */
  private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> = moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(),
      "content")

  /**
   * Holds the default-argument constructor after its first reflective lookup; volatile so a
   * reference stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<ContentResponse<T>>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ContentResponse)"

  override fun fromJson(reader: JsonReader): ContentResponse<T> {
    var first = false
    var last = false
    var totalPages = 0
    var totalElements = 0
    var numberOfElements = 0
    var offset: Int? = null
    var number: Int? = null
    var size: Int? = null
    var content: List<T>? = null
    // Starts with every bit set; bits 0 to 7 match the eight defaulted parameters, first through
    // size, and each bit is cleared when its field is read. A bit still set later tells the
    // default constructor to use the declared default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Names not in options are dropped together with their values, so extra fields in the
          // body do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          first = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("first", "first",
              reader)

          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          last = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("last", "last",
              reader)

          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          totalPages = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("totalPages",
              "totalPages",
              reader)

          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          totalElements = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("totalElements",
              "totalElements",
              reader)

          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          numberOfElements = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("numberOfElements",
              "numberOfElements",
              reader)

          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // A JSON null is accepted and kept, and it still clears bit 5, so an explicit null
          // offset stays null while an absent offset gets the declared default 0.
          offset = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          number = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          size = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          // content has no mask bit because it has no default: a JSON null fails here, and an
          // absent key fails after the loop.
          content = listOfTNullableAnyAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("content",
              "content", reader)
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means all eight low bits were cleared, so every defaulted field appeared and the
    // plain constructor is enough. Example: a body with only first and content leaves mask
    // 0xfffffffe and takes the other branch.
    if (mask == 0xffffff00.toInt()) {
      return ContentResponse(first, last, totalPages, totalElements, numberOfElements, offset,
          number, size, content ?: throw JsonUtil.missingProperty("content", "content", reader))
    } else {
      // The lookup signature is the nine properties plus an Int mask and the marker parameter that
      // identifies Kotlin's synthetic default-argument constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContentResponse<T>> = this.constructorRef ?:
          (ContentResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
          as Constructor<ContentResponse<T>>).also {
          this.constructorRef = it }
      // The mask makes the constructor substitute defaults for each parameter whose bit is still
      // set, ignoring the locals passed for them; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          first,
          last,
          totalPages,
          totalElements,
          numberOfElements,
          offset,
          number,
          size,
          content ?: throw JsonUtil.missingProperty("content", "content", reader),
          mask,
          null
      )
    }
  }

  /**
   * Rejects a null value; all nine fields are written whether or not they were defaulted when
   * read.
   */
  override fun toJson(writer: JsonWriter, value_: ContentResponse<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first")
    booleanAdapter.toJson(writer, value_.first)
    writer.name("last")
    booleanAdapter.toJson(writer, value_.last)
    writer.name("totalPages")
    intAdapter.toJson(writer, value_.totalPages)
    writer.name("totalElements")
    intAdapter.toJson(writer, value_.totalElements)
    writer.name("numberOfElements")
    intAdapter.toJson(writer, value_.numberOfElements)
    writer.name("offset")
    nullableIntAdapter.toJson(writer, value_.offset)
    writer.name("number")
    nullableIntAdapter.toJson(writer, value_.number)
    writer.name("size")
    nullableIntAdapter.toJson(writer, value_.size)
    writer.name("content")
    listOfTNullableAnyAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
