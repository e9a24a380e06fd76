/*
 * Converts PostMessageResponse to and from a JSON object by hand. fromJson matches each key
 * against a fixed options table and skips unknown keys. It reads values through per-type adapters
 * taken from Moshi and builds the object only after endObject, failing when sub is absent or null.
 * toJson writes the four keys in a fixed order.
 */
package com.quaranix.messenger.android.feature.widgets.viewholders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

@Suppress("unused")
internal class PostMessageResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostMessageResponse>() {
  /**
   * Order matters: selectName returns the index in this list, and the when branches in fromJson
   * match it as 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "sub",
    "iss",
    "jti",
    "height",
  )

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "sub")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "iss")

  /**
   * javaObjectType requests a boxed Double so that a JSON null can be read.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
    moshi.adapter(Double::class.javaObjectType, emptySet(), "height")

  override fun fromJson(reader: JsonReader): PostMessageResponse {
    var sub: String? = null
    var iss: String? = null
    var jti: String? = null
    var height: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1; a repeated key overwrites the earlier
      // value because each branch only assigns.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for sub fails here at once, while iss, jti and height accept null.
        0 -> sub = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("sub", "sub", reader)
        1 -> iss = nullableStringAdapter.fromJson(reader)
        2 -> jti = nullableStringAdapter.fromJson(reader)
        3 -> height = nullableDoubleAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A sub that never appeared fails only here, after the whole object is read; for example,
    // {"iss":"a"} throws missingProperty.
    return PostMessageResponse(
      sub = sub ?: throw JsonUtil.missingProperty("sub", "sub", reader),
      iss = iss,
      jti = jti,
      height = height
    )
  }

  /**
   * A null value throws here instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PostMessageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sub")
    stringAdapter.toJson(writer, value_.sub)
    writer.name("iss")
    nullableStringAdapter.toJson(writer, value_.iss)
    writer.name("jti")
    nullableStringAdapter.toJson(writer, value_.jti)
    writer.name("height")
    nullableDoubleAdapter.toJson(writer, value_.height)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PostMessageResponse)"
}
