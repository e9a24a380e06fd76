/*
 * Converts AnalyticsSendRequest to and from a JSON object with the keys time and payload, handing
 * each value to an adapter taken from the Moshi instance passed in. Reading accepts the keys in
 * any order and skips unknown keys. Both fields are required and must not be null, so a JSON null
 * or a missing key throws an exception instead of returning a partial object. Writing puts time
 * before payload.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class AnalyticsSendRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsSendRequest>() {
    /**
     * Positions in this list are what selectName returns: 0 for time, 1 for payload, and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("time", "payload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "time")

    private val analyticsPayloadRequestAdapter: JsonAdapter<AnalyticsPayloadRequest> =
        moshi.adapter(AnalyticsPayloadRequest::class.java, emptySet(), "payload")

    override fun toString(): String = "GeneratedJsonAdapter(AnalyticsSendRequest)"

    override fun fromJson(reader: JsonReader): AnalyticsSendRequest {
        var `time`: String? = null
        var payload: AnalyticsPayloadRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: for {"extra":1,"time":"t",...} the extra key is skipped before time is
            // read. A key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    `time` =
                        stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("time", "time", reader)

                1 ->
                    payload =
                        analyticsPayloadRequestAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "payload",
                            "payload",
                            reader,
                        )
            }
        }
        // Presence is checked only after the whole object has been read, so a missing key is
        // reported at the end of the object.
        reader.endObject()
        return AnalyticsSendRequest(
            `time` ?: throw JsonUtil.missingProperty("time", "time", reader),
            payload ?: throw JsonUtil.missingProperty("payload", "payload", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AnalyticsSendRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("payload")
        analyticsPayloadRequestAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
