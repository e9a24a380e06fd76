package app.wiki

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import app.mapper.toWikiArticle
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleResponse
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import kotlinx.coroutines.runBlocking

/**
 * The wiki app's article pages, written from CommentCountRepository.createPager (no file holds
 * it): the articles of the app (the children of [filterSetting] when it is given), fetched page
 * by page; the repository's loadingComplete is set when the last page has come.
 * [isFlagged] is passed by createPager's callers; no file shows what it selects.
 */
class WikiArticleDataSourceFactory(
    private val repository: CommentCountRepository,
    private val appId: String,
    private val senderId: String,
    private val filterSetting: String?,
    private val isFlagged: Boolean,
) : DataSource.Factory<Int, WikiArticle>() {

    override fun create(): DataSource<Int, WikiArticle> = object : PageKeyedDataSource<Int, WikiArticle>() {
        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, WikiArticle>) {
            val page = loadPage(0)
            callback.onResult(page?.content.orEmpty().map { it.toWikiArticle() }, null, if (page == null || page.last) null else 1)
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, WikiArticle>) {
            val page = loadPage(params.key)
            callback.onResult(page?.content.orEmpty().map { it.toWikiArticle() }, if (page == null || page.last) null else params.key + 1)
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, WikiArticle>) {
            callback.onResult(emptyList(), null)
        }
    }

    /** One page of articles, or null when the request failed (the error handler has it). */
    @Suppress("UNCHECKED_CAST")
    private fun loadPage(page: Int): ContentResponse<WikiArticleResponse>? = runBlocking {
        (repository.safeCall {
            repository.apiInterface.getWikiArticles(senderId, appId, filterSetting, page, repository.pagingConfig.pageSize)
        }?.body() as ContentResponse<WikiArticleResponse>?).also { repository.loadingComplete = it?.last ?: false }
    }
}
