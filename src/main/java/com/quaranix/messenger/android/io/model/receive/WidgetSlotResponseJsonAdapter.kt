/*
 * Converts WidgetSlotResponse to and from a JSON object with a required integer cols and an
 * optional string name. fromJson gathers values and skips unknown keys, then rejects the object if
 * cols never appeared. toJson writes cols first and then name.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class WidgetSlotResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetSlotResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cols", "name")

    /**
     * Int::class.java is the primitive int class, so cols must be an exact 32-bit integer: 2
     * passes, while 2.5 or 2147483648 fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cols")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): WidgetSlotResponse {
        reader.beginObject()
        // Null here marks cols as not yet seen.
        var cols: Int? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cols = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("cols", "cols",
                    reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"name":"a"} leaves cols null and fails here with missingProperty, while
        // {"cols":3} builds a slot with a null name.
        return WidgetSlotResponse(
            cols = cols ?: throw JsonUtil.missingProperty("cols", "cols", reader),
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetSlotResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cols")
        intAdapter.toJson(writer, value.cols)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WidgetSlotResponse)"
}
