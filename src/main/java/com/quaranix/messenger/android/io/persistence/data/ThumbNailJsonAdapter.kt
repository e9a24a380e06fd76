/*
 * Reads and writes ThumbNail as a JSON object with a single required url string, skipping any
 * other keys while reading.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class ThumbNailJsonAdapter(moshi: Moshi) : JsonAdapter<ThumbNail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(ThumbNail)"

    override fun fromJson(reader: JsonReader): ThumbNail {
        reader.beginObject()
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    url = stringAdapter.fromJson(reader)
                    // A url key that is present but null fails at once with an unexpected-null
                    // error, instead of being treated as absent.
                    if (url == null) throw JsonUtil.unexpectedNull("url", "url", reader)
                }
            }
        }
        reader.endObject()
        // url is still null here only when the key never appeared, and that case raises a
        // missing-property error.
        return ThumbNail(
            url = url ?: throw JsonUtil.missingProperty("url", "url", reader)
        )
    }

    /**
     * Writes exactly one key, using the non-null string adapter.
     */
    override fun toJson(writer: JsonWriter, value: ThumbNail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
