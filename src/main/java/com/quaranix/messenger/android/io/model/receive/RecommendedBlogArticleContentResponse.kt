/*
 * Holds the list of latest blog article entries carried by a recommended-articles response.
 */
package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RecommendedBlogArticleContentResponse(
    val content: List<LatestBlogArticleResponse>
)
