/*
 * Converts LatestBlogArticlesWidgetSettingsResponse to and from JSON with Moshi. The constructor
 * looks up one delegate adapter per distinct field type, and fromJson and toJson send each field
 * through the matching delegate. Reading matches key names by their index in a fixed option list,
 * keeps the last value seen for a repeated key, and leaves absent keys null, so no key is
 * required. Writing calls writer.name for all ten fields in one fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "ConstructorParameterNaming", "DEPRECATION")
class LatestBlogArticlesWidgetSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LatestBlogArticlesWidgetSettingsResponse>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * or inserting an entry means renumbering the when branches; for example "_title" is index 8.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of(
        "_hideMobile",
        "_app",
        "_articleCount",
        "_showTeaserImage",
        "_sourceSelection",
        "_onlySubscribed",
        "_onlyAutoSubscribed",
        "_showTeaserText",
        "_title",
        "_hashtagLabels"
    )

    /**
     * One Boolean adapter serves all five Boolean fields; the boxed javaObjectType lets it carry
     * null, and the trailing name only labels the lookup with the first field that uses it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(), "_hideMobile"
    )

    /**
     * The parameterized List<AppIdResponse> type is needed because List::class.java alone would
     * lose the element type.
     */
    private val nullableListOfAppIdResponseAdapter: JsonAdapter<List<AppIdResponse>?> =
        moshi.adapter<List<AppIdResponse>?>(
            Types.newParameterizedType(List::class.java, AppIdResponse::class.java),
            emptySet(), "_app"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "_articleCount"
    )

    /**
     * Shared by both String fields, _sourceSelection and _title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "_sourceSelection"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "_hashtagLabels"
        )

    /**
     * Reads one JSON object; a JSON null for a field leaves it null, the same as a missing key.
     */
    override fun fromJson(reader: JsonReader): LatestBlogArticlesWidgetSettingsResponse {
        var _hideMobile: Boolean? = null
        var _app: List<AppIdResponse>? = null
        var _articleCount: Int? = null
        var _showTeaserImage: Boolean? = null
        var _sourceSelection: String? = null
        var _onlySubscribed: Boolean? = null
        var _onlyAutoSubscribed: Boolean? = null
        var _showTeaserText: Boolean? = null
        var _title: String? = null
        var _hashtagLabels: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for names outside options, so a key such as "_foo" goes to the
            // skip branch while "_articleCount" returns 2.
            when (reader.selectName(options)) {
                0 -> {
                    _hideMobile = nullableBooleanAdapter.fromJson(reader)
                }

                1 -> {
                    _app = nullableListOfAppIdResponseAdapter.fromJson(reader)
                }

                2 -> {
                    _articleCount = nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    _showTeaserImage = nullableBooleanAdapter.fromJson(reader)
                }

                4 -> {
                    _sourceSelection = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    _onlySubscribed = nullableBooleanAdapter.fromJson(reader)
                }

                6 -> {
                    _onlyAutoSubscribed = nullableBooleanAdapter.fromJson(reader)
                }

                7 -> {
                    _showTeaserText = nullableBooleanAdapter.fromJson(reader)
                }

                8 -> {
                    _title = nullableStringAdapter.fromJson(reader)
                }

                9 -> {
                    _hashtagLabels = nullableListOfStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested array or object, so the loop resumes at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is left just past this object for the caller.
        reader.endObject()
        return LatestBlogArticlesWidgetSettingsResponse(
            _hideMobile = _hideMobile,
            _app = _app,
            _articleCount = _articleCount,
            _showTeaserImage = _showTeaserImage,
            _sourceSelection = _sourceSelection,
            _onlySubscribed = _onlySubscribed,
            _onlyAutoSubscribed = _onlyAutoSubscribed,
            _showTeaserText = _showTeaserText,
            _title = _title,
            _hashtagLabels = _hashtagLabels
        )
    }

    /**
     * Fields are written in the same order as options; whether null fields appear in the output
     * depends on the JsonWriter's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LatestBlogArticlesWidgetSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_hideMobile")
        nullableBooleanAdapter.toJson(writer, value_._hideMobile)
        writer.name("_app")
        nullableListOfAppIdResponseAdapter.toJson(writer, value_._app)
        writer.name("_articleCount")
        nullableIntAdapter.toJson(writer, value_._articleCount)
        writer.name("_showTeaserImage")
        nullableBooleanAdapter.toJson(writer, value_._showTeaserImage)
        writer.name("_sourceSelection")
        nullableStringAdapter.toJson(writer, value_._sourceSelection)
        writer.name("_onlySubscribed")
        nullableBooleanAdapter.toJson(writer, value_._onlySubscribed)
        writer.name("_onlyAutoSubscribed")
        nullableBooleanAdapter.toJson(writer, value_._onlyAutoSubscribed)
        writer.name("_showTeaserText")
        nullableBooleanAdapter.toJson(writer, value_._showTeaserText)
        writer.name("_title")
        nullableStringAdapter.toJson(writer, value_._title)
        writer.name("_hashtagLabels")
        nullableListOfStringAdapter.toJson(writer, value_._hashtagLabels)
        writer.endObject()
    }

    /**
     * The capacity 62 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 40 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
        append("LatestBlogArticlesWidgetSettingsResponse")
        append(')')
    }
}
