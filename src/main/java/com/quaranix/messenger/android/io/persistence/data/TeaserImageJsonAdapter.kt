/*
 * Reads and writes TeaserImage as a JSON object with the members fileId and senderId, using one
 * nullable string adapter for both. An absent member and a JSON null both leave the field null,
 * and unknown members are skipped.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeaserImageJsonAdapter(moshi: Moshi) : JsonAdapter<TeaserImage>() {

    private val options: JsonReader.Options = JsonReader.Options.of("fileId", "senderId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "fileId")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TeaserImage").append(')')
    }

    override fun fromJson(reader: JsonReader): TeaserImage {
        var fileId: String? = null
        var senderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a member is repeated, the later value overwrites the earlier one, so the last
                // occurrence wins.
                0 -> fileId = nullableStringAdapter.fromJson(reader)
                1 -> senderId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> continue
            }
        }
        reader.endObject()
        return TeaserImage(fileId, senderId)
    }

    /**
     * A null value throws unless the adapter is wrapped with nullSafe. Otherwise both members are
     * always written by name, and nulls are passed to the string adapter.
     */
    override fun toJson(writer: JsonWriter, value_: TeaserImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fileId")
        nullableStringAdapter.toJson(writer, value_.fileId)
        writer.name("senderId")
        nullableStringAdapter.toJson(writer, value_.senderId)
        writer.endObject()
    }
}
