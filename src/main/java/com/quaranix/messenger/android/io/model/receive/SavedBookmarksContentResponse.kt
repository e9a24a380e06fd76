/*
 * Stored bookmark record as read and written by SavedBookmarksContentResponseJsonAdapter; only
 * note and targetContainer may be null or absent.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SavedBookmarksContentResponse(
    val id: String,
    val created: Long,
    val modified: Long,
    val userId: String,
    val targetId: String,
    val targetType: String,
    val note: String?,
    val targetContainer: TargetContainerResponse?
)
