/*
 * Link preview metadata received as JSON; every field is nullable, so any of them may be absent.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LinkPreviewDataResponse(
    val description: String?,
    val title: String?,
    val medium: String?,
    val image: String?,
    val site: String?,
    val html: String?
)
