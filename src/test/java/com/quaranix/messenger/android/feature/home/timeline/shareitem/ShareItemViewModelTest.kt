package com.quaranix.messenger.android.feature.home.timeline.shareitem

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.community.FeedDataSource
import app.contact.sync.ContactSyncRepository
import app.content.CoyoApiHolder
import app.content.ImageApiHolder
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import syncmarker.SyncMarkerDaoFactory

/** Job 5, share a post: the share screen opens on the post it was given, with an empty form and no send error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareItemViewModelTest {

    @Test
    fun opensOnTheGivenPostWithAnEmptyForm() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        val prefs = SessionPreferences(preferences, context.resources, Moshi.Builder().build())
        val api = mock(CoyoApiInterface::class.java)
        val contacts = ContactSyncRepository(database, prefs, SyncMarkerDaoFactory(preferences), api, ErrorHandler())
        val model = ShareItemViewModel(Dispatchers.Unconfined, prefs, mock(ImageApiHolder::class.java),
            CoyoApiHolder(api), contacts, mock(FeedDataSource::class.java),
            SavedStateHandle(mapOf("shareable_post_id" to "post-1", "shareable_post_type" to "timeline-item")))

        assertEquals("post-1", model.shareablePostId)
        assertEquals("timeline-item", model.shareablePostType)
        assertEquals("", model.itemStateFlow.value.share)
        assertEquals(null, model.sendStateFlow.value.message)
        database.close()
    }
}
