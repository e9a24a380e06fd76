/*
 * Reads and writes a Dimension as a JSON object with numeric width and height. Both are required:
 * missing keys and JSON nulls throw, and extra keys are skipped.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class DimensionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Dimension>() {
  private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

  /**
   * A single Double adapter serves both keys; a null it returns becomes an unexpectedNull error.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "width")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Dimension").append(')') }

  public override fun fromJson(reader: JsonReader): Dimension {
      var localWidth: Double? = null
      var localHeight: Double? = null
      reader.beginObject()

      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> localWidth = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("width",
                      "width", reader)
              1 -> localHeight = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("height",
                      "height", reader)
              else -> { }
          }
      }
      reader.endObject()
      // Checked after endObject, so a width or height that never appeared throws missingProperty;
      // with duplicate keys the last value wins.
      return Dimension(
          width = localWidth ?: throw missingProperty("width", "width", reader),
          height = localHeight ?: throw missingProperty("height", "height", reader)
      )
  }

  /**
   * Requires a non-null value, and always writes width before height whatever order the input
   * used.
   */
  public override fun toJson(writer: JsonWriter, value_: Dimension?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("width")
      doubleAdapter.toJson(writer, value_.width)
      writer.name("height")
      doubleAdapter.toJson(writer, value_.height)
      writer.endObject()
  }

}
