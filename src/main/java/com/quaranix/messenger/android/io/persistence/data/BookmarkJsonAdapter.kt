/*
 * Converts Bookmark to and from a JSON object with Moshi, using the keys url and title. Reading
 * skips unknown keys and needs url to be present and non-null, while title may be absent or null.
 * Writing always emits url first, then title.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookmarkJsonAdapter(moshi: Moshi) : JsonAdapter<Bookmark>() {

    /**
     * selectName returns the index of a listed name or -1, which decides the branch taken in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): Bookmark {
        reader.beginObject()
        var url: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null url fails at once; a url key that never appears fails after
                    // the loop.
                    url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url",
                            reader)
                }
                // No mask is needed because title stays null when absent, matching its default.
                1 -> title = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: an object holding only title makes url still null here, so missingProperty is
        // thrown.
        return Bookmark(url = url ?: throw missingProperty("url", "url", reader), title = title)
    }

    override fun toJson(writer: JsonWriter, value_: Bookmark?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(Bookmark)")
    }
}
