/*
 * Reads and writes UnknownStoryContentBlockResponse as a JSON object holding only its type string.
 * The data and order held by the superclass are never read from or written to JSON.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import app.text.StringBuilderUtils

class UnknownStoryContentBlockResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnknownStoryContentBlockResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> =
        StringBuilderUtils.checkedAdapter(moshi, String::class.java, "type", "adapter(...)")

    override fun fromJson(reader: JsonReader): UnknownStoryContentBlockResponse? {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unlisted names are skipped, but type must appear and must not be null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // unexpectedNull covers an explicit JSON null here; the check after the loop
                    // covers a type that is absent.
                    type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type",
                        reader)
                }
            }
        }
        reader.endObject()
        return UnknownStoryContentBlockResponse(
            type = type ?: throw JsonUtil.missingProperty("type", "type", reader)
        )
    }

    /**
     * Only type is written, so anything the superclass holds is left out of the output.
     */
    override fun toJson(writer: JsonWriter, value: UnknownStoryContentBlockResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    public override fun toString(): String {
        // 54 is the 21-character prefix, plus the 32-character class name, plus the closing
        // parenthesis.
        return buildString (54) {
            append("GeneratedJsonAdapter(").append("UnknownStoryContentBlockResponse")
                .append(')')
        }
    }
}
