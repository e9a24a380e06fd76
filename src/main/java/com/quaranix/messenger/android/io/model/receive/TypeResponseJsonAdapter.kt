/*
 * Maps a JSON object with key and count to a TypeResponse and back, using Moshi's streaming API.
 * fromJson accepts the names in any order, skips other names and fails if either value is missing
 * or null. toJson writes key, then count.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class TypeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TypeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "count")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    /**
     * The primitive int type is requested because count is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "count")

    @Suppress("LocalVariableName", "UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): TypeResponse {
        var key: String? = null
        // count is held as Int? so that null can mark "not yet seen" until the required check at
        // the end.
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> key = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("key", "key",
                    reader)
                1 -> count = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("count",
                    "count", reader)
            }
        }
        reader.endObject()
        // A missing property raises missingProperty; key is checked first, so if both are absent
        // the error names key.
        return TypeResponse(
            key = key ?: throw JsonUtil.missingProperty("key", "key", reader),
            count = count ?: throw JsonUtil.missingProperty("count", "count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TypeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact result length: 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TypeResponse").append(')')
    }
}
