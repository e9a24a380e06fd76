/*
 * Maps JSON objects to and from DownloadsWidgetSettingsResponse, where every field is optional:
 * _hideMobile, _files and _title may be absent or null and then stay null. Three delegate adapters
 * are resolved once from Moshi in the constructor and are used for both reading and writing. The
 * list adapter handles each file entry through whatever adapter Moshi has for WidgetAppResponse.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DownloadsWidgetSettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DownloadsWidgetSettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options
        .of("_hideMobile", "_files", "_title")

    /**
     * The boxed Boolean type is requested so that a JSON null can be read as null, unlike the
     * primitive int lookup used for priority.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "_hideMobile"
    )

    // Parameterized type List<WidgetAppResponse>
    private val nullableListOfWidgetAppResponseAdapter:
            JsonAdapter<List<WidgetAppResponse>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, WidgetAppResponse::class.java
        ), emptySet(), "_files"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "_title"
    )

    override fun fromJson(reader: JsonReader): DownloadsWidgetSettingsResponse {
        reader.beginObject()

        var _hideMobile: Boolean? = null
        var _files: List<WidgetAppResponse>? = null
        var _title: String? = null

        // There are no null or presence checks here, so {} parses to an instance with all three
        // fields null; unknown keys are skipped, and a repeated key keeps the last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
                1 -> _files = nullableListOfWidgetAppResponseAdapter.fromJson(reader)
                2 -> _title = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return DownloadsWidgetSettingsResponse(
            _hideMobile,
            _files,
            _title
        )
    }

    /**
     * Each field is written by name even when null, so whether a null _title appears as
     * "_title":null or is left out depends on the writer's serializeNulls setting; a null value_
     * itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: DownloadsWidgetSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("_hideMobile")
        nullableBooleanAdapter.toJson(writer, value_._hideMobile)
        writer.name("_files")
        nullableListOfWidgetAppResponseAdapter.toJson(writer, value_._files)
        writer.name("_title")
        nullableStringAdapter.toJson(writer, value_._title)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DownloadsWidgetSettingsResponse)"
    }
}
