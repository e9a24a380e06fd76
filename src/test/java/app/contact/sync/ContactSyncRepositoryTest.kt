/*
 * Checks that ContactSyncRepository stores a page of contacts and keeps the smallest and largest
 * _updatedId seen as the contact sync marker in SharedPreferences. A second page only raises the
 * max, so the marker widens instead of being replaced. A contact saved again under the same id is
 * updated.
 */
package app.contact.sync

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.model.Contact
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import syncmarker.ChannelSyncMarker
import syncmarker.SyncMarkerDaoFactory

/** A synced page of contacts is stored and widens the stored contact sync marker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactSyncRepositoryTest {

    @Test
    fun savedPagesAreStoredAndWidenTheContactMarker() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        val markers = SyncMarkerDaoFactory(preferences)
        // No server runs at this address, and both saveContacts calls pass fetchNextPage = false.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(CoyoApiInterface::class.java)
        val repository = ContactSyncRepository(database, SessionPreferences(preferences, context.resources, Moshi.Builder().build()),
            markers, api, ErrorHandler())

        // The _updatedId values 9 and 5 give the marker a min of 5 and a max of 9 after this page.
        val first = repository.saveContacts(listOf(
            ContactResponse(id = "c1", displayName = "Ada", active = true, slug = "ada", _updatedId = 9),
            ContactResponse(id = "c2", displayName = "Bob", active = true, _updatedId = 5)
        ), fetchNextPage = false, incrementalSync = true)
        assertEquals(listOf("c1", "c2"), first.contacts.map { (it as Contact).id })
        // The marker is read back through the two preference keys that hold its min and its max.
        assertEquals(ChannelSyncMarker(5, 9), markers.getMarker("contact-sync-marker-min", "contact-sync-marker-max"))

        // Saving c1 again with _updatedId 12 keeps the min at 5 and moves the max from 9 to 12.
        repository.saveContacts(listOf(ContactResponse(id = "c1", displayName = "Ada L.", active = true, slug = "ada", _updatedId = 12)),
            fetchNextPage = false, incrementalSync = true)
        assertEquals(ChannelSyncMarker(5, 12), markers.getMarker("contact-sync-marker-min", "contact-sync-marker-max"))
        // The lookup here goes by the slug ada, and it shows that the new display name replaced
        // the old one.
        assertEquals("Ada L.", (repository.contactDao.findByIdOrSlug("ada") as Contact).displayName)
        database.close()
    }
}
