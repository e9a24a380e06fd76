package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * id, type and position are required; every other field may be absent or null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class VideoPreviewResponse(
    val id: String,
    val type: String,
    val position: Int,
    val videoUrl: String?,
    val width: Int?,
    val height: Int?,
    val url: String?,
    val thumbnailUrl: String?,
    val title: String?,
    val description: String?
) {
    /** The position, under the name the shared post's preview list sorts by. */
    val order: Int get() = position

    /** The position, under the name the post's preview list sorts by. */
    val startPos: Int get() = position
}
