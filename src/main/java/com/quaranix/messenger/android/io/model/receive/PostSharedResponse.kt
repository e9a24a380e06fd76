/*
 * Share result holding an id and a URL, each nullable and defaulting to an empty string.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PostSharedResponse(
    var shareId: String? = "",
    var url: String? = ""
)
