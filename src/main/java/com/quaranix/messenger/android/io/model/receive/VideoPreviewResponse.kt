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
)
