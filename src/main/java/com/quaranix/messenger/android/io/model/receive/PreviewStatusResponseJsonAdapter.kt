/*
 * Reads and writes PreviewStatusResponse as a JSON object whose only known key is "status",
 * delegating its value to the PreviewStatus adapter. Unknown keys are skipped on read. A null or
 * absent status throws, so a returned object always holds a status.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PreviewStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreviewStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")
  private val previewStatusAdapter: JsonAdapter<PreviewStatus> =
      moshi.adapter(PreviewStatus::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): PreviewStatusResponse {
    var status: PreviewStatus? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, naming the field, instead of falling through to
        // the missing-property check below.
        0 -> status = previewStatusAdapter.fromJson(reader) ?: throw unexpectedNull("status",
            "status", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must run before construction so the reader has consumed the whole object even when
    // the result is then rejected.
    reader.endObject()
    return PreviewStatusResponse(
        status = status ?: throw missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreviewStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    previewStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * Capacity 43 matches the built text: 21 prefix characters, 21 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PreviewStatusResponse").append(')')
    }
}
