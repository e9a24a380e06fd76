/*
 * Converts AdvocacyNetworkConfig to and from JSON for Moshi. Reading skips unknown keys and
 * requires networkConfig to be present and non-null, since the property has no default. Writing
 * emits that single key.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class AdvocacyNetworkConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvocacyNetworkConfig>() {

    private val options: JsonReader.Options = JsonReader.Options.of("networkConfig")

    private val listOfNetworkConfigAdapter: JsonAdapter<List<NetworkConfig>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NetworkConfig::class.java),
            emptySet<Annotation>(), "networkConfig")

    /**
     * The capacity 43 is the exact length of the result: 21 characters of prefix, 21 of the class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AdvocacyNetworkConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): AdvocacyNetworkConfig {
        reader.beginObject()
        var networkConfig: List<NetworkConfig>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails at once. If the key repeats, the last value read wins.
                0 -> networkConfig =
                    listOfNetworkConfigAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("networkConfig", "networkConfig", reader)
            }
        }
        reader.endObject()
        // If networkConfig is still null here, the key never appeared, and this throws instead of
        // building the object.
        return AdvocacyNetworkConfig(networkConfig = networkConfig
            ?: throw JsonUtil.missingProperty("networkConfig", "networkConfig", reader)
        )
    }

    override fun toJson(writer: JsonWriter, AdvocacyNetworkConfig: AdvocacyNetworkConfig?) {
        if (AdvocacyNetworkConfig == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("networkConfig")
        listOfNetworkConfigAdapter.toJson(writer, AdvocacyNetworkConfig.networkConfig)
        writer.endObject()
    }
}
