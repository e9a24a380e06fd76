/*
 * Story content block that carries a type string and a preview payload, and passes both up to
 * StoryContentBlockResponse.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewBlockResponse(
    override val type: String,
    override val data: PreviewBlockDataResponse
) : StoryContentBlockResponse(type, data)
