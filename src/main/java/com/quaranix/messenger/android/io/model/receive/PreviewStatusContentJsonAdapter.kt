/*
 * Converts PreviewStatusContent to and from a JSON object with a single "status" key, handing that
 * key's value to the PreviewStatus adapter Moshi supplies. Reading ignores every other key and
 * fails when status is null or absent. Writing always emits exactly that one key.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PreviewStatusContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreviewStatusContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")
  private val previewStatusAdapter: JsonAdapter<PreviewStatus> =
      moshi.adapter(PreviewStatus::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): PreviewStatusContent {
    var status: PreviewStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "status" and -1 for any other key; on -1 the name is not
      // consumed, so skipName must run before skipValue.
      when (reader.selectName(options)) {
        0 -> status = previewStatusAdapter.fromJson(reader) ?: throw unexpectedNull("status",
            "status", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated "status" key keeps its last value; an absent one only throws here, after the
    // whole object has been read.
    return PreviewStatusContent(
        status = status ?: throw missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreviewStatusContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    previewStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length built: 21 for the prefix, 20 for the class name, 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PreviewStatusContent").append(')')
    }
}
