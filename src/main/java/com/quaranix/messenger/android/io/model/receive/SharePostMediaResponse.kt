/*
 * Moshi data model with two nullable strings, id and media, each defaulting to empty when absent.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SharePostMediaResponse(
    val id: String? = "",
    val media: String? = ""
)
