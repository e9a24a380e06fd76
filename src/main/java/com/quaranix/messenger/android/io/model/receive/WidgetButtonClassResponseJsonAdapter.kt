/*
 * Converts WidgetButtonClassResponse to and from a JSON object with a single required key,
 * btnClass. Because the class has no defaults, it needs no mask and no reflective constructor.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class WidgetButtonClassResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetButtonClassResponse>() {
    private val options = JsonReader.Options.of("btnClass")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "btnClass")

    override fun fromJson(reader: JsonReader): WidgetButtonClassResponse {
        var btnClass: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for btnClass throws at once instead of leaving the field
                // unset.
                0 -> btnClass = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("btnClass", "btnClass", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the key never appeared, missingProperty throws here, so an empty object {} fails to
        // parse.
        return WidgetButtonClassResponse(
            btnClass = btnClass ?: throw JsonUtil.missingProperty("btnClass", "btnClass", reader),
        )
    }

    /**
     * A null value throws; wrap this adapter in nullSafe() to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: WidgetButtonClassResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("btnClass")
        stringAdapter.toJson(writer, value_.btnClass)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WidgetButtonClassResponse)"
}
