/*
 * Reads and writes FocalPoint as a JSON object with two required double keys, x and y, using one
 * shared Double adapter.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class FocalPointJsonAdapter(moshi: Moshi) : JsonAdapter<FocalPoint>()  {

    private val options: JsonReader.Options = JsonReader.Options.of("x", "y")
    /**
     * Non-null Double adapter, so both coordinates reject a JSON null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "x")

    override fun fromJson(reader: JsonReader): FocalPoint {
        reader.beginObject()
        var x: Double? = null
        var y: Double? = null
        // Unknown keys are skipped with their values. A null for x or y throws at once, while a
        // missing key throws only after endObject, when the constructor arguments are checked.
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                x = doubleAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("x", "x", reader)
            }
            1 -> {
                y = doubleAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("y", "y", reader)
            }
        }
        reader.endObject()
        return FocalPoint(x ?: throw JsonUtil.missingProperty("x", "x", reader), y ?: throw JsonUtil.missingProperty("y", "y", reader))
    }

    /**
     * Throws rather than writing a JSON null, so a nullable FocalPoint needs nullSafe(); both
     * coordinates are written, x first.
     */
    override fun toJson(writer: JsonWriter, value_: FocalPoint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("x")
        doubleAdapter.toJson(writer, value_.x)
        writer.name("y")
        doubleAdapter.toJson(writer, value_.y)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(FocalPoint)") }
}
