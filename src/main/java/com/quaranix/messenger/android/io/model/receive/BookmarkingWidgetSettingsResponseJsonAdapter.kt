/*
 * Converts BookmarkingWidgetSettingsResponse to and from JSON with keys _hideMobile, _title and
 * _bookmarks. Unlike the other adapters here, _hideMobile and _title may be null or absent and
 * then stay null, while _bookmarks must be present and non-null. The bookmark list is delegated to
 * the Moshi adapter for List<Bookmark>, so each element follows Bookmark's own JSON rules.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.quaranix.messenger.android.io.persistence.data.Bookmark
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookmarkingWidgetSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BookmarkingWidgetSettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_hideMobile", "_title",
            "_bookmarks")

    /**
     * javaObjectType asks for the boxed Boolean adapter, which accepts JSON null instead of
     * failing as the primitive one would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "_hideMobile")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "_title")

    /**
     * Types.newParameterizedType builds List<Bookmark> at runtime, since a class literal alone
     * would lose the element type.
     */
    private val listOfBookmarkAdapter: JsonAdapter<List<Bookmark>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Bookmark::class.java),
                    emptySet(), "_bookmarks")

    override fun fromJson(reader: JsonReader): BookmarkingWidgetSettingsResponse {
        reader.beginObject()
        var _hideMobile: Boolean? = null
        var _title: String? = null
        var _bookmarks: List<Bookmark>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // No null check: a JSON null and a missing key both leave _hideMobile null.
                0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
                1 -> _title = nullableStringAdapter.fromJson(reader)
                // An empty array is accepted and gives an empty list; only null or absence fails.
                2 -> _bookmarks = listOfBookmarkAdapter.fromJson(reader) ?: throw unexpectedNull("_bookmarks", "_bookmarks", reader)
            }
        }
        reader.endObject()
        return BookmarkingWidgetSettingsResponse(
                _hideMobile = _hideMobile,
                _title = _title,
                _bookmarks = _bookmarks ?: throw missingProperty("_bookmarks", "_bookmarks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BookmarkingWidgetSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_hideMobile")
        // Null fields go through the adapter too; whether they appear as null or are dropped
        // depends on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_._hideMobile)
        writer.name("_title")
        nullableStringAdapter.toJson(writer, value_._title)
        writer.name("_bookmarks")
        listOfBookmarkAdapter.toJson(writer, value_._bookmarks)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BookmarkingWidgetSettingsResponse)"
}
