/*
 * Converts ForbiddenErrorPollWidgetResponse to and from a JSON object, requiring errorStatus to be
 * present and non-null while message may be absent or null. fromJson collects values into locals
 * and checks the required one only after the object ends. toJson always writes both keys.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util as JsonUtil

class ForbiddenErrorPollWidgetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ForbiddenErrorPollWidgetResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errorStatus", "message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "errorStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(ForbiddenErrorPollWidgetResponse)"

    /**
     * For example {"message":"x"} fails with missingProperty after endObject, while
     * {"errorStatus":null} fails at once with unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): ForbiddenErrorPollWidgetResponse? {
        var errorStatus: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here, because the String adapter can
                    // return null but the property is non-null.
                    errorStatus = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "errorStatus",
                        "errorStatus",
                        reader
                    )
                }
                // A missing message and a null message both leave the field null.
                1 -> message = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ForbiddenErrorPollWidgetResponse(
            errorStatus = errorStatus ?: throw JsonUtil.missingProperty(
                "errorStatus",
                "errorStatus", reader
            ),
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: ForbiddenErrorPollWidgetResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("errorStatus")
            stringAdapter.toJson(writer, value.errorStatus)
            writer.name("message")
            nullableStringAdapter.toJson(writer, value.message)
            writer.endObject()
        }
    }
}
