/*
 * Maps SocialNetwork to and from JSON, where the type property travels under the key "ident". Both
 * properties have defaults, so fromJson clears one mask bit for each key it reads. It uses the
 * primary constructor only when both keys were read. Otherwise it calls the Kotlin
 * default-argument constructor by reflection and lets the data class fill in whatever is absent.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.SocialNetworkType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class SocialNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<SocialNetwork>() {
    /**
     * Index 0 is "ident", the JSON name of the type property, and index 1 is "enabled".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
    "ident", 
        "enabled")

    private val socialNetworkTypeAdapter = moshi.adapter<SocialNetworkType>(
        SocialNetworkType::class.java, emptySet(), "type")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<SocialNetwork>? = null

    override fun fromJson(reader: JsonReader): SocialNetwork? {
        var type: SocialNetworkType? = null
        var enabled: Boolean? = false
        // Cleared bits mark defaulted parameters that were present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The error names both the property, type, and the JSON key, ident.
                    type = socialNetworkTypeAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type",
                            "ident", reader)
                    // Bit 0 stands for type and bit 1 for enabled; 0xfffffffe is -2.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull("enabled", "enabled", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: SocialNetwork
        // 0xfffffffc (-4) means both bits were cleared; {"ident": X} leaves -2, so the reflective
        // branch runs and enabled gets false.
        if (mask == 0xfffffffc.toInt()) {
            result = SocialNetwork(
                type = type as SocialNetworkType,
                enabled = enabled!!)
        } else {
            var constructorRef = constructorRef
            if (constructorRef == null) {
                constructorRef = SocialNetwork::class.java.getDeclaredConstructor(
                        SocialNetworkType::class.java, Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            }
            // When "ident" is absent, type is passed as null but bit 0 stays set, so the
            // constructor substitutes NOT_SUPPORTED.
            result = constructorRef.newInstance(
                type,
                enabled,
                mask,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: SocialNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ident")
        socialNetworkTypeAdapter.toJson(writer, value_.type)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
 
    override fun toString(): String {
        // 35 is 21 characters of prefix, 13 for the type name and 1 for the closing parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("SocialNetwork")
            append(')')
        }
    }
}
