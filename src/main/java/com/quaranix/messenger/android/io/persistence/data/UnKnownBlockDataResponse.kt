/*
 * Content block data that keeps its payload as one raw string.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnKnownBlockDataResponse(val data: String) : ContentBlockDataResponse()
