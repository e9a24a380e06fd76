package com.quaranix.messenger.android.feature.widgets.viewholders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutils.JsonUtil

/**
 * Generated Moshi adapter for PostMessageResponse, keyed by option index 0..3 in the order of
 * options.
 */
@Suppress("unused")
internal class PostMessageResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PostMessageResponse>() {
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

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
    moshi.adapter(Double::class.javaObjectType, emptySet(), "height")

  override fun fromJson(reader: JsonReader): PostMessageResponse {
    var sub: String? = null
    var iss: String? = null
    var jti: String? = null
    var height: Double? = null
    reader.V()
    while (reader.s0()) {
      // -1 means the name is not in options; both the name and its value are skipped so unknown
      // fields are ignored.
      when (reader.F0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.H0()
          reader.I0()
        }
        // An explicit JSON null for "sub" fails at once, because the field is non-null.
        0 -> sub = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("sub", "sub", reader)
        1 -> iss = nullableStringAdapter.fromJson(reader)
        2 -> jti = nullableStringAdapter.fromJson(reader)
        3 -> height = nullableDoubleAdapter.fromJson(reader)
      }
    }
    reader.k0()
    return PostMessageResponse(
      sub = sub ?: throw JsonUtil.missingProperty("sub", "sub", reader),
      iss = iss,
      jti = jti,
      height = height
    )
  }

  override fun toJson(writer: JsonWriter, value_: PostMessageResponse?) {
    // Only non-null values are written; nullSafe() wraps the adapter for nullable use.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.V()
    writer.r0("sub")
    stringAdapter.toJson(writer, value_.sub)
    // Null optional fields are still written by name, so the output always has all four keys.
    writer.r0("iss")
    nullableStringAdapter.toJson(writer, value_.iss)
    writer.r0("jti")
    nullableStringAdapter.toJson(writer, value_.jti)
    writer.r0("height")
    nullableDoubleAdapter.toJson(writer, value_.height)
    writer.Y()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PostMessageResponse)"
}
