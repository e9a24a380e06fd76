/*
 * Converts LatestFilesResponse to and from JSON with Moshi, passing app and documents to their own
 * delegate adapters. Both keys are required. A JSON null throws unexpectedNull as soon as it is
 * read, and a missing key throws missingProperty only after the whole object has been consumed.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

@Suppress("UNCHECKED_CAST", "ConstructorParameterNaming", "DEPRECATION")
class LatestFilesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LatestFilesResponse>() {
    /**
     * selectName returns 0 for "app" and 1 for "documents", which matches the when branches below.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("app", "documents")

    private val appResponseAdapter: JsonAdapter<AppResponse> = moshi.adapter<AppResponse>(
        AppResponse::class.java,
        emptySet(), "app"
    )

    private val listOfFileDetailsAdapter: JsonAdapter<List<FileDetails>> = moshi.adapter<List<FileDetails>>(
        Types.newParameterizedType(List::class.java, FileDetails::class.java),
        emptySet(), "documents"
    )

    override fun fromJson(reader: JsonReader): LatestFilesResponse {
        var _app: AppResponse? = null
        var documents: List<FileDetails>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The elvis throws as soon as the value is null, before any later keys are
                    // read.
                    _app = appResponseAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("app", "app", reader)
                }

                1 -> {
                    documents = listOfFileDetailsAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "documents",
                        "documents",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, so input such as {"app":{...}} is read to its end and
        // then fails for documents.
        return LatestFilesResponse(
            app = _app ?: throw JsonUtil.missingProperty("app", "app", reader),
            documents = documents ?: throw JsonUtil.missingProperty("documents", "documents", reader)

        )
    }

    /**
     * Both fields are non-null, so each written name always carries a value.
     */
    override fun toJson(writer: JsonWriter, value_: LatestFilesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("app")
        appResponseAdapter.toJson(writer, value_.app)
        writer.name("documents")
        listOfFileDetailsAdapter.toJson(writer, value_.documents)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact result length: 21 for "GeneratedJsonAdapter(", 19 for the class
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("LatestFilesResponse")
        append(')')
    }
}
