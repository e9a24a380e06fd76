package app.wiki

import androidx.lifecycle.asFlow
import app.community.ExceptionResult
import app.community.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The stored wiki article [articleId] as results, written from its reader
 * (WikiArticleViewModel.articleLiveData, whose value the wiki screen reads as a WikiArticle): a
 * pending result with no value first, then the first stored row (or null) each time the rows
 * change. The server load that fills the row runs elsewhere (the view model's reloads).
 */
fun CommentCountRepository.loadArticle(articleId: String, senderId: String, appId: String): Flow<Result> =
    dao.findArticleById(articleId).asFlow()
        .map<List<com.quaranix.messenger.android.io.persistence.data.WikiArticle>, Result> { articles ->
            ExceptionResult(articles.firstOrNull(), null)
        }
        .onStart { emit(ExceptionResult(null, null)) }
