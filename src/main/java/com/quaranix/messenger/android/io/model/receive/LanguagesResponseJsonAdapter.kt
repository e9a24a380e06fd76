/*
 * Reads and writes a LanguagesResponse as a JSON object with the keys language, active and
 * defaultLanguage, using adapters obtained from the Moshi instance. When decoding, a bit mask
 * records which of the two boolean keys were present. If both were present, the primary
 * constructor is called; otherwise a reflective constructor is called with the mask so that
 * missing values fall back to the class defaults. That reflective constructor is looked up once
 * and then cached.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor

class LanguagesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanguagesResponse>() {
    /**
     * Key order matters: selectName returns each key's index here, which the when branches in
     * fromJson match as 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language",
            "active", "defaultLanguage")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
           emptySet(), "language")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "active")
    /**
     * A lazily filled cache; if two threads race, each may do the lookup once, and either result
     * is usable.
     */
    @Volatile
    private var constructorRef: Constructor<LanguagesResponse>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("LanguagesResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): LanguagesResponse {
        var language: String? = null
        var active: Boolean? = false
        var defaultLanguage: Boolean? = false
        // All bits start set; bit 1 is cleared when active is read and bit 2 when defaultLanguage
        // is read. If both are read the mask becomes 0xfffffff9, which selects the direct
        // constructor call.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // language
                    language = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "language", "language", reader)
                }
                1 -> {
                    // active
                    active = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("active",
                            "active", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // defaultLanguage
                    defaultLanguage = booleanAdapter.fromJson(reader) ?:
                            throw JsonUtil.unexpectedNull("defaultLanguage", "defaultLanguage",reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed rather than rejected, so extra server fields do
                    // not fail decoding.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were read, so the constructor can be invoked directly
        if (mask0 == 0xfffffff9.toInt()) {
            // Constructor parameters not passed here take their declared defaults.
            return LanguagesResponse(
                language = language ?: throw JsonUtil.missingProperty("language", "language", reader),
                active = active as Boolean,
                defaultLanguage = defaultLanguage as Boolean
            )
        }
        // The parameter list is the five constructor values followed by the mask and the marker
        // type that this reflective constructor takes.
        val localConstructor = constructorRef ?:
            LanguagesResponse::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // The fourth and fifth arguments are placeholders; because bits 3 and 4 are still set in
        // the mask, the constructor uses its defaults for them. A missing language key throws here
        // on either path.
        return localConstructor.newInstance(language ?: throw JsonUtil.missingProperty("language",
                "language", reader), active, defaultLanguage, false, null, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: LanguagesResponse?) {
        // Only non-null values are written; a null must go through nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("defaultLanguage")
        booleanAdapter.toJson(writer, value.defaultLanguage)
        writer.endObject()
    }

}
