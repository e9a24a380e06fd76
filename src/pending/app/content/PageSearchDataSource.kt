/*
 * Supplies page search results to its g4_2 base. h loads the page in params.a and passes params.a
 * + 1 to callback.m, i does nothing, and j loads page 0. Both loaders go through fetchPages, which
 * makes two blocking calls, first the page feed and then the user's subscriptions for the returned
 * pages, and joins the two into SearchableItem values. Exceptions from either call go to
 * errorHandler, and the callback is then not invoked.
 */
package app.content

import app.error.ErrorHandler
import app.feed2.PageWithSubscriptionInfo
import app.image.JsonMapConverter
import app.search.ui.SearchableItem
import com.quaranix.messenger.android.io.model.receive.SubscriptionsResponse
import retrofit2.Response
import v7.d4_2
import v7.g4_2
import app.ui.compose.g_2
import app.ui.compose.i_2

class PageSearchDataSource(
    private val searchTerm: String,
    private val pageRepository: PageRepository,
    private val excludedPageIds: List<String>?,
    private val errorHandler: ErrorHandler
) : g4_2<Int, SearchableItem>() {

    override fun h(params: d4_2<Int>, callback: g_2<Int, SearchableItem>) {
        try {
            fetchPages(params.a, searchTerm, excludedPageIds)
                .also { callback.m(params.a + 1, it) }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    override fun i(params: d4_2<Int>, callback: g_2<Int, SearchableItem>) {
        // no back loading
    }

    override fun j(params: k4.f_2, callback: i_2<Int, SearchableItem>) {
        try {
            fetchPages(0, searchTerm, excludedPageIds).also {
                callback.K(it, 0, 1)
            }
        } catch (e: Exception) {
            errorHandler.handle(e)
        }
    }

    private fun fetchPages(
        page: Int,
        name: String,
        excludedPageIds: List<String>?
    ): List<SearchableItem> {
        val loadSize = 10
        val feedResponse = pageRepository.api.getPageFeed(
            page,
            null,
            JsonMapConverter.encode("", excludedPageIds),
            loadSize,
            "displayName,description",
            name,
            "displayNameSort.en"
        ).execute()
        val body = feedResponse.body()

        val pageIds = body?.let {
            it.content?.joinToString(",") { cp ->
                cp.id
            }
        }

        // All returned ids are sent as one comma-joined string. When there is no body or no
        // content, an empty successful response is used instead, so no page is matched to a
        // subscription.
        val responses = pageIds?.let {
            pageRepository.api.getSubscriptionsSynchronously(
                pageRepository.sharedPrefs.getUserId(),
                listOf(it)
            ).execute() ?: Response.success(emptyList<SubscriptionsResponse>())

        } ?: Response.success(emptyList<SubscriptionsResponse>())

        val response = responses.body()
        // The map is keyed by senderId and looked up by page id below. If two subscriptions share
        // a senderId, the later one wins.
        val pageSubscriptions = response?.map {
            it.senderId to it
        }?.toMap() ?: emptyMap()

        // A page counts as subscribed when a subscription exists for its id. autoSubscribe is
        // false when there is none.
        return feedResponse
            .unwrapBody()
            ?.content
            ?.map { pageResponse ->
                SearchableItem(
                    PageWithSubscriptionInfo(
                        pageResponse,
                        pageSubscriptions[pageResponse.id] != null,
                        pageSubscriptions[pageResponse.id]?.autoSubscribe ?: false
                    ).toPage()
                )
            }.orEmpty()
    }
}
