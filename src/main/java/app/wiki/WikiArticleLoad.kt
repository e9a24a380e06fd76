package app.wiki

import app.community.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The wiki article [articleId] of the app [appId] as results, read by WikiArticleViewModel's
 * articleLiveData (its value a WikiArticle): pending results with no value while the stored row
 * is first read, then the article's details are fetched in the user's content language and
 * stored (LoadArticleFlowLambda), and the stored article follows each time its row changes.
 */
@Suppress("UNCHECKED_CAST")
fun CommentCountRepository.loadArticle(articleId: String, senderId: String, appId: String): Flow<Result> =
    flow(LoadArticleFlowLambda(this, articleId, prefs.currentLanguage(), appId, articleId)) as Flow<Result>
