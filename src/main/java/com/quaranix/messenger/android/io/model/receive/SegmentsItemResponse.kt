/*
 * Three required non-null strings; Moshi generates the adapter and @Keep preserves the class.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SegmentsItemResponse(
    val id: String,
    val type: String,
    val name: String
)
