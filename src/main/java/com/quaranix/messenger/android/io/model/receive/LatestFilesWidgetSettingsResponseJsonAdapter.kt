/*
 * Reads and writes LatestFilesWidgetSettingsResponse as a JSON object with the keys _hideMobile,
 * _app, _fileCount and _title, using adapters fetched once from Moshi at construction. Only
 * _fileCount is required. The other three accept either a JSON null or an absent key, and both
 * cases come out as null. Unknown keys are skipped while reading, and writing emits all four keys
 * in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class LatestFilesWidgetSettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatestFilesWidgetSettingsResponse>() {

    /**
     * Positions 0 to 3 must match the when branches in fromJson. selectName returns -1 for any key
     * outside this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_app",
            "_fileCount", "_title")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

    private val nullableWidgetAppResponseAdapter: JsonAdapter<WidgetAppResponse?> =
            moshi.adapter(WidgetAppResponse::class.java, emptySet(), "_app")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "_fileCount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "_title")

    /**
     * 55 = 21 for "GeneratedJsonAdapter(" + 33 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("LatestFilesWidgetSettingsResponse").append(')')
            }
    override fun fromJson(reader: JsonReader): LatestFilesWidgetSettingsResponse {
        var _hideMobile: Boolean? = null
        var _app: WidgetAppResponse? = null
        var _fileCount: Int? = null
        var _title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nullable keys get no null check, so a JSON null leaves the local at null,
                // the same as a missing key.
                0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
                1 -> _app = nullableWidgetAppResponseAdapter.fromJson(reader)
                // _fileCount must be present and non-null. A JSON null throws here, and an absent
                // key throws when the object is built below.
                2 -> _fileCount = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("_fileCount",
                        "_fileCount", reader)
                3 -> _title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LatestFilesWidgetSettingsResponse(
            _hideMobile = _hideMobile,
            _app = _app,
            _fileCount = _fileCount ?: throw JsonUtil.missingProperty("_fileCount", "_fileCount",
                    reader),
            _title = _title
        )
    }

    override fun toJson(writer: JsonWriter, value: LatestFilesWidgetSettingsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_hideMobile")
        // Nullable values go straight to the writer. Whether a null is written or its key is
        // dropped depends on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value._hideMobile)
        writer.name("_app")
        nullableWidgetAppResponseAdapter.toJson(writer, value._app)
        writer.name("_fileCount")
        intAdapter.toJson(writer, value._fileCount)
        writer.name("_title")
        nullableStringAdapter.toJson(writer, value._title)
        writer.endObject()
    }
}
