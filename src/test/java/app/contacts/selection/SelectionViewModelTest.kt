/*
 * Checks how SelectionViewModel toggles recipient items and how it resets them. Items are put
 * straight into allItems and toggled, and selectedItems follows. An unchecked item stays in
 * selectedItems, marked unchecked, until resetSelection keeps only the checked ones and marks them
 * committed. Unconfined dispatchers start the view model's coroutines on the calling thread.
 */
package app.contacts.selection

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.community.FeedDataSource
import app.contact.sync.ContactSyncRepository
import app.database.converter.SessionPreferences
import app.error.ErrorHandler
import app.model.Recipient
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

/** Picking recipients: a tap selects or unselects, and resetting keeps only the checked ones, committed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectionViewModelTest {

    @Test
    fun togglingSelectsAndUnselectsAndResetKeepsTheChecked() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        val prefs = SessionPreferences(preferences, context.resources, Moshi.Builder().build())
        // The API is an unstubbed mock. The contact repository is passed only because the view
        // model's constructor takes one.
        val contacts = ContactSyncRepository(database, prefs, SyncMarkerDaoFactory(preferences),
            mock(CoyoApiInterface::class.java), ErrorHandler())
        // Overriding coroutineContext with Dispatchers.Unconfined makes coroutines launched in the
        // view model's own scope start on the test thread.
        val model = object : SelectionViewModel(Dispatchers.Unconfined, prefs, contacts, mock(FeedDataSource::class.java)) {
            override val coroutineContext = Dispatchers.Unconfined
        }
        // Both items start unchecked and uncommitted. Only the recipient id is read by the checks.
        val ada = RecipientItem(false, false, Recipient("c1", "Ada", "user", null, null, "A"))
        val bob = RecipientItem(false, false, Recipient("c2", "Bob", "user", null, null, "B"))
        model.allItems.addAll(listOf(ada, bob))

        model.toggleItem(ada)
        model.toggleItem(bob)
        assertEquals(listOf(true, true), model.allItems.map { it.checked })
        assertEquals(listOf("c1", "c2"), model.selectedItems.map { it.recipient.recipientId })

        // Toggles Bob again through his current entry in allItems, not through the original
        // object.
        model.toggleItem(model.allItems[1])
        // Bob stays in selectedItems, now unchecked. The list loses him only on reset.
        assertEquals(listOf(true, false), model.selectedItems.map { it.checked })
        assertEquals(listOf(true, false), model.allItems.map { it.checked })

        model.resetSelection()
        // Reset drops Bob because he is unchecked, which leaves c1.
        assertEquals(listOf("c1"), model.selectedItems.map { it.recipient.recipientId })
        assertEquals(true, model.selectedItems[0].committed)
        database.close()
    }
}
