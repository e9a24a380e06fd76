/*
 * Pairs a name with its TargetParamsResponse; a Moshi adapter is requested and the class is kept
 * from shrinking.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TargetResponse(
    val name: String,
    val params: TargetParamsResponse
)
