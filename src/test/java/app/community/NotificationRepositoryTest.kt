/*
 * Checks that NotificationRepository stores a fetched page of notifications in the memory
 * database. It then checks that the seen flag, and after that the clicked flag, of every stored
 * row is set once the server answers. The mock server answers three requests in order: the page,
 * an empty 204 and an empty 200. The stored() helper renders each row as id:seenclicked, so each
 * step's effect shows as one list.
 */
package app.community

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** A fetched page of notifications is stored, then marked seen and clicked once the server accepts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationRepositoryTest {

    @Test
    fun notificationsAreLoadedAndMarkedSeenAndClicked() = runBlocking {
        val server = MockWebServer()
        // The first response is a single page marked last, with two notifications that are neither
        // seen nor clicked.
        server.enqueue(MockResponse().setBody("""{"last":true,"content":[
            {"id":"n1","messageKey":"NOTIFICATION.USER.MENTION","created":5,"seen":false,"clicked":false,"typeName":"user-mention"},
            {"id":"n2","messageKey":"NOTIFICATION.COMMENT.NEW","created":6,"seen":false,"clicked":false,"typeName":"new-comment"}]}"""))
        // The second and third responses answer the seen call and the clicked call, in that order.
        // The 204 carries no body.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse())
        val context = ApplicationProvider.getApplicationContext<Application>()
        val memory = Room.inMemoryDatabaseBuilder(context, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        // SessionPreferences sits on real Robolectric SharedPreferences, so FeatureFlags reads
        // that file, in which the test sets nothing.
        val session = SessionPreferences(context.getSharedPreferences("session", Context.MODE_PRIVATE), context.resources, Moshi.Builder().build())
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build().create(CoyoApiInterface::class.java)
        val repository = NotificationRepository(api, memory, FeatureFlags(session), ErrorHandler())
        // Each row becomes its id followed by seen and clicked as 0/1 digits. For example, n1:10
        // means seen but not clicked. ORDER BY id keeps the list order fixed.
        fun stored() = memory.query("SELECT id, seen, clicked FROM notification ORDER BY id", arrayOf<Any?>())
            .use { c -> generateSequence { if (c.moveToNext()) "${c.getString(0)}:${c.getInt(1)}${c.getInt(2)}" else null }.toList() }
        var loaded = false

        // The callback only sets loaded, and asserting it right after the call shows that it ran
        // before fetchNotifications returned.
        repository.fetchNotifications(0, true) { loaded = true }
        assertEquals(true, loaded)
        assertEquals(listOf("n1:00", "n2:00"), stored())
        repository.markAllNotificationsAsSeen()
        assertEquals(listOf("n1:10", "n2:10"), stored())
        repository.markAllNotificationsAsClicked()
        assertEquals(listOf("n1:11", "n2:11"), stored())

        // Only the first recorded request, the page fetch, is checked. Its query starts with one
        // types parameter per type, in this order, and the trailing & shows that more parameters
        // follow.
        assertEquals(true, server.takeRequest().path!!.startsWith("/api/notifications?types=user-mention&types=new-comment&"))
        memory.close()
        server.shutdown()
    }
}
