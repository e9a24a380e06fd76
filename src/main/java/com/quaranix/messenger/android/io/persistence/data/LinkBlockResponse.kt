/*
 * Pairs a type string with link block data, passing both to StoryContentBlockResponse.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkBlockResponse(
    override val type: String,
    override val data: LinkBlockDataResponse
) : StoryContentBlockResponse(type, data)
