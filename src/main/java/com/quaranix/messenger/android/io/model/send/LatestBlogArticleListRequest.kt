/*
 * Request body for a latest blog article list, whose JSON adapter Moshi generates; the three
 * nullable fields may be null or absent.
 */
package com.quaranix.messenger.android.io.model.send

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LatestBlogArticleListRequest(
  val appIds: List<String>,
  val count: Int,
  val sourceSelection: String,
  val onlySubscribed: Boolean?,
  val onlyAutoSubscribed: Boolean?,
  val hashtagLabels: List<String>?,
)
