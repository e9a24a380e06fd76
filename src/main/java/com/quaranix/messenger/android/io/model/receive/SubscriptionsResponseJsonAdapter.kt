/*
 * Converts a SubscriptionsResponse to and from a JSON object with five required keys, four strings
 * and one boolean. fromJson stores each recognised value in a nullable local as it appears, in any
 * key order. Only after endObject does it check that all five were seen, and then it builds the
 * response. toJson writes the keys in declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class SubscriptionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionsResponse>() {

    /**
     * These indices must match the position of each name in options, since selectName returns that
     * position.
     */
    companion object {
        private const val FIELD_TARGET_TYPE = 0
        private const val FIELD_SENDER_ID = 1
        private const val FIELD_TARGET_ID = 2
        private const val FIELD_USER_ID = 3
        private const val FIELD_AUTO_SUBSCRIBE = 4
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("targetType", "senderId", "targetId", "userId", "autoSubscribe")
    /**
     * One string adapter is shared by all four string keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "targetType")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "autoSubscribe")

    override fun fromJson(reader: JsonReader): SubscriptionsResponse {
        // Locals start null so that a key absent from the input can be told apart from one that
        // was read; a repeated key overwrites the earlier value.
        var targetType: String? = null
        var senderId: String? = null
        var targetId: String? = null
        var userId: String? = null
        var autoSubscribe: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once with unexpectedNull instead of
                // waiting for the missing-property check.
                FIELD_TARGET_TYPE ->
                    targetType = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("targetType", "targetType", reader)

                FIELD_SENDER_ID ->
                    senderId = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("senderId", "senderId", reader)

                FIELD_TARGET_ID ->
                    targetId = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("targetId", "targetId", reader)

                FIELD_USER_ID ->
                    userId = stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("userId", "userId", reader)

                FIELD_AUTO_SUBSCRIBE ->
                    autoSubscribe = booleanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("autoSubscribe", "autoSubscribe", reader)

                else -> {
                    // Unmatched names are left unconsumed by selectName, so both the name and its
                    // value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input lacking userId, the loop completes, endObject succeeds, and building then
        // fails at userId with missingProperty; the fields are checked in this order, so the first
        // absent one is the one reported.
        return SubscriptionsResponse(
            targetType = targetType ?: throw JsonUtil.missingProperty("targetType", "targetType", reader),
            senderId = senderId ?: throw JsonUtil.missingProperty("senderId", "senderId", reader),
            targetId = targetId ?: throw JsonUtil.missingProperty("targetId", "targetId", reader),
            userId = userId ?: throw JsonUtil.missingProperty("userId", "userId", reader),
            autoSubscribe = autoSubscribe ?: throw JsonUtil.missingProperty("autoSubscribe", "autoSubscribe", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionsResponse?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("targetType")
        stringAdapter.toJson(writer, value_.targetType)

        writer.name("senderId")
        stringAdapter.toJson(writer, value_.senderId)

        writer.name("targetId")
        stringAdapter.toJson(writer, value_.targetId)

        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)

        writer.name("autoSubscribe")
        booleanAdapter.toJson(writer, value_.autoSubscribe)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionsResponse)"
}
