package com.quaranix.messenger.android.io.persistence.data

/**
 * One content block of a story page, read by the "type" key into one of its subclasses.
 */
abstract class StoryContentBlockResponse(
    open val type: String,
    open val data: ContentBlockDataResponse,
    val order: Int? = null
)
