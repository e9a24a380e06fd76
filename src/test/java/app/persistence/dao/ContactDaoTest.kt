/*
 * Uses an in-memory Room CoyoDatabase under Robolectric to check ContactDao. insertIfAbsent
 * returns only the contacts it newly added, and for an id that already exists it returns nothing
 * while the stored row still takes the new values. findByIdOrSlug matches by slug and returns null
 * for an inactive contact.
 */
package app.persistence.dao

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model.Contact
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Contacts written through ContactDao of the Room-built CoyoDatabase are read back by id or slug. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactDaoTest {

    @Test
    fun insertsUpdatesAndFindsActiveContactsByIdOrSlug() = runBlocking {
        // allowMainThreadQueries lets the DAO run inside runBlocking on the test thread.
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CoyoDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val dao = database.contactDao()
        val ada = Contact(id = "c1", displayName = "Ada Lovelace", displayNameInitials = "AL", active = true, slug = "ada", customProperties = mapOf("team" to "math"))
        val bob = Contact(id = "c2", displayName = "Bob", displayNameInitials = "B", active = false)

        // Both contacts are new, so both are returned in input order.
        assertEquals(listOf(ada, bob), dao.insertIfAbsent(arrayListOf(ada, bob)))
        // c1 already exists, so nothing is returned, yet firstName is still stored, as the lookup
        // below shows.
        assertEquals(emptyList<Contact>(), dao.insertIfAbsent(arrayListOf(ada.copy(firstName = "Ada"))))

        val found = dao.findByIdOrSlug("ada") as Contact
        assertEquals("Ada", found.firstName)
        // The customProperties map survives the round trip through the database.
        assertEquals(mapOf("team" to "math"), found.customProperties)
        // bob is inactive, so even his exact id gives null.
        assertNull(dao.findByIdOrSlug("c2"))
        database.close()
    }
}
