/*
 * Converts NotificationMessageArgumentsResponse to and from a JSON object with four optional
 * string members, s1 to s4. Unlike the author adapter, it accepts JSON nulls and tolerates absent
 * members, so reading never fails for a missing or null value. Unknown names are skipped, and a
 * repeated name keeps its last value.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationMessageArgumentsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationMessageArgumentsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("s1", "s2", "s3", "s4")

  /**
   * A nullable adapter is used, so a JSON null reads back as null instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "s1")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): NotificationMessageArgumentsResponse {
    // An absent member and an explicit null both end as null, so the built object cannot tell them
    // apart.
    var s1: String? = null
    var s2: String? = null
    var s3: String? = null
    var s4: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> s1 = nullableStringAdapter.fromJson(reader)
        1 -> s2 = nullableStringAdapter.fromJson(reader)
        2 -> s3 = nullableStringAdapter.fromJson(reader)
        3 -> s4 = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missing-property check is made, so {} builds an object with all four values null.
    return NotificationMessageArgumentsResponse(
        s1 = s1,
        s2 = s2,
        s3 = s3,
        s4 = s4
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationMessageArgumentsResponse?) {
    // A null response object is rejected here; nullable values need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each of the four names is written in a fixed order. For a null value, whether the pair
    // appears or is dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("s1")
    nullableStringAdapter.toJson(writer, value_.s1)
    writer.name("s2")
    nullableStringAdapter.toJson(writer, value_.s2)
    writer.name("s3")
    nullableStringAdapter.toJson(writer, value_.s3)
    writer.name("s4")
    nullableStringAdapter.toJson(writer, value_.s4)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("NotificationMessageArgumentsResponse")
      .append(')') }
}
