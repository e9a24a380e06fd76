/*
 * Holds counts read from one JSON object; every field is nullable, so a key missing from the
 * payload gives null instead of failing.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UnseenOrUnClickedResponse(
    val ACTIVITY: Long?,
    val DISCUSSION: Long?,
    val _total: Long?,
    @Json(name = "new-comment") val newComment: Int?,
    @Json(name = "user-mention") val userMention: Int?,
    @Json(name = "user-follow") val userFollow: Int?,
    @Json(name = "blog-article") val blogArticle: Int?,
)
