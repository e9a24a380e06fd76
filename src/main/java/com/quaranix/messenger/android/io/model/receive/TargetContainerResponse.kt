/*
 * Wraps a required target item with an optional share entry, mapped from JSON by Moshi.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TargetContainerResponse(
    val item: TargetContainerItemResponse,
    val share: SharedContainerItemResponse?
)
