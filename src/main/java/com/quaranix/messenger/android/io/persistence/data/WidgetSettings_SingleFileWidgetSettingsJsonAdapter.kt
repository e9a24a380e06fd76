/*
 * Converts single-file widget settings between JSON objects and
 * WidgetSettings.SingleFileWidgetSettings using Moshi. fromJson keeps no mask and uses no
 * reflective constructor. It collects each known name into a nullable local and then calls the
 * constructor once. Seven properties are required, and only title may be absent or null. toJson
 * writes all eight names in the order of options.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class WidgetSettings_SingleFileWidgetSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WidgetSettings.SingleFileWidgetSettings>() {
    /**
     * selectName returns positions in this list, which must match branches 0 to 7 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hideMobile",
            "hideDate",
            "hideSender",
            "hidePreview",
            "hideDownload",
            "fileId",
            "senderId",
            "title",
        )

    /**
     * One adapter reads and writes all five hide flags.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hideMobile")

    /**
     * Non-null adapter for fileId and senderId; a null result is turned into unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fileId")

    /**
     * Used only for title, the one property that may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): WidgetSettings.SingleFileWidgetSettings {
        // beginObject fails unless the next token starts a JSON object.
        reader.beginObject()
        // Every local starts as null so that absence can be detected after the loop.
        var hideMobile: Boolean? = null
        var hideDate: Boolean? = null
        var hideSender: Boolean? = null
        var hidePreview: Boolean? = null
        var hideDownload: Boolean? = null
        var fileId: String? = null
        var senderId: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    hideMobile =
                        booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "hideMobile",
                            "hideMobile",
                            reader,
                        )

                1 ->
                    hideDate =
                        booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "hideDate",
                            "hideDate",
                            reader,
                        )

                2 ->
                    hideSender =
                        booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "hideSender",
                            "hideSender",
                            reader,
                        )

                3 ->
                    hidePreview =
                        booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "hidePreview",
                            "hidePreview",
                            reader,
                        )

                4 ->
                    hideDownload =
                        booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "hideDownload",
                            "hideDownload",
                            reader,
                        )

                // An empty string passes here; only null and absence are rejected.
                5 ->
                    fileId =
                        stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "fileId",
                            "fileId",
                            reader,
                        )

                6 ->
                    senderId =
                        stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "senderId",
                            "senderId",
                            reader,
                        )

                // title stays null both when absent and when given as null.
                7 -> title = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so the error names the first one missing.
        // With both hideDate and fileId absent, it reports hideDate.
        return WidgetSettings.SingleFileWidgetSettings(
            hideMobile = hideMobile ?: throw JsonUtil.missingProperty("hideMobile", "hideMobile", reader),
            hideDate = hideDate ?: throw JsonUtil.missingProperty("hideDate", "hideDate", reader),
            hideSender = hideSender ?: throw JsonUtil.missingProperty("hideSender", "hideSender", reader),
            hidePreview = hidePreview ?: throw JsonUtil.missingProperty("hidePreview", "hidePreview", reader),
            hideDownload = hideDownload ?: throw JsonUtil.missingProperty("hideDownload", "hideDownload", reader),
            fileId = fileId ?: throw JsonUtil.missingProperty("fileId", "fileId", reader),
            senderId = senderId ?: throw JsonUtil.missingProperty("senderId", "senderId", reader),
            title = title,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: WidgetSettings.SingleFileWidgetSettings?,
    ) {
        // A direct null is refused; wrap the adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All eight names are written every time, title even when null, and the writer's
        // serializeNulls setting decides whether it appears.
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value_.hideMobile)
        writer.name("hideDate")
        booleanAdapter.toJson(writer, value_.hideDate)
        writer.name("hideSender")
        booleanAdapter.toJson(writer, value_.hideSender)
        writer.name("hidePreview")
        booleanAdapter.toJson(writer, value_.hidePreview)
        writer.name("hideDownload")
        booleanAdapter.toJson(writer, value_.hideDownload)
        writer.name("fileId")
        stringAdapter.toJson(writer, value_.fileId)
        writer.name("senderId")
        stringAdapter.toJson(writer, value_.senderId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * 61 is the exact length: 21 for the prefix, 39 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(61) { append("GeneratedJsonAdapter(").append("WidgetSettings.SingleFileWidgetSettings").append(')') }
}
