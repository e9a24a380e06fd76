/*
 * Reads and writes HeadlineBlockDataResponse, whose only property, text, is nullable but has a
 * default. A bit mask records whether the text key appeared, so an absent key gets the data class
 * default while an explicit null stays null.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class HeadlineBlockDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HeadlineBlockDataResponse>()  {

    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<HeadlineBlockDataResponse>? = null

    override fun fromJson(reader: JsonReader): HeadlineBlockDataResponse {
        reader.beginObject()
        var text: String? = null
        // Bit 0 stands for text; -1 means the key has not been seen yet.
        var mask = -1
        while (reader.hasNext()) when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                text = nullableStringAdapter.fromJson(reader)
                mask = mask and -2
            }
        }
        reader.endObject()
        // -2 means text was read. For example, {} leaves mask at -1, so the cached
        // default-arguments constructor runs and text becomes "", while {"text":null} calls the
        // plain constructor with null.
        return if (mask == -2) {
            HeadlineBlockDataResponse(text)
        } else {
            val localConstructor = constructorRef
            // Looked up once and cached in the volatile constructorRef; the signature is text,
            // then the Int mask, then the marker type.
            val constructor = localConstructor ?: (HeadlineBlockDataResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
            constructor.newInstance(text, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HeadlineBlockDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(HeadlineBlockDataResponse)") }
}
