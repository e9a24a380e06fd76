/*
 * Pairs a block type string with list data and passes both up to StoryContentBlockResponse.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ListBlockResponse(
    override val type: String,
    override val data: ListBlockDataResponse
) : StoryContentBlockResponse(type, data)
