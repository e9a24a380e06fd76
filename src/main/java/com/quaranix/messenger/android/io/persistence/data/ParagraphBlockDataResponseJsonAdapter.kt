/*
 * Converts ParagraphBlockDataResponse to and from a JSON object with a single text key, using a
 * one-bit mask to tell a missing text from a present one.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

internal class ParagraphBlockDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ParagraphBlockDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Caches the reflected defaults constructor across calls; fromJson needs it only when text is
     * absent.
     */
    @Volatile
    private var constructorRef: Constructor<ParagraphBlockDataResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ParagraphBlockDataResponse)"

    /**
     * Accepts text as JSON null, and only its absence makes the default apply, so {} gives the
     * declared default while {"text": null} gives null.
     */
    override fun fromJson(reader: JsonReader): ParagraphBlockDataResponse {
        reader.beginObject()
        var text: String? = null
        // Bit 0 is cleared once "text" has been read.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }

        reader.endObject()
        // 0xfffffffe is the starting -1 with bit 0 cleared, meaning text was present.
        if (mask0 == 0xfffffffe.toInt()) {
            return ParagraphBlockDataResponse(text)
        } else {
            // The synthetic defaults constructor supplies the default text.
            val localConstructor: Constructor<ParagraphBlockDataResponse> = this.constructorRef
                ?: ParagraphBlockDataResponse::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Reached only when text was absent; the null passed for text is replaced by the
            // default because bit 0 is still set.
            return localConstructor.newInstance(text, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParagraphBlockDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("text")
            // text is written even when null; whether it appears in the output depends on the
            // writer's serializeNulls setting.
            nullableStringAdapter.toJson(writer, value_.text)
            writer.endObject()
        }
    }
}
