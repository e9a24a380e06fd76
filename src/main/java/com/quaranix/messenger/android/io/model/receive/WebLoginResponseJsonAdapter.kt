/*
 * Maps WebLoginResponse to and from a JSON object that has two optional string fields, using one
 * shared nullable String adapter for both. A missing name, a null value or an unknown name does
 * not make parsing fail.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
public class WebLoginResponseJsonAdapter(
   moshi: Moshi
) : JsonAdapter<WebLoginResponse>() {
  /**
   * Index 0 is email and index 1 is slug, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "slug")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "email")

  public override fun fromJson(reader: JsonReader): WebLoginResponse {
    var email: String? = null
    var slug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If email appears twice, the later value replaces the earlier one.
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> slug = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"slug":"x"} this returns email null and slug "x".
    return WebLoginResponse(
        email = email,
        slug = slug
    )
  }

  public override fun toJson(writer: JsonWriter, value_: WebLoginResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.endObject()
  }

  /**
   * 38 equals the length of "GeneratedJsonAdapter(WebLoginResponse)": 21 + 16 + 1 characters.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WebLoginResponse").append(')') }
}
