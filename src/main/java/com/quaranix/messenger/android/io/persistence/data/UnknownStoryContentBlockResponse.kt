/*
 * Story block that holds only its type string, while the superclass receives fixed constant data
 * and a null order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnknownStoryContentBlockResponse(
    override val type: String
) : StoryContentBlockResponse(
    type = "",
    data = UnKnownBlockDataResponse(""), order = null
)
