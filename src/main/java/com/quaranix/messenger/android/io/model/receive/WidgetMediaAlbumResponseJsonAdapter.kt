/*
 * Converts WidgetMediaAlbumResponse to and from a JSON object with the keys title, description and
 * location, all read and written through one shared nullable String adapter. fromJson keeps the
 * last value seen for each known key and skips any other key, so a field ends up null whether its
 * key is absent or explicitly null. toJson hands the three names to the writer in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WidgetMediaAlbumResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WidgetMediaAlbumResponse>() {
    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "location")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): WidgetMediaAlbumResponse {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var location: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> location = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value has to be skipped as well, or the next pass of the loop would try
                    // to read it as a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WidgetMediaAlbumResponse(
            title = title,
            description = description,
            location = location
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetMediaAlbumResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value.location)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WidgetMediaAlbumResponse)"
}
