/*
 * Holds file metadata read from JSON; id, created, modified and entityId must be present, while
 * the other three may be null.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FileMetaDataResponse(
    val id: String,
    val created: Long,
    val modified: Long,
    val contentType: String?,
    val extension: String?,
    val entityId: EntityIdResponse,
    val target: TargetResponse?
)
