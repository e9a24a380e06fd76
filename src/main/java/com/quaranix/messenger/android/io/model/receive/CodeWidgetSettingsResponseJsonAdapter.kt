/*
 * Converts between JSON objects and CodeWidgetSettingsResponse, where all four properties are
 * nullable. fromJson accepts each key absent or null and leaves that property null, so parsing
 * throws on no missing field. toJson writes all four keys in order, and a null property is handed
 * to the writer as a JSON null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CodeWidgetSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CodeWidgetSettingsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_js_content",
            "_css_content", "_html_content")

    /**
     * The boxed Boolean type lets the adapter return null for JSON null instead of failing as a
     * primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

    /**
     * A single nullable String adapter serves all three content fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "_js_content")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("CodeWidgetSettingsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CodeWidgetSettingsResponse {
        var _hideMobile0: Boolean? = null
        var _js_content0: String? = null
        var _css_content0: String? = null
        var _html_content0: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // None of the branches checks for null, so {"_hideMobile": null} and {} both produce
            // null for that property.
            when (reader.selectName(options)) {
                0 -> _hideMobile0 = nullableBooleanAdapter.fromJson(reader)
                1 -> _js_content0 = nullableStringAdapter.fromJson(reader)
                2 -> _css_content0 = nullableStringAdapter.fromJson(reader)
                3 -> _html_content0 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missingProperty checks are needed, because every constructor parameter accepts null.
        return CodeWidgetSettingsResponse(
            _hideMobile = _hideMobile0,
            _js_content = _js_content0,
            _css_content = _css_content0,
            _html_content = _html_content0
        )
    }

    override fun toJson(writer: JsonWriter, value: CodeWidgetSettingsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null property's key appears in the output depends on the JsonWriter's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("_hideMobile")
        nullableBooleanAdapter.toJson(writer, value._hideMobile)
        writer.name("_js_content")
        nullableStringAdapter.toJson(writer, value._js_content)
        writer.name("_css_content")
        nullableStringAdapter.toJson(writer, value._css_content)
        writer.name("_html_content")
        nullableStringAdapter.toJson(writer, value._html_content)
        writer.endObject()
    }
}
