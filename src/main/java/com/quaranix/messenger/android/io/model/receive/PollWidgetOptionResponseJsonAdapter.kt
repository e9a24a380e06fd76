/*
 * Converts PollWidgetOptionResponse to and from a JSON object with an integer "id" and a string
 * "answer". fromJson reads names in any order and ignores unknown ones. It requires both fields,
 * throwing unexpectedNull for explicit nulls and missingProperty for absent keys. toJson writes
 * "id" and then "answer".
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class PollWidgetOptionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PollWidgetOptionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "answer")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
      emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
      emptySet(), "answer")

    override fun fromJson(reader: JsonReader): PollWidgetOptionResponse {
        // This starts as null because the field has no constructor default, so an absent "id" can
        // be detected and reported when the object is constructed.
        var id: Int? = null
        var answer: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "id", 1 for "answer" and -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    answer = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("answer",
                            "answer", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"answer":"Yes"} reaches this point with id still null and throws
        // missingProperty for "id"; when a key is repeated, the last value read is kept.
        val result = PollWidgetOptionResponse(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            answer = answer ?: throw JsonUtil.missingProperty("answer", "answer", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PollWidgetOptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("answer")
        stringAdapter.toJson(writer, value_.answer)
        writer.endObject()
    }

    /**
     * The capacity of 46 equals the length of the resulting string.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PollWidgetOptionResponse").append(')')
    }
}
