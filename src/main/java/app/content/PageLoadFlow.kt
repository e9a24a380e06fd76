/*
 * Loads a page, checks whether the current user subscribes to it, stores a subscription-aware copy
 * in pageDao and emits the page response. The subscription result decides both whether anything is
 * stored and the subscribed and autoSubscribe flags.
 */
package app.content

import com.quaranix.messenger.android.io.model.receive.PageItemResponse
import com.quaranix.messenger.android.io.persistence.data.Page
import app.feed2.PageWithSubscriptionInfo
import app.mapping.toPage
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class PageLoadFlow(
    private val repository: PageRepository,
    private val pageId: String,
    private val collector: FlowCollector<Response<PageItemResponse>>
) : suspend () -> Unit {
    override suspend fun invoke() {
        val response = repository.api.getPage(pageId, "*")
        // A failed page request returns without emitting, so the collector receives no value.
        if (!response.isSuccessful) return

        response.bodyOrNull()?.let { pageItemResponse ->
            var page = pageItemResponse.toPage()
            var subscribedPage: Page? = null
            // The subscription lookup asks about this one page id, for the user id kept in
            // sharedPrefs.
            val subscriptionResponse = repository.api.getSubscriptions(repository.sharedPrefs.getUserId(), listOf(page.pageId))
            if (subscriptionResponse.isSuccessful) {
                // get subscription map from backend
                val subscriptionResponseBody = subscriptionResponse.body()
                if (subscriptionResponseBody != null) {
                    // Subscriptions are keyed by senderId. A page counts as subscribed when an
                    // entry has its page id: a match with autoSubscribe true gives (true, true),
                    // and no match gives (false, false).
                    val subscriptionMap = subscriptionResponseBody.associateBy { it.senderId }
                    subscribedPage = PageWithSubscriptionInfo(
                        pageItemResponse,
                        subscriptionMap[page.pageId] != null,
                        subscriptionMap[page.pageId]?.autoSubscribe ?: false
                    ).toPage()
                }
            }
            // only a page enriched with subscription info is stored
            subscribedPage?.let { repository.pageDao.insert(it) }
        }

        // This is reached even when the page body or the subscription body was null, or the
        // subscription request failed. In those cases nothing was stored.
        collector.emit(response)
    }
}
