package com.quaranix.messenger.android.feature.home.dashboard

import android.app.Application
import app.community.CommunityMarker2
import app.community.FeedCallbacks
import app.content.SubscriptionRepository as NewsItemStore
import app.home.ArticleContentUiModel
import app.persistence.dao.CommentDao2
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.actions2.FeatureFlags
import app.community.CommunityRepository
import app.community.FeedRepositoryListener
import app.community.StringResolver
import app.community.TranslationsDb
import app.contact.sync.ContactSyncRepository
import app.content.ContentRepository
import app.content.FeaturedPostRepository
import app.content.PageRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.events.EventRepositoryImpl
import app.image.AnalyticsTracker
import app.launchpad.LaunchpadRepository
import app.persistence.dao.CustomTranslationDao
import app.standin.StandInLogin
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.Subscription
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import syncmarker.SyncMarkerDaoFactory

/** Job 4: the dashboard lists the sections the user may see and fills "My pages" with the pages followed on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardViewModelTest {

    @Test
    fun sectionsAreListedAndMyPagesFilled() {
        val (base, client) = StandInLogin.signIn("anna.berg", "harbor-2026")
        val api = Retrofit.Builder().baseUrl(base).client(client).addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
            .build().create(CoyoApiInterface::class.java)
        runBlocking { api.addSubscription("u1", Subscription(senderId = "pg2", targetId = "pg2", targetType = "page")) }

        val app = ApplicationProvider.getApplicationContext<Application>()
        val preferences = app.getSharedPreferences("session", Context.MODE_PRIVATE)
        val prefs = SessionPreferences(preferences, app.resources, Moshi.Builder().build())
        prefs.setUserId("u1")
        prefs.setBackendVersionInfo(BackendVersion(19))
        prefs.rxPreferences.getStringSet("global_permissions").set(setOf("ACCESS_PAGES"))
        val database = Room.inMemoryDatabaseBuilder(app, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val memory = Room.inMemoryDatabaseBuilder(app, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val translations = StringResolver(app, CustomTranslationDao(Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java)
            .allowMainThreadQueries().build()), api)
        val model = DashboardViewModel(mock(CommunityRepository::class.java),
            PageRepository(api, prefs, ErrorHandler(), memory.pageDao(), memory.pageAppDao(), Dispatchers.IO),
            ContentRepository(api, ErrorHandler(), prefs, memory.newsDao(), mock(CommentDao2::class.java), mock(NewsItemStore::class.java),
                Dispatchers.IO, mock(FeedCallbacks::class.java), FeatureFlags(prefs), mock(CommunityMarker2::class.java)),
            EventRepositoryImpl(api, memory, translations), FeatureFlags(prefs),
            ContactSyncRepository(database, prefs, SyncMarkerDaoFactory(preferences), api, ErrorHandler()), prefs,
            mock(FeaturedPostRepository::class.java), mock(AnalyticsTracker::class.java), mock(LaunchpadRepository::class.java),
            translations, mock(FeedRepositoryListener::class.java))

        model.loadSections()
        repeat(250) {
            if (model.pagesState.value.isLoading || model.storiesState.value.isLoading) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        assertEquals(listOf("Trending articles", "My pages"), model.sectionsState.value.map { it.name })
        assertEquals(listOf("pg2"), (model.pagesState.value.data as List<*>).map { (it as Page).pageId })
        // Trending: the last 30 days' articles by score (likes and comments), mapped for the cards.
        assertEquals(listOf("Two new cranes at pier 4", "The canteen's new menu", "Open day for families"),
            (model.storiesState.value.data as List<*>).map { (it as ArticleContentUiModel).title })
        // The trending load turns the refresh indicator off.
        assertEquals(false, model.navigationState.value)
        database.close()
        memory.close()
    }
}
