/*
 * Converts TimelineDataResponse to and from JSON with Moshi while keeping the data class defaults
 * for omitted keys. fromJson records in a bitmask which keys it saw. If both were seen, it calls
 * the constructor directly; otherwise it looks up Kotlin's synthetic defaults constructor once,
 * caches it, and passes the mask so the missing parameters get their defaults. toJson always
 * writes both keys, nulls included.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor

class TimelineDataResponseJsonAdapter(
    moshi: Moshi
) :
    JsonAdapter<TimelineDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message", "edited")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "message")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "edited")
    @Volatile
    private var constructorRef: Constructor<TimelineDataResponse>? = null

    override fun fromJson(reader: JsonReader): TimelineDataResponse? {
        // Each field that was read clears its bit; the rest fall back to their defaults.
        var mask0 = -1
        var message: String? = null
        var edited: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null still clears the bit, so message becomes null rather
                    // than the empty default.
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }

                1 -> {
                    edited = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()
        // -4 is ...11111100, meaning both bits are cleared and every field was read. With only
        // message present, the mask is -2, so the reflective path runs and edited defaults to
        // false.
        return if (mask0 == -4) {
            TimelineDataResponse(message, edited)
        } else {
            val localConstructor: Constructor<TimelineDataResponse> = constructorRef
                ?: @Suppress("UNCHECKED_CAST")
                (TimelineDataResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it })
            // The defaults constructor takes the parameters, then the mask, where a set bit
            // selects the default, then a marker slot passed as null.
            localConstructor.newInstance(
                message,
                edited,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TimelineDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("edited")
        nullableBooleanAdapter.toJson(writer, value.edited)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("TimelineDataResponse")
        append(')')
    }
}
