/*
 * Converts CapabilitiesResponse to and from JSON, where the single member preview has a Kotlin
 * default of an empty list. fromJson uses a bit mask to record whether preview was read. If it was
 * not, fromJson builds the object through the defaults constructor, found by reflection and cached
 * in a volatile field. toJson writes preview through the nested list-of-maps adapter.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CapabilitiesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CapabilitiesResponse>() {
  /**
   * Cache for the defaults constructor; concurrent first calls may each look it up, and whichever
   * one stores last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CapabilitiesResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("preview")

  private val listOfMapOfStringListOfMapOfStringStringAdapter:
      JsonAdapter<List<Map<String, List<Map<String, String>>>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java)))), emptySet(), "preview")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CapabilitiesResponse").append(')') }

  override fun fromJson(reader: JsonReader): CapabilitiesResponse {
    var preview: List<Map<String, List<Map<String, String>>>>? = null
    // Each bit that stays set marks a parameter that falls back to its default value
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          preview = listOfMapOfStringListOfMapOfStringStringAdapter.fromJson(reader) ?: throw
              unexpectedNull("preview", "preview", reader)
          // Clearing bit 0 records that preview was supplied, so -1 becomes -2.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means no default is needed, so the primary constructor is used. Otherwise
    // preview is null and mask -1 tells the defaults constructor to use emptyList, as for {} or
    // {"other":1}.
    if (mask0 == -2) {
      return CapabilitiesResponse(
          preview = preview as List<Map<String, List<Map<String, String>>>>
      )
    } else {
      // Invoke the synthetic defaults constructor reflectively
      val localConstructor: Constructor<CapabilitiesResponse> = this.constructorRef
          ?: CapabilitiesResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter that sets this constructor apart from the
      // primary one.
      return localConstructor.newInstance(
          preview,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CapabilitiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preview")
    listOfMapOfStringListOfMapOfStringStringAdapter.toJson(writer, value_.preview)
    writer.endObject()
  }}
