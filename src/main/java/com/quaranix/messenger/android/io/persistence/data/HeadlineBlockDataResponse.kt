/*
 * Headline block data with optional text that defaults to an empty string.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeadlineBlockDataResponse(val text: String? = "") : ContentBlockDataResponse()
