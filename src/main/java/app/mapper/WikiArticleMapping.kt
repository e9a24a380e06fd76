package app.mapper

import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleTranslationResponse
import com.quaranix.messenger.android.io.persistence.data.WikiArticle

/**
 * A fetched wiki article as the local WikiArticle. Only the translation keys are kept (no map
 * gives an empty list), and the subscription token comes from subscriptionInfo.
 */
fun WikiArticleResponse.toWikiArticle(): WikiArticle = WikiArticle(
    id = id,
    appId = appId,
    senderId = senderId,
    author = author,
    title = title,
    created = created,
    modified = modified,
    displayName = displayName,
    typeName = typeName,
    itemType = itemType,
    parentPublic = parentPublic,
    sortOrder = sortOrder,
    wikiArticles = wikiArticles,
    parentId = parentId,
    shareCount = shareCount,
    revisionNumber = revisionNumber,
    translations = translations?.keys?.map { WikiArticleTranslationResponse(it) } ?: emptyList(),
    defaultLanguage = defaultLanguage,
    subscriptionToken = subscriptionInfo?.token,
    commentCount = commentCount,
    likeCount = likeCountResponse,
    permissions = permissions,
    teaserImageWideUrl = teaserImageWideUrl,
    showTeaserWithText = showTeaserWithText,
)
