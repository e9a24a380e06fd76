/*
 * Reads any JSON object as an empty RecipientResponse, discarding every key and value in it, and
 * writes an instance back as {}.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecipientResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RecipientResponse>() {
  /**
   * With no names listed, selectName returns -1 for every key, so the loop only skips names and
   * values until the object ends.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): RecipientResponse {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A new instance is built on each read, whatever the input object contained.
    return RecipientResponse()
  }

  override fun toJson(writer: JsonWriter, value_: RecipientResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Nothing is written between the braces, so a round trip yields an empty object.
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RecipientResponse").append(')')
    }
}
