/*
 * Reads and writes a WidgetCallOutClassResponse as a JSON object holding one string field,
 * alertClass. fromJson keeps the last alertClass value it sees, skips every other name and builds
 * the response after the object is closed. toJson writes that single field.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class WidgetCallOutClassResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetCallOutClassResponse>() {
    /**
     * selectName returns 0 for alertClass and -1 for any other name, and that index picks the
     * branch below.
     */
    private val options = JsonReader.Options.of("alertClass")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "alertClass"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(WidgetCallOutClassResponse)"

    override fun fromJson(reader: JsonReader): WidgetCallOutClassResponse {
        var alertClass: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of counting as absent.
                0 -> alertClass = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "alertClass", "alertClass", reader
                )

                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appears, as in {}, is reported only here, after endObject.
        return WidgetCallOutClassResponse(
            alertClass = alertClass ?: throw JsonUtil.missingProperty("alertClass", "alertClass", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetCallOutClassResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("alertClass")
        stringAdapter.toJson(writer, value.alertClass)
        writer.endObject()
    }
}
