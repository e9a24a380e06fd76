/*
 * Converts between a JSON object holding translation and key and a TranslationResponse, using
 * Moshi's streaming reader and writer. fromJson scans the object once and keeps each recognised
 * value in a local. It builds the response only after endObject, so translation must be present
 * and non-null, while key may be absent or null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class TranslationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TranslationResponse>() {
    /**
     * selectName returns the position in this list, so translation is 0 and key is 1; reordering
     * the names means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "translation",
        "key"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "translation")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    @Suppress("LocalVariableName", "UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): TranslationResponse {
        var translation: String? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next selectName would
                    // land on a value instead of a name.
                    reader.skipValue()
                }
                0 -> translation = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "translation", "translation", reader)
                1 -> key = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TranslationResponse(
            translation = translation ?: throw JsonUtil.missingProperty("translation", "translation",
                reader),
            key = key
        )
    }

    override fun toJson(writer: JsonWriter, value: TranslationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("translation")
        stringAdapter.toJson(writer, value.translation)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length of the result: 21 characters for the prefix, 19 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TranslationResponse").append(')')
    }
}
