/*
 * Checks group-channel creation end to end through a real ChatRepository, which is backed by an
 * in-memory Room database and a Retrofit API on a signed-in client. The view model gets the two
 * picked contacts through its SavedStateHandle. The test first waits until the model's paged
 * contact list shows both of them. Only then does it read model.members and call createGroup,
 * first with an empty name and then with a real one. After each call it checks uiState, and at the
 * end it also checks the channel row in that same database.
 */
package com.quaranix.messenger.android.feature.createchannel.groupname

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagedList
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.contact.sync.ChannelRepository
import app.contact.sync.MessageStore
import app.contacts2.ContactListFactory
import app.createchannel.groupname.Done
import app.createchannel.groupname.Pending
import app.content.ChatRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.model.Contact
import app.contacts2.SelectedContact
import app.standin.StandInLogin
import app.sync2.MessageSyncer
import app.sync2.PreviewStatusRepository
import com.quaranix.messenger.android.io.adapter.NotificationTypeAdapter
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/** Job 9: a group channel is created with the picked contacts and a name; the backend refuses an empty name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateGroupChannelViewModelTest {

    @Test
    fun createsGroupWithPickedContactsAndRefusesEmptyName() {
        // The result destructures into the base URL and the OkHttp client that every API call in
        // this test goes through.
        val (base, client) = StandInLogin.signIn("anna.berg", "harbor-2026")
        // Moshi consults adapters added with add before those added with addLast, so
        // NotificationTypeAdapter takes precedence over the reflective Kotlin factory.
        val api = Retrofit.Builder().baseUrl(base).client(client).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(NotificationTypeAdapter()).addLast(KotlinJsonAdapterFactory()).build()))
            .build().create(CoyoApiInterface::class.java)

        val context = ApplicationProvider.getApplicationContext<Application>()
        // Main-thread queries are allowed because the final assertion reads the channel DAO
        // directly on the test thread.
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val prefs = Mockito.mock(SessionPreferences::class.java)
        // Only getUserId is stubbed; every other call on the mock returns Mockito's default value.
        Mockito.`when`(prefs.getUserId()).thenReturn("u1")
        val store = MessageStore(database, app.image.UuidGenerator())
        // The chat and channel repositories share one store and one database, so a created channel
        // is visible to the DAO read at the end.
        val chats = ChatRepository(prefs, api, store,
            ChannelRepository(database, syncmarker.SyncMarkerDaoFactory(context.getSharedPreferences("s", Context.MODE_PRIVATE)), prefs, store),
            Mockito.mock(PreviewStatusRepository::class.java), ErrorHandler())
        val picked = listOf(Contact(id = "u2", displayName = "Ben Kohl", displayNameInitials = "BK"), Contact(id = "u3", displayName = "Cara Lind", displayNameInitials = "CL"))
        // The trampoline schedulers run the contact list's Rx work on the calling thread, and the
        // key "contacts" hands the model the picked list.
        val model = CreateGroupChannelViewModel(ErrorHandler(), chats, MessageSyncer(store, api, Dispatchers.IO), Dispatchers.IO,
            ContactListFactory(ErrorHandler(), Schedulers.trampoline(), Schedulers.trampoline()), prefs,
            SavedStateHandle(mapOf("contacts" to picked)))
        val shown = mutableListOf<List<String>>()
        // Each delivered page is reduced to its display names; the casts and the !! fail the test
        // if an item is not a SelectedContact or has no name.
        model.contactsPagedList.observeForever { page -> shown.add((page as PagedList<*>).map { (it as SelectedContact).contact.displayName!! }) }
        // Polls at most 100 times, about two seconds in all, idling the main looper so posted
        // LiveData values arrive; once the last page holds two names, the remaining rounds do
        // nothing.
        repeat(100) { if (shown.lastOrNull().orEmpty().size < 2) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(listOf("Ben Kohl", "Cara Lind"), shown.last())

        // An empty name is refused, and the model's state becomes Pending.failed.
        model.createGroup("", model.members)
        shadowOf(Looper.getMainLooper()).idle() // the answer is observed on the main thread
        assertEquals(Pending.failed, model.uiState.value)

        model.createGroup("Harbor crew", model.members)
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws, and so fails the test, if the state is anything other than Done.
        val channel = (model.uiState.value as Done).channel
        assertEquals("Harbor crew", channel.name)
        assertEquals("Harbor crew", database.channelDao().observeChannel(channel.id).blockingFirst().name)
        database.close()
    }
}
