/*
 * Converts TimeTrackingRequest to and from a JSON object with the keys time and payload, and hands
 * each value to an adapter obtained from the given Moshi. Reading accepts the keys in any order,
 * skips unknown ones and requires both keys with non-null values. Writing always emits both keys
 * in a fixed order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class TimeTrackingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TimeTrackingRequest>() {
    /**
     * The option order fixes the indices selectName returns: 0 for time, 1 for payload and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("time", "payload")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "time")
    private val timeTrackingPayloadRequestAdapter: JsonAdapter<TimeTrackingPayloadRequest> = moshi.adapter(TimeTrackingPayloadRequest::class.java, emptySet(), "payload")
    override fun fromJson(reader: JsonReader): TimeTrackingRequest {
        reader.beginObject()
        var time: String? = null
        var payload: TimeTrackingPayloadRequest? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                // An explicit null fails here with its JSON path, and a repeated key overwrites
                // the earlier value.
                0 -> time = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("time", "time", reader)
                1 -> payload = timeTrackingPayloadRequestAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("payload", "payload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object is still null at this point and raises a missing-property
        // error.
        return TimeTrackingRequest(
            time = time ?: throw JsonUtil.missingProperty("time", "time", reader),
            payload = payload ?: throw JsonUtil.missingProperty("payload", "payload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TimeTrackingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        stringAdapter.toJson(writer, value_.time)
        writer.name("payload")
        timeTrackingPayloadRequestAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TimeTrackingRequest").append(')')
    }
}
