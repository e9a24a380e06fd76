/*
 * Serializes TranslateRequest to JSON and rebuilds it from JSON, where targetLanguage and text are
 * required and textType may be null or left out. Reading records in a bit mask which defaulted
 * parameters were seen. It then picks between the plain constructor and the Kotlin
 * default-arguments constructor, which is found by reflection and cached. Writing always emits all
 * three keys, with textType as JSON null when unset.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class TranslateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TranslateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("targetLanguage", "text", "textType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "targetLanguage")
    /**
     * A separate nullable adapter lets textType accept JSON null without the unexpected-null error
     * that the required fields raise.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "textType")
    @Volatile
    private var constructorRef: Constructor<TranslateRequest>? = null
    override fun fromJson(reader: JsonReader): TranslateRequest {
        reader.beginObject()
        var targetLanguage: String? = null
        var text: String? = null
        var textType: String? = null
        // The mask starts with every bit set, and only bit 2, for textType as the third
        // constructor parameter, is ever cleared.
        var mask0 = -1
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                0 -> targetLanguage = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("targetLanguage", "targetLanguage", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("text", "text", reader)
                2 -> {
                    textType = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit means the value was present; otherwise the default-arguments constructor fills it in.
        return if (mask0 == -5) {
            // Example: -1 with bit 2 cleared is -1 & ~4 = -5, so every defaulted parameter was
            // present and no reflection is needed.
            TranslateRequest(
                targetLanguage = targetLanguage ?: throw JsonUtil.missingProperty("targetLanguage", "targetLanguage", reader),
                text = text ?: throw JsonUtil.missingProperty("text", "text", reader),
                textType = textType
            )
        } else {
            // The synthetic constructor takes the three fields, the mask and a marker. Two threads
            // may both look it up, and each stores an equivalent constructor in the volatile
            // field.
            val localConstructor = this.constructorRef ?:TranslateRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            val result = localConstructor.newInstance(
                targetLanguage ?: throw JsonUtil.missingProperty("targetLanguage", "targetLanguage", reader),
                text ?: throw JsonUtil.missingProperty("text", "text", reader),
                textType,
                mask0,
                null
            )
            result
        }
    }

    override fun toJson(writer: JsonWriter, value_: TranslateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("targetLanguage")
        stringAdapter.toJson(writer, value_.targetLanguage)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("textType")
        nullableStringAdapter.toJson(writer, value_.textType)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TranslateRequest").append(')')
    }
}
