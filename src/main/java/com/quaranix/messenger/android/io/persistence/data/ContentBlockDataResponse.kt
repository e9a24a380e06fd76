package com.quaranix.messenger.android.io.persistence.data

/**
 * The payload of a story content block; each block type has its own subclass.
 */
abstract class ContentBlockDataResponse
