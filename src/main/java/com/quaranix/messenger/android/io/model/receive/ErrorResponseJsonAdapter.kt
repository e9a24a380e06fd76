/*
 * Converts ErrorResponse to and from JSON with Moshi, keeping the data class defaults for keys
 * missing from the input. fromJson records which of the five keys it saw in a bit mask. It then
 * calls the primary constructor directly, or, when a key was absent, calls the Kotlin defaults
 * constructor, which it finds by reflection and caches in constructorRef. toJson writes all five
 * keys in a fixed order through the same adapters.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

public class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errorStatus", "requestUri", "timestamp", "message", "httpStatusReasonPhrase")

    private val nullableErrorStatusAdapter: JsonAdapter<ErrorStatus?> = moshi.adapter(ErrorStatus::class.java, emptySet(), "errorStatus")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "requestUri")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    /**
     * Volatile, so a constructor found on one thread is visible to the others. If two threads
     * race, both perform the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorResponse>? = null

    override fun fromJson(reader: JsonReader): ErrorResponse {
        // mask0 starts with every bit set, and reading key i clears bit i. An explicit JSON null
        // therefore counts as present and stays null instead of taking the default.
        var localConstructor: Constructor<ErrorResponse>?; var errorStatus: ErrorStatus? = null; var requestUri: String? = null; var timestamp: Long? = null; var message: String? = null; var httpStatusReasonPhrase: String? = null; var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }

                0 -> {
                    errorStatus = nullableErrorStatusAdapter.fromJson(reader); mask0 = mask0 and 1.inv()
                }

                1 -> {
                    requestUri = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 2.inv()
                }

                2 -> {
                    timestamp = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 4.inv()
                }

                3 -> {
                    message = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 8.inv()
                }

                4 -> {
                    httpStatusReasonPhrase = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 4 cleared equals -32, which means all five keys appeared. For example,
        // if only message arrives, mask0 is -9, and bits 0, 1, 2 and 4 make the defaults
        // constructor use null, "" and 0L for the other fields.
        return if (mask0 == -32) {
            ErrorResponse(errorStatus, requestUri, timestamp, message, httpStatusReasonPhrase)
        } else {
            // Not every field was read: the defaults constructor fills the ones whose mask bit is still set
            localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameters are the primary constructor's, followed by the Int mask and the
                // marker type that Kotlin adds for default arguments. The trailing null passed to
                // newInstance fills the marker slot.
                localConstructor = ErrorResponse::class.java.getDeclaredConstructor(ErrorStatus::class.java, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER); this.constructorRef = localConstructor
            }
            localConstructor.newInstance(errorStatus, requestUri, timestamp, message, httpStatusReasonPhrase, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."); writer.beginObject(); writer.name("errorStatus"); nullableErrorStatusAdapter.toJson(writer, value.errorStatus); writer.name("requestUri"); nullableStringAdapter.toJson(writer, value.requestUri); writer.name("timestamp"); nullableLongAdapter.toJson(writer, value.timestamp); writer.name("message"); nullableStringAdapter.toJson(writer, value.message); writer.name("httpStatusReasonPhrase"); nullableStringAdapter.toJson(writer, value.httpStatusReasonPhrase); writer.endObject()
    }

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(ErrorResponse)") }
}
