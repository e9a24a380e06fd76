/*
 * Pairs a string key with an integer count, both required when read.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TypeResponse(
    val key: String,
    val count: Int
)
