/*
 * Reads and writes Language objects as JSON with Moshi. fromJson scans the keys of the object,
 * keeps disabledLanguages and language in local variables, skips any other key with its value, and
 * constructs Language after the object ends. Both fields are required: an explicit null throws
 * during the scan, and an absent key throws at construction. toJson writes the two keys in a fixed
 * order.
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
internal class LanguageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Language>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "disabledLanguages",
        "language"
    )

    /**
     * The list type is non-null, so a JSON null for disabledLanguages is rejected in fromJson
     * rather than stored.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "disabledLanguages"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "language"
    )

    override fun fromJson(reader: JsonReader): Language {
        var disabledLanguages: List<String>? = null
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 or 1 by the order of the option names, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    disabledLanguages = listOfStringAdapter.fromJson(reader) ?: throw
                        unexpectedNull(
                            "disabledLanguages",
                            "disabledLanguages",
                            reader
                        )
                }

                1 -> language = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "language",
                    "language",
                    reader
                )

                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Language(
            disabledLanguages = disabledLanguages ?: throw
                missingProperty("disabledLanguages", "disabledLanguages", reader),
            language = language ?: throw missingProperty(
                "language",
                "language",
                reader
            ),
        )
    }

    /**
     * A null Language throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Language?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disabledLanguages")
        listOfStringAdapter.toJson(writer, value.disabledLanguages)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.endObject()
    }

    /**
     * The capacity 30 matches 21 prefix characters, 8 for Language and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Language").append(')')
    }
}
