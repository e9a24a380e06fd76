/*
 * Checks that ContactSearchViewModel pages contacts from the in-memory contact table through
 * resultsLiveData. The results leave out the signed-in user and the inactive contact. The
 * scheduler and executor passed in run work in place. The main looper is idled after each query so
 * the paged list is delivered before the last emitted page is checked.
 */
package app.contacts.search

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.community.FeedDataSource
import app.content.ContactSource
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.model.Contact
import app.model.ContactItem
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 10: colleagues are listed from the contact table without oneself, and searched by name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactSearchViewModelTest {

    @Test
    fun listsColleaguesWithoutSelfAndSearchesByName() {
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CoyoDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // c3 is the user the preferences mock returns as self, and c4 is inactive. Neither appears
        // in the results below.
        database.contactDao().insertIfAbsent(arrayListOf(
            Contact(id = "c1", displayName = "Ada Lovelace", lastName = "Lovelace", displayNameInitials = "AL", active = true),
            Contact(id = "c2", displayName = "Bob Builder", lastName = "Builder", displayNameInitials = "BB", active = true),
            Contact(id = "c3", displayName = "Carol Self", lastName = "Self", displayNameInitials = "CS", active = true),
            Contact(id = "c4", displayName = "Ada Gone", lastName = "Gone", displayNameInitials = "AG", active = false)
        ))
        val preferences = Mockito.mock(SessionPreferences::class.java)
        // Only userId is stubbed, so every other SessionPreferences getter returns Mockito
        // defaults.
        Mockito.`when`(preferences.userId).thenReturn("c3")
        val model = ContactSearchViewModel(Schedulers.trampoline(), Mockito.mock(ContactSource::class.java), ErrorHandler(), database.contactDao(),
            MutableLiveData<PagedList<Any>>(), database.pendingChangeDao(), { it.run() }, preferences, false,
            Mockito.mock(FeedDataSource::class.java))
        // Collects each emitted page as a list of display names, so names.last() holds the newest
        // result.
        val names = mutableListOf<List<String>>()
        model.resultsLiveData.observeForever { page ->
            names.add((page as PagedList<*>).map { (it as ContactItem).contact.displayName!! })
        }

        model.setSearchQuery("")
        // Runs what is queued on the main looper. Without this, names could still hold the
        // previous page.
        shadowOf(Looper.getMainLooper()).idle()
        // Bob Builder comes before Ada Lovelace, the same order as their last names Builder and
        // Lovelace.
        assertEquals(listOf("Bob Builder", "Ada Lovelace"), names.last())

        model.setSearchQuery("ada")
        shadowOf(Looper.getMainLooper()).idle()
        // ada matches Ada Lovelace but not Ada Gone, who is inactive.
        assertEquals(listOf("Ada Lovelace"), names.last())
        database.close()
    }
}
