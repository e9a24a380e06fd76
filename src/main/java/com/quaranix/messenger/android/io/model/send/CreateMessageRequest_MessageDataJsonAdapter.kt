/*
 * Converts the single-field MessageData payload to and from JSON with Moshi, passing the field's
 * text to a String adapter obtained from the supplied Moshi instance. Reading fails if "message"
 * is absent or null, and unrecognised keys are skipped. Writing always emits exactly one "message"
 * key.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class CreateMessageRequest_MessageDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateMessageRequest.MessageData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun fromJson(reader: JsonReader): CreateMessageRequest.MessageData {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so index 0 is "message" and -1 is any
      // other key.
      when (reader.selectName(options)) {
        0 -> {
          // message
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only detected here, after the whole object has been consumed.
    return CreateMessageRequest.MessageData(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateMessageRequest.MessageData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CreateMessageRequest.MessageData").append(')') }
}
