package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A wiki article as the backend sends it; written from its JSON adapter. commentCount is not read
 * from JSON: it is filled in afterwards, as is likeCountResponse.
 */
@Keep
@JsonClass(generateAdapter = true)
data class WikiArticleResponse(
    val id: String = "",
    val appId: String,
    val senderId: String? = null,
    val author: SenderItemResponse? = null,
    val title: String? = null,
    val displayName: String? = null,
    val typeName: String? = null,
    val created: Long? = null,
    val modified: Long? = null,
    val itemType: String? = null,
    val parentPublic: Boolean = false,
    val sortOrder: Int? = null,
    val wikiArticles: Int? = null,
    val parentId: String? = null,
    val revisionNumber: Int = 0,
    val defaultLanguage: String? = null,
    val translations: Map<String, Any?>? = null,
    val shareCount: Int = 0,
    val subscriptionInfo: SubscriptionInfoResponse? = null,
    @Json(name = "_permissions") val permissions: PermissionsResponse? = null,
    var likeCountResponse: LikeCountResponse? = null,
    @Transient var commentCount: Int = 0,
    val teaserImageWideUrl: String? = null,
    val showTeaserWithText: Boolean? = null,
)
