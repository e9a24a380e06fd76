/*
 * Reads and writes LikeCountResponse JSON with Moshi; count and likedBySender are both optional
 * and fall back to the class defaults. fromJson clears one bit in mask0 for each key it sees. If
 * both keys appear, it calls the primary constructor. Otherwise it looks up the Kotlin defaults
 * constructor once, caches it in constructorRef, and passes the mask so the absent properties take
 * their defaults.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class LikeCountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LikeCountResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "likedBySender")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "count")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "likedBySender")

    /**
     * Volatile so that a constructor looked up on one thread is visible to other threads;
     * concurrent first calls may each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LikeCountResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LikeCountResponse)"

    override fun fromJson(reader: JsonReader): LikeCountResponse {
        var count: Int? = 0
        var likedBySender: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                            reader)
                    // Clearing bit 0 marks count as supplied; clearing bit 1 below does the same
                    // for likedBySender.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    likedBySender = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "likedBySender", "likedBySender", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with its low two bits cleared, meaning both keys were seen. For
        // example, {"count":3} leaves mask0 at -2, so the reflective path runs and likedBySender
        // takes false.
        return if (mask0 == 0xfffffffc.toInt()) {
            LikeCountResponse(
                count = count!!,
                likedBySender = likedBySender!!
            )
        } else {
            @Suppress("LocalVariableName", "UNCHECKED_CAST")
            val localConstructor: Constructor<LikeCountResponse> = this.constructorRef ?:
                    LikeCountResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in the mask tell the constructor which arguments to replace with defaults;
            // the trailing null fills its marker parameter.
            localConstructor.newInstance(count, likedBySender, mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LikeCountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("likedBySender")
        booleanAdapter.toJson(writer, value_.likedBySender)
        writer.endObject()
    }
}
