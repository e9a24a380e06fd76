/*
 * Fetches comment-count data for one article through commentsInteractor and writes the article's
 * total to newsDao; any exception goes to viewModelErrorHandler instead of reaching the caller.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.receive.ContentResponse

// Loads the comment count of one article and stores it.
internal suspend fun BlogArticleDetailsViewModel.loadCommentCount(
    additionalParam: TargetTypeEnum, blogId: String, articleId: String
) {
    try {
        (commentsInteractor.loadContents(
            additionalParam, blogId, listOf<String>(articleId)
        ).body() as Map<String, ContentResponse<*>>?)?.forEach {
            // Only the entry keyed by this article's id is stored, and a null response body stores
            // nothing.
            if(it.key == articleId) {
                val countResponse = it.value
                newsDao.updateCommentCount(countResponse.totalElements, articleId)
            }
        }
    } catch (e: Exception) {
        viewModelErrorHandler.handleError(e)
    }

}
