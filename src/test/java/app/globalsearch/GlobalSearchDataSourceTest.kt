/*
 * Checks GlobalSearchDataSource as a PageKeyedDataSource. loadInitial fetches the first page of
 * the event search and hands back a next key, and loadAfter uses that key to fetch the following
 * page. Both callbacks record each page with its next key in one list. The recorded requests show
 * the search term, type filter and page parameter the source sends. A page marked last ends paging
 * with a null key.
 */
package app.globalsearch

import android.app.Application
import androidx.paging.PageKeyedDataSource
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import search2.GlobalSearchItemType
import search2.SearchEventEntity

/** The global search's list of one type: events found by their text, page after page until the server's last page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalSearchDataSourceTest {

    @Test
    fun eventsAreFoundByTheirTextUntilTheLastPage() {
        val server = MockWebServer()
        // The first page is not last and holds one event. Its sender carries the avatar URL and
        // initials that the source copies into SearchEventEntity.
        server.enqueue(MockResponse().setBody("""{"last":false,"content":[{"id":"e1","displayName":"Summer party",
            "excerpt":"Barbecue at pier 4","modified":5,"sender":{"id":"e1","slug":"summer-party","created":1,"modified":5,
            "displayName":"Summer party","displayNameInitials":"SP","color":"#fff","public":true,
            "imageUrls":{"avatar":"sp.png","cover":null},"typeName":"event"}}]}"""))
        // The second page is flagged last and has no content, so its next key is expected to be
        // null.
        server.enqueue(MockResponse().setBody("""{"last":true,"content":[]}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(CoyoApiInterface::class.java)
        val source = GlobalSearchDataSource(api, GlobalSearchItemType.EVENT, "summer")
        // Each entry pairs a page's items with the key for the page after it.
        val pages = mutableListOf<Pair<List<Any>, Int?>>()

        // The test reads pages right after each call, so it relies on both loads delivering their
        // result before they return.
        source.loadInitial(PageKeyedDataSource.LoadInitialParams<Int>(10, false), object : PageKeyedDataSource.LoadInitialCallback<Int, Any>() {
            override fun onResult(data: List<Any>, previousPageKey: Int?, nextPageKey: Int?) {
                pages += data to nextPageKey
            }
            // The positioned overload forwards to the plain one, so the page is recorded whichever
            // overload is called.
            override fun onResult(data: List<Any>, position: Int, totalCount: Int, previousPageKey: Int?, nextPageKey: Int?) =
                onResult(data, previousPageKey, nextPageKey)
        })
        // The key from the first page, 1, becomes the page requested next.
        source.loadAfter(PageKeyedDataSource.LoadParams(pages.last().second!!, 10), object : PageKeyedDataSource.LoadCallback<Int, Any>() {
            override fun onResult(data: List<Any>, adjacentPageKey: Int?) {
                pages += data to adjacentPageKey
            }
        })

        // The first page maps to one entity with next key 1. The second page is empty and has no
        // next key.
        assertEquals(listOf(listOf(SearchEventEntity("Summer party", "sp.png", "SP", "event", "e1")) to 1, emptyList<Any>() to null), pages)
        val first = server.takeRequest().requestUrl!!
        // The first request carries no page parameter. The term goes in term, and the item type
        // goes in filters as type=event.
        assertEquals(listOf("/api/search", "summer", "type=event", null),
            listOf(first.encodedPath, first.queryParameter("term"), first.queryParameter("filters"), first.queryParameter("page")))
        // The follow-up request asks for page 1, the key returned by the first load.
        assertEquals("1", server.takeRequest().requestUrl!!.queryParameter("page"))
        server.shutdown()
    }
}
