/*
 * Reads and writes UnKnownBlockDataResponse as a JSON object with one required string field, data.
 * Other names are skipped, and a null or missing data value throws.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import app.text.StringBuilderUtils

class UnKnownBlockDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnKnownBlockDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val stringAdapter: JsonAdapter<String> =
        StringBuilderUtils.checkedAdapter(moshi, String::class.java, "data", "adapter(...)")

    override fun fromJson(reader: JsonReader): UnKnownBlockDataResponse? {
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here through unexpectedNull. If the data name
                    // repeats, the last value is kept.
                    data = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        // Reaching here with data still null means the name never appeared, which is reported as
        // missingProperty.
        return UnKnownBlockDataResponse(
            data = data ?: throw JsonUtil.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Null input is refused rather than written as a JSON null; wrapping the adapter with
     * nullSafe() adds that handling.
     */
    override fun toJson(writer: JsonWriter, value: UnKnownBlockDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    public override fun toString(): String {
        // 46 is the 21-character prefix, plus 24 characters for the class name, plus the closing
        // parenthesis.
        return buildString (46) {
            append("GeneratedJsonAdapter(").append("UnKnownBlockDataResponse").append(')')
        }
    }
}
