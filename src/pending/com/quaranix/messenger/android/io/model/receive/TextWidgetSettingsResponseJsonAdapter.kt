package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TextWidgetSettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextWidgetSettingsResponse>() {

    /**
     * Option order fixes the indexes the when branches match: 0 is _hideMobile, 1 is md_text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "md_text")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "_hideMobile")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "md_text")

    override fun fromJson(reader: JsonReader): TextWidgetSettingsResponse {
        var _hideMobile: Boolean? = null
        var md_text: String? = null

        // Unknown keys are skipped below, so extra server fields never fail parsing.
        reader.V()
        while (reader.s0()) {
            when (reader.F0(options)) {
                0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
                1 -> md_text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.H0()
                    reader.I0()
                }
            }
        }
        reader.k0()
        // Missing keys stay null here, since this class has no defaults to apply.
        return TextWidgetSettingsResponse(_hideMobile, md_text)
    }

    override fun toJson(writer: JsonWriter, value: TextWidgetSettingsResponse?) {
        // Null input is rejected instead of written as JSON null, unless wrapped with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.V()
        writer.r0("_hideMobile")
        nullableBooleanAdapter.toJson(writer, value._hideMobile)
        writer.r0("md_text")
        nullableStringAdapter.toJson(writer, value.md_text)
        writer.Y()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TextWidgetSettingsResponse").append(')')
    }
}
