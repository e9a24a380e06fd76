/*
 * Drives LaunchpadRepository against a mocked API and a mocked translations source. The API
 * answers the categories call with fixed JSON and the favourite put with success, and it throws
 * for every other method. getLaunchpadCategories returns the categories renamed for display, while
 * fetchLaunchpadCategories returns the server names unchanged. The favourite calls return a
 * Boolean that follows whether the server answered.
 */
package app.launchpad

import app.community.TranslationsRepository
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.Mockito
import retrofit2.Response
import java.io.IOException

/** The launchpad's categories come from the server; "favorites" and "personal" get the app's own names. */
class LaunchpadRepositoryTest {

    private val categories = """[
        {"id":"c1","name":"favorites","links":{"content":[{"id":"l1","name":"Wiki","url":"https://intra.example/wiki","favorite":true}]}},
        {"id":"c2","name":"personal","links":{"content":[]}},
        {"id":"c3","name":"Tools","links":{"content":[{"id":"l2","name":"Jira","url":"https://jira.example"}]}}
    ]"""

    /**
     * The default answer is keyed by method name, so any method not listed here, such as the
     * favourite delete, throws IOException and exercises the repository's failure path.
     */
    private val api = Mockito.mock(CoyoApiInterface::class.java) { call ->
        when (call.method.name) {
            "getLaunchpadCategories" -> Response.success(categories.toResponseBody())
            "putFavoriteLaunchpad" -> Response.success(Unit)
            else -> throw IOException("offline")
        }
    }

    /**
     * Display names exist only for these two resource ids, and every other id gives null; Tools
     * has no entry and keeps its server name, as the assertion below shows.
     */
    private val translations = Mockito.mock(TranslationsRepository::class.java) { call ->
        when (call.arguments[0]) {
            R.string.launchpad_favorites -> "My favourites"
            R.string.launchpad_links -> "My links"
            else -> null
        }
    }

    /**
     * The Room database is a plain Mockito mock with default answers.
     */
    private val repository = LaunchpadRepository(api, Mockito.mock(androidx.room.RoomDatabase::class.java), translations)

    @Test
    fun categoriesAreNamedForTheUserAndFavouritesToggleOnlyWhenTheServerAnswers() = runBlocking {
        val named = repository.getLaunchpadCategories()!!
        // favorites and personal are replaced by the translated names, while Tools is kept exactly
        // as the server sent it.
        assertEquals(listOf("My favourites", "My links", "Tools"), named.map { it.name })
        assertEquals("Wiki", named[0].content.content[0].name)

        // fetchLaunchpadCategories leaves the names as sent, so the renaming happens only in
        // getLaunchpadCategories.
        assertEquals(listOf("favorites", "personal", "Tools"), repository.fetchLaunchpadCategories()!!.map { it.name })

        assertTrue(repository.putFavorite("l2"))
        // deleteFavorite reaches the mock's else branch, which throws, and the failure comes back
        // as false rather than as an exception.
        assertFalse(repository.deleteFavorite("l1"))
    }
}
