/*
 * Converts an EventStatusRequest to and from a JSON object with a single "status" string, using a
 * string adapter taken from the Moshi instance given at construction. fromJson reads the object's
 * keys in any order, keeps the status value, skips any other key, and builds the request only
 * after the object is closed. toJson always writes exactly that one key.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EventStatusRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EventStatusRequest>() {
  /**
   * The index of each name here is what selectName returns, so "status" maps to branch 0 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EventStatusRequest").append(')') }

  public override fun fromJson(reader: JsonReader): EventStatusRequest {
    var _reader = reader
    _reader.beginObject()
    var status: String? = null
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          // A JSON null throws at once, and if "status" appears twice the later value wins.
          status = stringAdapter.fromJson(_reader) ?: throw unexpectedNull("status", "status", _reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // skipValue also skips a nested object or array whole, so unknown keys of any shape are
          // ignored.
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // A missing "status" key is reported only here, after the whole object has been consumed.
    return EventStatusRequest(
        status = status ?: throw missingProperty("status", "status", _reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EventStatusRequest?) {
    if (value_ == null) {
      // A null request is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
