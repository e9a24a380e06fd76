/*
 * Holds a video's URL and thumbnail, either of which may be null.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoData(
    val url: String?,
    val thumbnail: ThumbNail?,
)
