/*
 * Reads and writes HeadlineResponse as a JSON object with one required string key, size, and skips
 * every other key.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class HeadlineResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeadlineResponse>() {

    private val options = JsonReader.Options.of("size")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "size")

    override fun fromJson(reader: JsonReader): HeadlineResponse {
        var size: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for size throws here and an absent size throws when the result is
                // built, so a parsed HeadlineResponse always has a size.
                0 -> size = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("size", "size", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return HeadlineResponse(
            size = size ?: throw JsonUtil.missingProperty("size", "size", reader),
        )
    }

    /**
     * Writing a null value needs the adapter wrapped with nullSafe(); without it this throws
     * before anything is written.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: HeadlineResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("size")
        stringAdapter.toJson(writer, value_.size)
        writer.endObject()
    }

    /**
     * The capacity 38 equals the length of the appended text, so the builder never has to grow.
     */
    override fun toString(): String =
        buildString(38) { append("GeneratedJsonAdapter(HeadlineResponse)") }
}
