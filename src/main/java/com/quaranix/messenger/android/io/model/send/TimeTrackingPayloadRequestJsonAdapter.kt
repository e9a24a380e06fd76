/*
 * Maps TimeTrackingPayloadRequest to a JSON object with the required string keys from, to and
 * client. fromJson reads the keys in any order into nullable locals and skips unknown keys. Only
 * after the object closes does it check that each key appeared. No defaults exist, so no mask or
 * reflective constructor is needed. toJson writes the three keys in declaration order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

internal class TimeTrackingPayloadRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeTrackingPayloadRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("from", "to", "client")

    /**
     * One String adapter instance is shared by all three keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "from")

    override fun fromJson(reader: JsonReader): TimeTrackingPayloadRequest {
        var from: String? = null
        var to: String? = null
        var client: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null fails at once, naming the key, before the rest of the
                    // object is read.
                    from = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("from",
                        "from",
                        reader)

                }

                1 -> {
                    to = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("to", "to",
                        reader)

                }

                2 -> {
                    client = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("client",
                        "client",
                        reader)

                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order from, to, client, so {"client":"x"} reports from
        // as missing.
        return TimeTrackingPayloadRequest(
            from = from ?: throw JsonUtil.missingProperty("from", "from", reader),
            to = to ?: throw JsonUtil.missingProperty("to", "to", reader),
            client = client ?: throw JsonUtil.missingProperty("client", "client", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TimeTrackingPayloadRequest?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("to")
        stringAdapter.toJson(writer, value.to)
        writer.name("client")
        stringAdapter.toJson(writer, value.client)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TimeTrackingPayloadRequest)"
}
