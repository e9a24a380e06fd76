/*
 * Tests FeaturedPostRepository.loadFeaturedPosts against a MockWebServer that answers two calls in
 * order: the post list first, then a contacts lookup for the posts' publishers. The first test
 * shows that a contact returned by the lookup is attached to the post whose publisher matches it,
 * while a post whose publisher has no returned contact gets none. The second test shows that a
 * failed lookup empties the whole result.
 */
package app.content

import app.image.BaseUrlResolver
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.Mockito.mock
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class FeaturedPostRepositoryTest {
    private val server = MockWebServer()
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build().create(CoyoApiInterface::class.java)
    private val repository = FeaturedPostRepository(mock(BaseUrlResolver::class.java), Dispatchers.Unconfined, OkHttpClient(), api)
    /**
     * p1 has publisher type USER and p2 lower-case user; both ids reach the contacts query, but
     * the lookup reply only holds u1.
     */
    private val posts = """[{"id":"p1","title":"Hello","publisher":{"id":"u1","type":"USER"},"contentLanguages":[]},
        {"id":"p2","title":"Hi","publisher":{"id":"u2","type":"user"},"contentLanguages":[]}]"""

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun userPublishersGetTheirContactAttached() {
        server.enqueue(MockResponse().setBody(posts))
        server.enqueue(MockResponse().setBody("""[{"id":"u1","displayName":"Ann Smith"}]"""))

        val featured = runBlocking { repository.loadFeaturedPosts() }

        assertEquals(listOf("p1", "p2"), featured.map { it.id })
        assertEquals("Ann Smith", featured[0].contactResponse?.displayName)
        // No contact came back for u2, so the second post's contactResponse stays null.
        assertNull(featured[1].contactResponse)
        // Discards the posts request so the next takeRequest returns the contacts request.
        server.takeRequest()
        assertEquals(listOf("u1", "u2"), server.takeRequest().requestUrl!!.queryParameterValues("ids"))
    }

    @Test
    fun aFailedContactsRequestDropsAllPosts() {
        server.enqueue(MockResponse().setBody(posts))
        // A 500 on the contacts request makes loadFeaturedPosts return an empty list even though
        // the posts request succeeded.
        server.enqueue(MockResponse().setResponseCode(500))

        assertTrue(runBlocking { repository.loadFeaturedPosts() }.isEmpty())
    }
}
