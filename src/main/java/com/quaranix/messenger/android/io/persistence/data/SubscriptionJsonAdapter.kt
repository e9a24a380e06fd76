/*
 * Converts Subscription objects to and from JSON objects, delegating each member value to an
 * adapter fetched from the Moshi instance when this adapter is built. Reading collects the five
 * members into locals. It fails if senderId, targetId or targetType is null or absent, and a bit
 * mask records which of autoSubscribe and userId were present. When both were present the primary
 * constructor is called. Otherwise a constructor that takes the mask is looked up reflectively and
 * cached, so Subscription applies its own defaults for the absent ones. Writing emits all five
 * members in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class SubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Subscription>() {

    /**
     * The order of names here fixes the indexes that selectName returns in fromJson, so reordering
     * them means changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("autoSubscribe", "senderId", "targetId", "targetType", "userId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(), "autoSubscribe")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "senderId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "userId")

    @Volatile
    private var constructorRef: Constructor<Subscription>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Subscription").append(')')
    }

    override fun fromJson(reader: JsonReader): Subscription {
        var autoSubscribe: Boolean? = null
        var senderId: String? = null
        var targetId: String? = null
        var targetType: String? = null
        var userId: String? = null
        // Starts with every bit set. Reading autoSubscribe clears bit 0 and reading userId clears
        // bit 4, and any bit still set tells the defaulting constructor to use the declared
        // default for that parameter. Example: with only autoSubscribe present the mask is
        // 0xfffffffe, which differs from 0xffffffee, so userId gets its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    autoSubscribe = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                // A JSON null for a required string fails here, while an absent member fails only
                // after the loop, at the constructor call.
                1 -> senderId = stringAdapter.fromJson(reader)                               ?: throw JsonUtil.unexpectedNull("senderId", "senderId", reader)
                2 -> targetId = stringAdapter.fromJson(reader)                               ?: throw JsonUtil.unexpectedNull("targetId", "targetId", reader)
                3 -> targetType = stringAdapter.fromJson(reader)                             ?: throw JsonUtil.unexpectedNull("targetType", "targetType", reader)
                4 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown member names are consumed together with their values so the loop can
                    // move on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were read, so the primary constructor can be used directly
        if (mask0 == 0xffffffee.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Subscription(
                autoSubscribe,
                senderId        ?: throw JsonUtil.missingProperty("senderId", "senderId", reader),
                targetId        ?: throw JsonUtil.missingProperty("targetId", "targetId", reader),
                targetType      ?: throw JsonUtil.missingProperty("targetType", "targetType", reader),
                userId
            )
        } else {
            // The last two parameter types are the mask and the marker that Kotlin's defaulting
            // constructor takes, and the trailing null argument fills the marker slot.
            val localConstructor: Constructor<Subscription> = this.constructorRef ?:
                Subscription::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            val newInstance = localConstructor.newInstance(
                autoSubscribe,
                senderId     ?: throw JsonUtil.missingProperty("senderId", "senderId", reader),
                targetId     ?: throw JsonUtil.missingProperty("targetId", "targetId", reader),
                targetType   ?: throw JsonUtil.missingProperty("targetType", "targetType", reader),
                userId,
                mask0,
                null
            )
            return newInstance
        }
    }

    override fun toJson(writer: JsonWriter, value_: Subscription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autoSubscribe")
        nullableBooleanAdapter.toJson(writer, value_.autoSubscribe)
        writer.name("senderId")
        stringAdapter.toJson(writer, value_.senderId)
        writer.name("targetId")
        stringAdapter.toJson(writer, value_.targetId)
        writer.name("targetType")
        stringAdapter.toJson(writer, value_.targetType)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
