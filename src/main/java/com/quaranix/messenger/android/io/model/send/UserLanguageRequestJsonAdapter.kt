/*
 * Converts UserLanguageRequest to and from a JSON object with one required language string.
 * Unknown keys are skipped, and a null or missing language makes fromJson throw, so a returned
 * request always carries a non-null string. toJson writes the single key and rejects a null
 * request.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class UserLanguageRequestJsonAdapter : JsonAdapter<UserLanguageRequest> {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>

    public constructor(moshi: Moshi) : super() {
        this.options = JsonReader.Options.of("language")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(),
            "language")
    }

    override fun toString(): String {
        // Capacity 41 matches the length of the appended text.
        return buildString(41) {
            append("GeneratedJsonAdapter(UserLanguageRequest)")
        }
    }

    override fun fromJson(reader: JsonReader): UserLanguageRequest {
        var language: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If the key appears twice, the last value wins; an explicit null fails
                    // immediately.
                    language = stringAdapter.fromJson(reader)
                    if (language == null) {
                        throw JsonUtil.unexpectedNull("language", "language", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Still null here only when the key never appeared, since an explicit null has already
        // thrown.
        if (language == null) {
            throw JsonUtil.missingProperty("language", "language", reader)
        } else {
            return UserLanguageRequest(language)
        }
    }

    override fun toJson(writer: JsonWriter, value: UserLanguageRequest?) {
        // Nullable values must go through nullSafe(), which deals with null before this method is
        // reached.
        val value_: UserLanguageRequest = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value_.language)
        writer.endObject()
    }
}
