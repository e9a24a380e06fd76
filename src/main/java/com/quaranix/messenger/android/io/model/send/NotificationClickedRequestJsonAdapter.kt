/*
 * Converts a NotificationClickedRequest to and from a JSON object holding a single "clicked"
 * boolean, using a boolean adapter from the Moshi instance given at construction. fromJson keeps
 * the last "clicked" value, skips other keys, and requires the key to be present and not null.
 * toJson always writes that key and refuses a null request.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NotificationClickedRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationClickedRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("clicked")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "clicked")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NotificationClickedRequest").append(')') }

  public override fun fromJson(reader: JsonReader): NotificationClickedRequest {
    var _reader = reader
    _reader.beginObject()
    var clicked: Boolean? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          // A JSON null for "clicked" fails here rather than being read as false.
          clicked = booleanAdapter.fromJson(_reader) ?: throw unexpectedNull("clicked", "clicked",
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
    // If "clicked" never appeared, decoding fails rather than defaulting the flag.
    return NotificationClickedRequest(
        clicked = clicked ?: throw missingProperty("clicked", "clicked", _reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NotificationClickedRequest?) {
    if (value_ == null) {
      // A null request cannot be written; callers that need nulls must wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clicked")
    booleanAdapter.toJson(writer, value_.clicked)
    writer.endObject()
  }
}
