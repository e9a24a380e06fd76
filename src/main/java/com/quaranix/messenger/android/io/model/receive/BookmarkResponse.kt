/*
 * Describes one bookmark by its id, its target's id and type, and a user id, all required strings.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BookmarkResponse(
    val id: String,
    val targetId: String,
    val targetType: String,
    val userId: String
)
