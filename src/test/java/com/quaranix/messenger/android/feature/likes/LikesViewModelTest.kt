/*
 * Checks that the likes view model pages the likes of post p1 through LikeManager and a Retrofit
 * API pointed at a MockWebServer. The paged list is observed and the main looper is pumped until
 * two items arrive. The test then checks the order of the sender names and the exact request path.
 */
package com.quaranix.messenger.android.feature.likes

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.LikeManager
import app.community.StringResolver
import app.community.TranslationsDb
import app.contact.sync.CommentRepository
import app.error.ErrorHandler
import app.persistence.dao.CustomTranslationDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Job 5, who liked: opening the likes of a post fetches them and lists the senders, newest like first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LikesViewModelTest {

    /**
     * Builds one like as JSON: a like of timeline item p1 by a user whose id and slug are both
     * sender, with the given display name and created time.
     */
    private fun like(sender: String, name: String, created: Long) = """{"created":$created,"target":{"id":"p1","typeName":"timeline-item"},
        "sender":{"id":"$sender","slug":"$sender","created":1,"modified":2,"displayName":"$name","public":true,"imageUrls":{},"typeName":"user"}}"""

    @Test
    fun listsTheSendersWhoLikedAPostNewestFirst() {
        val server = MockWebServer()
        // The server answers with the older like (created 10) before the newer one (created 30),
        // yet the list must show the newer one first.
        server.enqueue(MockResponse().setBody("""{"content":[${like("u2", "Bea Brandt", 10)},${like("u3", "Cem Celik", 30)}]}"""))
        val context = ApplicationProvider.getApplicationContext<Application>()
        val memory = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(CoyoApiInterface::class.java)
        val manager = LikeManager(Dispatchers.Unconfined, memory, database, api, CommentRepository(memory), ErrorHandler())
        val translations = Room.inMemoryDatabaseBuilder(context, TranslationsDb::class.java).allowMainThreadQueries().build()
        val resolver = StringResolver(context, CustomTranslationDao(translations), Mockito.mock(CoyoApiInterface::class.java))

        val model = LikesViewModel(Dispatchers.Unconfined, manager, Mockito.mock(FeatureFlags::class.java), resolver,
            SavedStateHandle(mapOf("key_id" to "p1", "key_type" to "timeline-item")))
        // A LiveData paged list only loads while it has an active observer, so an empty observer
        // stays attached for the rest of the test.
        model.pagedList.observeForever {}
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to five seconds, sleeping 20 ms and idling the main looper each round so
        // that results posted there are delivered; on timeout, check throws with the current
        // value.
        while (model.pagedList.value?.size != 2) {
            check(System.currentTimeMillis() < deadline) { "not loaded: ${model.pagedList.value}" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("Cem Celik", "Bea Brandt"), model.pagedList.value!!.map { it!!.like.senderDisplayName })
        // The request asks for created descending, with %2C as the URL-encoded comma, at offset 0,
        // limit 0 and page 0.
        assertEquals("/api/likes/timeline-item/p1/list?offset=0&limit=0&page=0&sort=created%2CDESC", server.takeRequest().path)
        memory.close()
        database.close()
        server.shutdown()
    }
}
