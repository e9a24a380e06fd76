/*
 * Holds one feature's name, availability flag and optional states, parsed by
 * FeaturesResponseDataJsonAdapter.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FeaturesResponseData(
    val name: String,
    val available: Boolean,
    val states: FeatureStates?,
)
