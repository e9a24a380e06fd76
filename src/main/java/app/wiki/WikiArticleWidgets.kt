package app.wiki

import app.community.CommunityMarker2
import app.community.Result
import app.news.observeWidgets
import kotlinx.coroutines.flow.Flow

/**
 * The widgets of the wiki article [wikiArticleId] (its content), from the layout of the app
 * [appOrPageId] for that article, stored and read back as results (the widget repository's
 * observeWidgets); written from WikiArticleTranslationLoader. [page] is the loader's count of
 * loads, which the layout does not use.
 */
@Suppress("UNUSED_PARAMETER")
fun CommunityMarker2.loadWikiArticle(
    appOrPageId: String,
    senderId: String,
    senderType: String?,
    wikiArticleId: String,
    page: Int,
    typeName: String,
    parentType: String,
    language: String?,
): Flow<Result> = observeWidgets(
    appOrPageId, typeName, parentType,
    resetTranslation = false,
    appLang = language,
    entityOwnerId = senderId,
    entityType = senderType,
    entityId = wikiArticleId,
)
