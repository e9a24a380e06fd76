/*
 * Carries optional video and link preview lists, each defaulting to empty when omitted.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.squareup.moshi.JsonClass

/**
 * Both lists stay nullable, so readers must handle null as well as empty.
 */
@Keep
@JsonClass(generateAdapter = true)
data class WebPreviewsRequest(
    val videoPreviews: List<VideoPreviewResponse>? = emptyList(),
    val linkPreviews: List<LinkPreviewResponse>? = emptyList()
)
