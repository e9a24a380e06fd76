/*
 * Models one article on a timeline for Moshi, linking its target, app, teaser images and sender.
 * id, typeName, created and sender are non-null; subscriptionInfo defaults to null, so callers may
 * omit it.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.SubscriptionInfoResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleTimelineData(
    @JvmField val id: String,
    val typeName: String,
    val title: String?,
    val created: Long,
    val articleTarget: ArticleTarget?,
    val app: AppTimelineData?,
    val teaserText: String?,
    val teaserImage: TeaserImage?,
    val teaserImageWide: TeaserImage?,
    val publishDate: Long?,
    @JvmField val sender: SenderItemResponse,
    @JvmField val subscriptionInfo: SubscriptionInfoResponse? = null
)
