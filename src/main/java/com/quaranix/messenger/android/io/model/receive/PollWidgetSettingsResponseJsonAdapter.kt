/*
 * Converts PollWidgetSettingsResponse to and from a JSON object whose member names match the
 * property names, underscores included. fromJson accepts members in any order and skips unknown
 * ones. It enforces only question and _options, which must be present and non-null. The four
 * flags, description, _maxAnswers and _nextOptionId stay null when absent or null. The option list
 * is read through a List adapter for PollWidgetOptionResponse elements, so each option goes
 * through that type's adapter, and toJson writes all nine members in declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class PollWidgetSettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PollWidgetSettingsResponse>() {
    /**
     * Positions in this table are the branch numbers in fromJson; for example _maxAnswers is index
     * 6 and _options is index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_hideMobile",
        "_frozen",
        "_showResults",
        "_anonymous",
        "question",
        "description",
        "_maxAnswers",
        "_nextOptionId",
        "_options"
    )

    /**
     * Built for the boxed Boolean class so the adapter can carry null; it is shared by all four
     * flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_hideMobile")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "question")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Shared by _maxAnswers and _nextOptionId; the boxed Int type lets either one be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "_maxAnswers")

    /**
     * Types.newParameterizedType builds the List<PollWidgetOptionResponse> type so that Moshi
     * resolves an adapter for the element class rather than for a raw List.
     */
    private val listOfPollWidgetOptionResponseAdapter:
            JsonAdapter<List<PollWidgetOptionResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PollWidgetOptionResponse::class.java
        ), emptySet(), "_options"
    )

    override fun fromJson(reader: JsonReader): PollWidgetSettingsResponse? {
        reader.beginObject()
        var _hideMobile: Boolean? = null
        var _frozen: Boolean? = null
        var _showResults: Boolean? = null
        var _anonymous: Boolean? = null
        var question: String? = null
        var description: String? = null
        var _maxAnswers: Int? = null
        var _nextOptionId: Int? = null
        var _options: List<PollWidgetOptionResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Optional members take whatever the adapter returns, null included, so they need
                // no check; a later duplicate overwrites an earlier one.
                0 -> _hideMobile = nullableBooleanAdapter.fromJson(reader)
                1 -> _frozen = nullableBooleanAdapter.fromJson(reader)
                2 -> _showResults = nullableBooleanAdapter.fromJson(reader)
                3 -> _anonymous = nullableBooleanAdapter.fromJson(reader)
                4 -> {
                    question = stringAdapter.fromJson(reader)
                    if (question == null) {
                        throw JsonUtil.unexpectedNull("question", "question", reader)
                    }
                }
                5 -> description = nullableStringAdapter.fromJson(reader)
                6 -> _maxAnswers = nullableIntAdapter.fromJson(reader)
                7 -> _nextOptionId = nullableIntAdapter.fromJson(reader)
                8 -> {
                    _options = listOfPollWidgetOptionResponseAdapter.fromJson(reader)
                    if (_options == null) {
                        throw JsonUtil.unexpectedNull("_options", "_options", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Only the two non-null properties are checked. An object holding just question and an
        // empty _options array yields settings with the other seven fields null.
        if (question == null) {
            throw JsonUtil.missingProperty("question", "question", reader)
        }
        if (_options == null) {
            throw JsonUtil.missingProperty("_options", "_options", reader)
        }
        return PollWidgetSettingsResponse(
            _hideMobile,
            _frozen,
            _showResults,
            _anonymous,
            question,
            description,
            _maxAnswers,
            _nextOptionId,
            _options
        )
    }

    override fun toJson(writer: JsonWriter, value_: PollWidgetSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether the nullable members appear as JSON null or are dropped depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("_hideMobile")
        nullableBooleanAdapter.toJson(writer, value_._hideMobile)
        writer.name("_frozen")
        nullableBooleanAdapter.toJson(writer, value_._frozen)
        writer.name("_showResults")
        nullableBooleanAdapter.toJson(writer, value_._showResults)
        writer.name("_anonymous")
        nullableBooleanAdapter.toJson(writer, value_._anonymous)
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("_maxAnswers")
        nullableIntAdapter.toJson(writer, value_._maxAnswers)
        writer.name("_nextOptionId")
        nullableIntAdapter.toJson(writer, value_._nextOptionId)
        writer.name("_options")
        listOfPollWidgetOptionResponseAdapter.toJson(writer, value_._options)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(48) {
            append("GeneratedJsonAdapter(")
            append("PollWidgetSettingsResponse")
            append(')')
        }
    }
}
