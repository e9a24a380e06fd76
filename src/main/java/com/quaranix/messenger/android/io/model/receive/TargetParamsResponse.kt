/*
 * Holds three required string identifiers and a nullable parentId; a Moshi adapter is requested.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TargetParamsResponse(
    val id: String,
    val senderId: String,
    val libraryId: String,
    val parentId: String?
)
