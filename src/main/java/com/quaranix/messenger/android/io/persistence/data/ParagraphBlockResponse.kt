package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

/**
 * Paragraph block response.
 */
@JsonClass(generateAdapter = true)
data class ParagraphBlockResponse(
    override val type: String,
    override val data: ParagraphBlockDataResponse
) : StoryContentBlockResponse(type, data)
