/*
 * Converts SingleFileWidgetSettingsResponse to and from JSON with Moshi. fromJson matches each
 * name against an options table and reads it with one of three adapters: nullable Boolean for the
 * five hide flags, String for the two ids and nullable String for the title. Only _fileId and
 * _senderId are required, and the other six may be null or absent. toJson writes the eight names
 * in table order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class SingleFileWidgetSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SingleFileWidgetSettingsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "_hideMobile",
        "_hideDate",
        "_hideSender",
        "_hidePreview",
        "_hideDownload",
        "_fileId",
        "_senderId",
        "title"
    )

    /**
     * javaObjectType gives the boxed Boolean, so a JSON null flag is read as null rather than
     * false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "_fileId")

    /**
     * This adapter has the same String type as stringAdapter, but its nullable typing lets
     * fromJson keep a JSON null title instead of rejecting it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): SingleFileWidgetSettingsResponse {
        // Absent flags and an absent title stay null, because no default is applied.
        var _hideMobile: Boolean? = null
        var _hideDate: Boolean? = null
        var _hideSender: Boolean? = null
        var _hidePreview: Boolean? = null
        var _hideDownload: Boolean? = null
        var _fileId: String? = null
        var _senderId: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Flags accept JSON null without error, for example "_hideDate": null leaves
                // _hideDate null.
                0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
                1 -> _hideDate = nullableBooleanAdapter.fromJson(reader)
                2 -> _hideSender = nullableBooleanAdapter.fromJson(reader)
                3 -> _hidePreview = nullableBooleanAdapter.fromJson(reader)
                4 -> _hideDownload = nullableBooleanAdapter.fromJson(reader)
                // An explicit null id throws unexpectedNull here, while an absent id throws
                // missingProperty after the loop.
                5 -> _fileId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "_fileId",
                    "_fileId",
                    reader
                )

                6 -> _senderId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "_senderId",
                    "_senderId",
                    reader
                )

                7 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only the two ids can make construction fail, so an object holding just _fileId and
        // _senderId parses with every other field null.
        return SingleFileWidgetSettingsResponse(
            _hideMobile = _hideMobile,
            _hideDate = _hideDate,
            _hideSender = _hideSender,
            _hidePreview = _hidePreview,
            _hideDownload = _hideDownload,
            _fileId = _fileId ?: throw JsonUtil.missingProperty("_fileId", "_fileId", reader),
            _senderId = _senderId ?: throw JsonUtil.missingProperty("_senderId", "_senderId", reader),
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: SingleFileWidgetSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Names are written in the same order as the options table, so output from toJson reads
        // straight back through fromJson.
        writer.beginObject()
        writer.name("_hideMobile")
        nullableBooleanAdapter.toJson(writer, value_._hideMobile)
        writer.name("_hideDate")
        nullableBooleanAdapter.toJson(writer, value_._hideDate)
        writer.name("_hideSender")
        nullableBooleanAdapter.toJson(writer, value_._hideSender)
        writer.name("_hidePreview")
        nullableBooleanAdapter.toJson(writer, value_._hidePreview)
        writer.name("_hideDownload")
        nullableBooleanAdapter.toJson(writer, value_._hideDownload)
        writer.name("_fileId")
        stringAdapter.toJson(writer, value_._fileId)
        writer.name("_senderId")
        stringAdapter.toJson(writer, value_._senderId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * The capacity of 54 is 21 for the prefix, 32 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("SingleFileWidgetSettingsResponse").append(')')
    }
}
