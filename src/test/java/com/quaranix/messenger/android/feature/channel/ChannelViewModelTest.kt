package com.quaranix.messenger.android.feature.channel

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.StringResolver
import app.community.TranslationsDb
import app.contact.sync.ChannelRepository
import app.contact.sync.ContactSyncRepository
import app.contact.sync.MessageStore
import app.contact.sync.UploadRepository
import app.content.ChatRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.image.ColorParser
import app.image.UriSizeReader
import app.image.UuidGenerator
import app.persistence.dao.CustomTranslationDao
import app.standin.StandInLogin
import app.sync2.AttachmentUploadManager
import app.sync2.FileRepository
import app.time.TimeRenderer
import com.quaranix.messenger.android.io.adapter.NotificationTypeAdapter
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import syncmarker.SyncMarkerDaoFactory

/** An opened group channel shows its name and its members, as the backend stand-in serves them to a member. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelViewModelTest {

    @Test
    fun openedChannelShowsItsNameAndMembers() {
        // The pair gives the base URL and the HTTP client that Retrofit is built with below.
        val (base, client) = StandInLogin.signIn("anna.berg", "harbor-2026")
        val api = Retrofit.Builder().baseUrl(base).client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(NotificationTypeAdapter()).addLast(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(CoyoApiInterface::class.java)

        val app = ApplicationProvider.getApplicationContext<Application>()
        // Main-thread queries are allowed because the trampoline schedulers below run database
        // work on the test thread.
        val database = Room.inMemoryDatabaseBuilder(app, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val translations = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        val prefs = app.getSharedPreferences("session", Context.MODE_PRIVATE)
        val session = SessionPreferences(prefs, app.resources, Moshi.Builder().build())
        // The session's user is u1, which must appear among the channel's expected members.
        session.setUserId("u1")
        val store = MessageStore(database, UuidGenerator())
        val channels = ChannelRepository(database, SyncMarkerDaoFactory(prefs), session, store)
        // The request runs under runBlocking and its result is stored before the model exists. A
        // missing body fails the test at the !! operator.
        channels.upsertChannels(runBlocking { api.getChannels(null, 50, "updatedId,desc", true, null, null) }.body()!!)

        // The trampoline schedulers and the executor that calls run() directly keep the work on
        // the calling thread. The SavedStateHandle's channelId must match the c2 observed below.
        val model = ChannelViewModel("voice.m4a", session, Schedulers.trampoline(), Schedulers.trampoline(), { it.run() }, ErrorHandler(),
            UuidGenerator(), Mockito.mock(FileRepository::class.java), Mockito.mock(AttachmentUploadManager::class.java),
            UploadRepository(database, Schedulers.trampoline(), ErrorHandler(), UuidGenerator()), TimeRenderer(), ColorParser(app, session),
            store, channels, ContactSyncRepository(database, session, SyncMarkerDaoFactory(prefs), api, ErrorHandler()), Dispatchers.IO,
            FeatureFlags(session), Mockito.mock(ChatRepository::class.java),
            StringResolver(app, CustomTranslationDao(translations), api), UriSizeReader(app), SavedStateHandle(mapOf("channelId" to "c2")))
        val contacts = model.observeChannelContacts("c2")
        // Empty forever-observers make both LiveData active, so their values are produced at all.
        model.channelLiveData.observeForever {}
        contacts.observeForever {}

        // Each of the 250 rounds polls and waits about 20 ms while a value is missing, for at most
        // about 5 seconds. Once both values are set, the remaining rounds do nothing.
        repeat(250) {
            if (model.channelLiveData.value == null || contacts.value == null) {
                Thread.sleep(20)
                // Idling the main looper delivers values posted from other threads.
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        assertEquals("Terminal crew", model.channelLiveData.value?.name)
        // Each contact is cast to app.model.Contact, so any other item type fails the test with a
        // ClassCastException.
        assertEquals(setOf("u1", "u2", "u4"), contacts.value!!.channelContacts.map { (it as app.model.Contact).id }.toSet())
        database.close()
        translations.close()
    }
}
