/*
 * Reads and writes SocialNetworkCondition as a JSON object with two keys. fromJson records in a
 * bit mask whether connected was read. If it was, fromJson calls the primary constructor directly.
 * If not, it calls the Kotlin default-argument constructor by reflection, so that the data class
 * supplies the default. socialNetworkType has no default and must be present in both cases.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class SocialNetworkConditionJsonAdapter(moshi: Moshi) : JsonAdapter<SocialNetworkCondition>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
    "socialNetworkType", 
        "connected")

    private val socialNetworkTypeAdapter = moshi.adapter<SocialNetworkType>(SocialNetworkType::class.java, emptySet(), "socialNetworkType")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "connected")

    @Volatile
    private var constructorRef: Constructor<SocialNetworkCondition>? = null

    override fun fromJson(reader: JsonReader): SocialNetworkCondition? {
        var socialNetworkType: SocialNetworkType? = null
        // The reflective path ignores this starting value when connected is absent, because its
        // mask bit stays set.
        var connected: Boolean? = false
        // Cleared bits mark defaulted parameters that were present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    socialNetworkType = socialNetworkTypeAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("socialNetworkType",
                        "socialNetworkType", reader)
                }
                1 -> {
                    connected = booleanAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("connected", "connected", reader)
                    // Bit 1 stands for connected: 0xfffffffd is -3, which is -1 with that bit
                    // cleared.
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: SocialNetworkCondition
        // {"socialNetworkType": X, "connected": true} leaves the mask at -3, so this branch runs;
        // {"socialNetworkType": X} keeps -1 and takes the reflective branch.
        if (mask == 0xfffffffd.toInt()) {
            if (socialNetworkType == null) {
                throw JsonUtil.missingProperty("socialNetworkType", "socialNetworkType", reader)
            } else {
                result = SocialNetworkCondition(
                    socialNetworkType = socialNetworkType,
                    connected = connected!!)
            }
        } else {
            var constructorRef = constructorRef
            if (constructorRef == null) {
                // The parameters are the two properties, then the int mask, then the marker type;
                // if the list does not match, the lookup throws NoSuchMethodException.
                constructorRef = SocialNetworkCondition::class.java.getDeclaredConstructor(SocialNetworkType::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            }
            if (socialNetworkType == null) {
                throw JsonUtil.missingProperty("socialNetworkType", "socialNetworkType", reader)
            } else {
                // The trailing null fills the marker parameter; when bit 1 is still set in the
                // mask, connected takes its declared default of false.
                result = constructorRef.newInstance(
                    socialNetworkType,
                    connected,
                    mask,
                    null
                )
            }
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SocialNetworkCondition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, so reading this output back takes the direct-constructor
        // branch.
        writer.beginObject()
        writer.name("socialNetworkType")
        socialNetworkTypeAdapter.toJson(writer, value_.socialNetworkType)
        writer.name("connected")
        booleanAdapter.toJson(writer, value_.connected)
        writer.endObject()
    }
 
    override fun toString(): String {
        // 44 is 21 characters of prefix, 22 for the type name and 1 for the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("SocialNetworkCondition")
            append(')')
        }
    }
}
