package com.quaranix.messenger.android.io.persistence.data

import com.bumptech.glide.c_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import json.JsonUtil

/**
 * Adapter for AdvocacyNetworkConfig; networkConfig must be present and non-null.
 */
class AdvocacyNetworkConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdvocacyNetworkConfig>() {

    private val options: JsonReader.Options = JsonReader.Options.of("networkConfig")

    private val listOfNetworkConfigAdapter: JsonAdapter<List<NetworkConfig>> =
        moshi.adapter(c_2.X(List::class.java, NetworkConfig::class.java),
            emptySet<Annotation>(), "networkConfig")

    /**
     * Capacity 43 fits "GeneratedJsonAdapter(AdvocacyNetworkConfig)".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AdvocacyNetworkConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): AdvocacyNetworkConfig {
        reader.V()
        var networkConfig: List<NetworkConfig>? = null
        while (reader.s0()) {
            when (reader.F0(options)) {
                -1 -> {
                    reader.H0()
                    reader.I0()
                }
                // Explicit JSON null fails here, distinct from the missing-key failure after the
                // loop.
                0 -> networkConfig =
                    listOfNetworkConfigAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("networkConfig", "networkConfig", reader)
            }
        }
        reader.k0()
        // An absent key leaves networkConfig null and raises a missing property error.
        return AdvocacyNetworkConfig(networkConfig = networkConfig
            ?: throw JsonUtil.missingProperty("networkConfig", "networkConfig", reader)
        )
    }

    /**
     * Passing null fails; nullSafe() wrapping is needed to write null values.
     */
    override fun toJson(writer: JsonWriter, AdvocacyNetworkConfig: AdvocacyNetworkConfig?) {
        if (AdvocacyNetworkConfig == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.V()
        writer.r0("networkConfig")
        listOfNetworkConfigAdapter.toJson(writer, AdvocacyNetworkConfig.networkConfig)
        writer.Y()
    }
}
