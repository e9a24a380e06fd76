/*
 * Pairs a target's status with its data; either may be null in the JSON.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TargetContainerItemResponse(val targetStatus: String?, val targetData: TargetDataResponse?)
