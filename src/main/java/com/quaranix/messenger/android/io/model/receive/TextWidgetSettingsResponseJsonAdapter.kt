/*
 * Converts TextWidgetSettingsResponse to and from JSON with Moshi, delegating each field to a
 * nullable adapter taken from the Moshi instance. fromJson walks the object's keys against a fixed
 * options table and then builds the object; toJson writes both keys in a fixed order, nulls
 * included.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TextWidgetSettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextWidgetSettingsResponse>() {

    /**
     * Positions here match the when branches in fromJson: 0 is _hideMobile and 1 is md_text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "md_text")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "_hideMobile")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "md_text")

    override fun fromJson(reader: JsonReader): TextWidgetSettingsResponse {
        // Keys missing from the input leave these null, so an empty object yields both fields
        // null.
        var _hideMobile: Boolean? = null
        var md_text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
                1 -> md_text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed, name and value, so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TextWidgetSettingsResponse(_hideMobile, md_text)
    }

    override fun toJson(writer: JsonWriter, value: TextWidgetSettingsResponse?) {
        // A null value throws instead of writing JSON null; wrapping with nullSafe() covers that
        // case.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("_hideMobile")
        nullableBooleanAdapter.toJson(writer, value._hideMobile)
        writer.name("md_text")
        nullableStringAdapter.toJson(writer, value.md_text)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TextWidgetSettingsResponse").append(')')
    }
}
