/*
 * Fetches one blog item's details, adds counts and translations, stores it as a news item and
 * emits the raw response to the collector. A failed request, or a successful one with no body, is
 * emitted unchanged and stops the run. On success, like counts and comment counts are filled in
 * first. Translations are applied next, then the item is mapped, inserted and its subscriptions
 * synced. Widget translations are applied last, before the response is emitted.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.BlogItemDetailResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class BlogItemDetailFlow(
    private val repository: ContentRepository,
    private val itemId: String,
    private val spaceId: String,
    private val pageId: String,
    private val collector: FlowCollector<Response<BlogItemDetailResponse>>,
    private val shouldSubscribe: Boolean
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val response = repository.api.getArticleDetails("blog", itemId, spaceId, pageId, "*")
        if (!response.isSuccessful) {
            collector.emit(response)
            return
        }

        val blogItemDetailResponse = response.bodyOrNull() ?: run {
            collector.emit(response)
            return
        }
        // The like and comment helpers take lists, so the single item is wrapped in a one-element
        // list.
        val list = listOf(blogItemDetailResponse)
        repository.runParallel(
                FetchBlogLikes(repository, list)::invoke,
                LikeCountUpdater(list)
        )
        repository.runParallel(
                BlogIdsRequest(repository, list)::requestBlogs,
                CommentCountUpdater(repository, list)
        )

        repository.applyTranslations(blogItemDetailResponse)

        // shouldSubscribe is passed both to the news item mapping and to the widget translation
        // step below.
        val newsItem = blogItemDetailResponse.toNewsItem(shouldSubscribe)
        repository.newsDao.insert(newsItem)
        repository.commentableRepository.syncSubscriptions(listOf(newsItem))

        repository.applyWidgetTranslations(blogItemDetailResponse.id, blogItemDetailResponse.appId, shouldSubscribe)
        // Emitting only after the insert and the subscription sync means a collector receives the
        // response once the item is stored.
        collector.emit(response)
    }
}
