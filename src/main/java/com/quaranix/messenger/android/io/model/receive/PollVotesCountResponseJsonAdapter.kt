/*
 * Reads and writes PollVotesCountResponse as a JSON object with "count" and "optionId". fromJson
 * walks the object once and tracks in a bitmask whether "count" appeared. When it did, the primary
 * constructor is called directly. Otherwise a Kotlin default-arguments constructor, found by
 * reflection and cached in constructorRef, supplies count's default. toJson writes both fields in
 * a fixed order through the same delegate adapters.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class PollVotesCountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PollVotesCountResponse>() {
    /**
     * These are the indices selectName returns: 0 for "count", 1 for "optionId" and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "optionId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
      emptySet(), "count")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
      emptySet(), "optionId")

    @Volatile
    private var constructorRef: Constructor<PollVotesCountResponse>? = null

    override fun fromJson(reader: JsonReader): PollVotesCountResponse {
        // This 0 is only a placeholder: when "count" is absent its mask bit stays set, and the
        // constructor ignores this value and uses its own default.
        var count: Int? = 0
        var optionId: String? = null
        // Bit 0 is cleared once "count" is read; a set bit means the constructor default is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("count", "count",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    optionId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("optionId",
                            "optionId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"count":3,"optionId":"a"} leaves mask0 at -2 (0xfffffffe) and takes this
        // direct path, while {"optionId":"a"} leaves it at -1 and goes to the reflective branch.
        if (mask0 == 0xfffffffe.toInt()) {
            return PollVotesCountResponse(
                count = count as Int,
                optionId = optionId ?: throw JsonUtil.missingProperty("optionId", "optionId", reader)
            )
        } else {
            // The parameter list is the primary constructor's types followed by the int mask and
            // the DefaultConstructorMarker type; the marker argument is passed as null.
            val localConstructor: Constructor<PollVotesCountResponse> = this.constructorRef
                ?: PollVotesCountResponse::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                count,
                optionId ?: throw JsonUtil.missingProperty("optionId", "optionId", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PollVotesCountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("optionId")
        stringAdapter.toJson(writer, value_.optionId)
        writer.endObject()
    }

    /**
     * The capacity of 44 is exactly the length of the built string.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PollVotesCountResponse").append(')')
    }
}
