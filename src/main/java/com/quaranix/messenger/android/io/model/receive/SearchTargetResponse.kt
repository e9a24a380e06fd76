/*
 * Wraps an optional SearchTargetParamsResponse; @Keep keeps code shrinking from removing it.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SearchTargetResponse(
    val params: SearchTargetParamsResponse?
)
