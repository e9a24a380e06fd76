/*
 * Moshi data model wrapping one nullable targetData object with no default value.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SharedContainerItemResponse(
    val targetData: SharedTargetDataResponse?
)
