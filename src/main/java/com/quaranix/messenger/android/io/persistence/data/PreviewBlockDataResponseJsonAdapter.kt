/*
 * Reads and writes PreviewBlockDataResponse as a JSON object whose only recognized key is "meta".
 * The nested value is handed to the PreviewMetaDataResponse adapter, which is taken from Moshi at
 * construction. Unknown keys are skipped on read, and writing emits the single meta key.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class PreviewBlockDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreviewBlockDataResponse>() {
    /**
     * selectName returns 0 for meta and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta")
    private val previewMetaDataResponseAdapter: JsonAdapter<PreviewMetaDataResponse> =
            moshi.adapter(PreviewMetaDataResponse::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): PreviewBlockDataResponse {
        var meta: PreviewMetaDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for meta fails immediately, while an absent meta fails
                // only after the object has been closed.
                0 -> meta = previewMetaDataResponseAdapter.fromJson(reader) ?:
                        throw JsonUtil.unexpectedNull("meta", "meta", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PreviewBlockDataResponse(
            meta = meta ?: throw JsonUtil.missingProperty("meta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreviewBlockDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        previewMetaDataResponseAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }

    /**
     * The buffer size of 46 is the exact text length: 21 for the prefix, 24 for the class name and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("PreviewBlockDataResponse").append(')')
    }
}
