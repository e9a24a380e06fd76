/*
 * Converts between a JSON object and HeadlineWidgetSettingsResponse, where only _headline is
 * required. Keys are matched in any order and unknown ones are skipped. The nested headline is
 * read and written through the HeadlineResponse adapter that Moshi supplies.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class HeadlineWidgetSettingsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeadlineWidgetSettingsResponse>() {

    private val options = JsonReader.Options.of(
        "_hideMobile",
        "text",
        "_headline",
    )

    /**
     * Boolean is requested as its boxed object type so a JSON null can be held as null rather than
     * false.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "text")

    private val headlineResponseAdapter = moshi.adapter<HeadlineResponse>(HeadlineResponse::class.java, emptySet(), "_headline")

    override fun fromJson(reader: JsonReader): HeadlineWidgetSettingsResponse {
        var _hideMobile: Boolean? = null
        var text: String? = null
        var _headline: HeadlineResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Optional keys take whatever the nullable adapters return, so an explicit null
                // and an absent key both end up null without error.
                0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                // The nested headline is required: a null throws here, and its own size check runs
                // inside headlineResponseAdapter, so {"_headline":{}} fails for the missing size.
                2 -> _headline = headlineResponseAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("_headline", "_headline", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return HeadlineWidgetSettingsResponse(
            _hideMobile = _hideMobile,
            text = text,
            _headline = _headline ?: throw JsonUtil.missingProperty("_headline", "_headline", reader),
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: HeadlineWidgetSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Null optional values are still passed to the writer, so whether _hideMobile and text
        // appear as null keys depends on the writer's null handling.
        writer.name("_hideMobile")
        nullableBooleanAdapter.toJson(writer, value_._hideMobile)

        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)

        writer.name("_headline")
        headlineResponseAdapter.toJson(writer, value_._headline)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(52) { append("GeneratedJsonAdapter(HeadlineWidgetSettingsResponse)") }
}
