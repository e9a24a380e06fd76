/*
 * Converts LatestWikiArticlesWidgetSettingsResponse to and from a JSON object keyed by its five
 * underscore-prefixed property names. fromJson streams the object and matches each key against the
 * options table. It decodes each value with one of three shared nullable adapters, then builds the
 * response once the object closes. toJson writes the same five keys in a fixed order. Every
 * property is nullable, so no key is required and no null value is rejected.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LatestWikiArticlesWidgetSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LatestWikiArticlesWidgetSettingsResponse>() {
    /**
     * The key order here fixes the indexes that selectName returns and that the when branches
     * below rely on; reordering one without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_appId", "_senderId", "_title", "_articleCount")
    /**
     * The last argument is only the property name Moshi puts in error messages; the single string
     * adapter below serves all three string fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "_appId")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "_articleCount")

    override fun fromJson(reader: JsonReader): LatestWikiArticlesWidgetSettingsResponse {
        reader.beginObject()
        var _hideMobile: Boolean? = null
        var _appId: String? = null
        var _senderId: String? = null
        var _title: String? = null
        var _articleCount: Int? = null
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped together with its value, so
            // {"_title":"News","extra":1} gives a response with only the title set; a repeated key
            // overwrites its earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
                1 -> _appId = nullableStringAdapter.fromJson(reader)
                2 -> _senderId = nullableStringAdapter.fromJson(reader)
                3 -> _title = nullableStringAdapter.fromJson(reader)
                4 -> _articleCount = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys never seen stay null, so an empty object {} yields a response with all five fields
        // null.
        return LatestWikiArticlesWidgetSettingsResponse(
            _hideMobile = _hideMobile,
            _appId = _appId,
            _senderId = _senderId,
            _title = _title,
            _articleCount = _articleCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: LatestWikiArticlesWidgetSettingsResponse?) {
        // A null value is rejected here; callers that need null handling wrap this adapter with
        // nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each key is named even when its value is null; whether such a pair appears in the output
        // then depends on the writer's null-serialization setting.
        writer.name("_hideMobile")
        nullableBooleanAdapter.toJson(writer, value_._hideMobile)
        writer.name("_appId")
        nullableStringAdapter.toJson(writer, value_._appId)
        writer.name("_senderId")
        nullableStringAdapter.toJson(writer, value_._senderId)
        writer.name("_title")
        nullableStringAdapter.toJson(writer, value_._title)
        writer.name("_articleCount")
        nullableIntAdapter.toJson(writer, value_._articleCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"LatestWikiArticlesWidgetSettingsResponse"})"
}
