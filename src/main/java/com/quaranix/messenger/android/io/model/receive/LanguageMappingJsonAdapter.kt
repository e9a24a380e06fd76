/*
 * Converts LanguageMapping to and from JSON with Moshi. The single key languageMappings is read
 * through a map adapter, which uses the Moshi adapter for Language on each value, so every entry
 * must pass the required-field checks of Language. Other keys are skipped, and a null or absent
 * map throws.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION")
internal class LanguageMappingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanguageMapping>() {
    private val options: JsonReader.Options = JsonReader.Options.of("languageMappings")

    /**
     * Map keys are JSON object names, so they are read as strings; the value type sends each entry
     * through the Language adapter.
     */
    private val mapOfStringLanguageAdapter: JsonAdapter<Map<String, Language>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Language::class.java
            ),
            emptySet(),
            "languageMappings"
        )

    override fun fromJson(reader: JsonReader): LanguageMapping {
        var languageMappings: Map<String, Language>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key repeats, the later map replaces the earlier one entirely rather
                    // than being merged with it.
                    languageMappings = mapOfStringLanguageAdapter.fromJson(reader) ?: throw
                        unexpectedNull(
                            "languageMappings",
                            "languageMappings",
                            reader
                        )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LanguageMapping(
            languageMappings = languageMappings ?: throw
                missingProperty("languageMappings", "languageMappings", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LanguageMapping?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("languageMappings")
        mapOfStringLanguageAdapter.toJson(writer, value.languageMappings)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length: 21 for the prefix, 15 for LanguageMapping and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LanguageMapping").append(')')
    }
}
