/*
 * Converts ForbiddenErrorResponse to and from a JSON object with errorCode required and
 * blockingTimeLeft optional. fromJson gathers values into locals, throws if errorCode was null or
 * never seen, and leaves blockingTimeLeft null when it is absent. toJson writes both keys in a
 * fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util as JsonUtil

class ForbiddenErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ForbiddenErrorResponse>() {
    /**
     * Index 0 is errorCode and index 1 is blockingTimeLeft, and the when branches in fromJson rely
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "blockingTimeLeft")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "errorCode")

    /**
     * The boxed Long type allows a JSON null, which the optional time needs.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "blockingTimeLeft")

    override fun toString(): String = "GeneratedJsonAdapter(ForbiddenErrorResponse)"

    override fun fromJson(reader: JsonReader): ForbiddenErrorResponse? {
        var errorCode: String? = null
        var blockingTimeLeft: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null errorCode fails here with unexpectedNull. This is a
                    // different error from the missingProperty raised when the key is absent.
                    errorCode = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "errorCode", "errorCode", reader
                    )
                }
                1 -> blockingTimeLeft = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ForbiddenErrorResponse(
            errorCode = errorCode ?: throw JsonUtil.missingProperty(
                "errorCode",
                "errorCode", reader
            ),
            blockingTimeLeft = blockingTimeLeft
        )
    }

    override fun toJson(writer: JsonWriter, value: ForbiddenErrorResponse?) {
        // Only a null response is rejected; a null blockingTimeLeft is written through the
        // nullable adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("errorCode")
            stringAdapter.toJson(writer, value.errorCode)
            writer.name("blockingTimeLeft")
            nullableLongAdapter.toJson(writer, value.blockingTimeLeft)
            writer.endObject()
        }
    }
}
