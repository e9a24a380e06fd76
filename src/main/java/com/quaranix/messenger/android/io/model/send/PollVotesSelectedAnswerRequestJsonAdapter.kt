/*
 * Converts a PollVotesSelectedAnswerRequest to and from a JSON object holding a single "optionId"
 * string, using a string adapter from the Moshi instance given at construction. fromJson keeps the
 * last "optionId" value, skips unknown keys, and builds the request after the object closes.
 * toJson writes only that key and refuses a null request.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PollVotesSelectedAnswerRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PollVotesSelectedAnswerRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("optionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "optionId")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PollVotesSelectedAnswerRequest").append(')') }

  public override fun fromJson(reader: JsonReader): PollVotesSelectedAnswerRequest {
    var _reader = reader
    _reader.beginObject()
    var optionId: String? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here, and a repeated key overwrites the earlier value.
          optionId = stringAdapter.fromJson(_reader) ?: throw unexpectedNull("optionId", "optionId",
              _reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // An absent "optionId" key fails here with missingProperty instead of falling back to a
    // default.
    return PollVotesSelectedAnswerRequest(
        optionId = optionId ?: throw missingProperty("optionId", "optionId", _reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PollVotesSelectedAnswerRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("optionId")
    // The current optionId is written as it is at call time, since the field is a var.
    stringAdapter.toJson(writer, value_.optionId)
    writer.endObject()
  }
}
