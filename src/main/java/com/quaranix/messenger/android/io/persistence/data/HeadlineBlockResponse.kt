/*
 * Pairs a type string with headline data and passes both to StoryContentBlockResponse.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeadlineBlockResponse(
    override val type: String,
    override val data: HeadlineBlockDataResponse
) : StoryContentBlockResponse(
    type, data
)
