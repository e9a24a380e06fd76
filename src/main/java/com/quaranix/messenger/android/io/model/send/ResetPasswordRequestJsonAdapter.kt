/*
 * Reads and writes ResetPasswordRequest as a JSON object with one required username string,
 * skipping any other keys on input.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ResetPasswordRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetPasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  override fun fromJson(reader: JsonReader): ResetPasswordRequest {
    reader.beginObject()
    var username: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null username in the JSON throws immediately; a duplicated key keeps the last value.
        0 -> username = stringAdapter.fromJson(reader) ?: throw unexpectedNull("username",
            "username", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with no username key at all throws, so an empty object {} is rejected.
    var result0 = if (username == null) throw missingProperty("username", "username", reader) else
        username
    return ResetPasswordRequest(
        username = result0
    )
  }

  /**
   * Passing null throws rather than writing a JSON null; callers that need nulls wrap this adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ResetPasswordRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }

  /**
   * 42 is the label's exact length: 20 for each of the two names plus two parentheses.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter").append("(").append("ResetPasswordRequest").append(")") }
}
