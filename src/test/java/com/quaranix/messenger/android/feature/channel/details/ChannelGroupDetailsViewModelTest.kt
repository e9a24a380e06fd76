/*
 * Builds a real ChatRepository and ChannelGroupDetailsViewModel over an in-memory Room database
 * seeded with four contacts, one group channel and its member rows, while a MockWebServer answers
 * the API calls. The view model is kept observed, and the local members helper polls its paged
 * channel list until the member ids match what is expected. A removal then goes through the
 * repository: it sends a DELETE, and the server's channel JSON is stored in place of the old
 * members. The list is read again, and only the members in that answer remain. The database and
 * server are shared by every step and are closed at the end.
 */
package com.quaranix.messenger.android.feature.channel.details

import app.di.WebSocketServiceConnection
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.community.StringResolver
import app.contact.sync.ChannelRepository
import app.contact.sync.MessageStore
import app.content.ChatRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.image.UuidGenerator
import app.model.Contact
import app.sync2.PreviewStatusRepository
import com.quaranix.messenger.android.io.adapter.NotificationTypeAdapter
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.UserRole
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.Moshi
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import syncmarker.SyncMarkerDaoFactory

/**
 * A group channel's details (job 8): its active members by name, the admin marked as such; a member
 * removed through the server is gone from the list (the server's answer leaves it out: the channel's stored
 * members are replaced).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelGroupDetailsViewModelTest {

    @Test
    fun groupDetailsListMembersWithRolesAndDropARemovedMember() {
        val server = MockWebServer()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val prefs = app.getSharedPreferences("session", Context.MODE_PRIVATE)
        val session = SessionPreferences(prefs, app.resources, Moshi.Builder().build())
        // The signed-in user id is "me". The channel row below also lists "me" in its admins
        // column, and the first assertion expects "me" to be the only ADMIN.
        session.rxPreferences.getString("userId").set("me")
        val db = Room.inMemoryDatabaseBuilder(app, CoyoDatabase::class.java).allowMainThreadQueries().build()
        db.contactDao().insertIfAbsent(arrayListOf(
            Contact(id = "me", displayName = "Me", displayNameInitials = "M", active = true),
            Contact(id = "bob", displayName = "Bob Baker", displayNameInitials = "BB", active = true),
            Contact(id = "cleo", displayName = "cleo Crane", displayNameInitials = "CC", active = true),
            Contact(id = "dan", displayName = "Dan Dell", displayNameInitials = "DD", active = true)))
        // The channel and membership rows are written with raw SQL on the open helper, not through
        // a DAO.
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO channel (id, type, name, updated, updatedId, admins, deleted, muted) VALUES ('team', 'GROUP', 'Harbour team', 1, 1, 'me', 0, 0)")
        // "dan" is stored with active 0, so the expected list leaves him out even though his
        // contact row is active.
        for ((contact, active) in listOf("me" to 1, "bob" to 1, "cleo" to 1, "dan" to 0)) {
            // The contact id and active flag are bound as arguments, not spliced into the SQL
            // text.
            sql.execSQL("INSERT INTO channel_contact (channelId, contactId, active, deleted) VALUES ('team', ?, ?, 0)", arrayOf<Any>(contact, active))
        }
        val store = MessageStore(db, UuidGenerator())
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(NotificationTypeAdapter()).build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(CoyoApiInterface::class.java)
        // Dispatchers.Unconfined starts coroutine work on the calling thread. The socket
        // connection is a bare Mockito mock, so its methods do nothing.
        val repository = ChatRepository(session, api, store, ChannelRepository(db, SyncMarkerDaoFactory(prefs), session, store),
            PreviewStatusRepository(app, api, session, Dispatchers.Unconfined, ErrorHandler(), mock(WebSocketServiceConnection::class.java)), ErrorHandler())
        // Schedulers.trampoline runs Rx work on the calling thread. The "channelId" entry in the
        // SavedStateHandle picks the seeded "team" channel.
        val model = ChannelGroupDetailsViewModel(Schedulers.trampoline(), repository, ErrorHandler(), session, db.channelDao(),
            db.unreadMessageCountDao(), StringResolver(app, db.customTranslationDao(), mock(CoyoApiInterface::class.java)),
            SavedStateHandle(mapOf("channelId" to "team")))
        // An empty observer keeps the LiveData active, so the view model keeps producing values
        // that the polling loop can read.
        model.channel.observeForever {}

        // Polls up to 100 times, idling the main looper and then sleeping 20 ms, which gives
        // roughly two seconds at most. It returns early once the ids match. Otherwise it returns
        // the last list it read, so the assertion shows what was actually listed.
        fun members(expected: List<String>): List<Pair<String, UserRole>> {
            var listed = emptyList<Pair<String, UserRole>>()
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                listed = model.channel.value?.snapshot()?.map { it.member.contactId to it.role } ?: emptyList()
                if (listed.map { it.first } == expected) return listed
                Thread.sleep(20)
            }
            return listed
        }

        // The order bob, cleo, me rules out a case-sensitive sort on display names, which would
        // give "Bob Baker", "Me", "cleo Crane".
        assertEquals(listOf("bob" to UserRole.MEMBER, "cleo" to UserRole.MEMBER, "me" to UserRole.ADMIN), members(listOf("bob", "cleo", "me")))
        assertEquals("Harbour team", model.channelPage.value?.name)

        // Builds one member entry of the server's JSON. The "USER" role sent for cleo comes back
        // as UserRole.MEMBER in the last assertion.
        fun member(id: String, name: String, role: String, active: Boolean) =
            """{"user":{"id":"$id","displayName":"$name"},"role":"$role","active":$active,"deleted":false}"""
        // This body is the answer to the DELETE. It omits both bob and dan, and its updated and
        // updatedId values are newer than the seeded ones.
        server.enqueue(MockResponse().setBody("""{"id":"team","type":"GROUP","name":"Harbour team","updated":2,"updatedId":2,"members":[""" +
            listOf(member("me", "Me", "ADMIN", true), member("cleo", "cleo Crane", "USER", true)).joinToString(",") + "]}"))
        // blockingFirst waits for the first emission, so the server answer has been handled before
        // the request is checked.
        repository.removeMember("team", "bob").blockingFirst()

        val request = server.takeRequest()
        assertEquals("DELETE", request.method)
        assertEquals("/api/channels/team/members/bob", request.path)
        // Bob is gone only because the stored members were replaced by the server's list. Cleo
        // keeps MEMBER and "me" keeps ADMIN.
        assertEquals(listOf("cleo" to UserRole.MEMBER, "me" to UserRole.ADMIN), members(listOf("cleo", "me")))
        db.close()
        server.shutdown()
    }
}
