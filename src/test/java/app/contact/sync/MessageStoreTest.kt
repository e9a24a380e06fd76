/*
 * Checks that MessageStore.saveMessages matches a message to one already stored by its serverId.
 * Saving s1 twice returns the same local id, marks the second save DELIVERED and overwrites the
 * stored text.
 */
package app.contact.sync

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.image.UuidGenerator
import app.model.DeliveryState
import app.model.Message
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A message saved again under a stored serverId keeps its id and is stored as DELIVERED. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageStoreTest {

    @Test
    fun resyncedMessageKeepsItsIdAndIsDelivered() {
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CoyoDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // UuidGenerator supplies local ids. The test relies only on the second save reusing the id
        // from the first.
        val store = MessageStore(database, UuidGenerator())

        val first = store.saveMessages(listOf(Message(serverId = "s1", channelId = "ch", message = "hi", created = 1L)))[0]
        // Same serverId with new text. With a single input, [0] is this message.
        val again = store.saveMessages(listOf(Message(serverId = "s1", channelId = "ch", message = "edited", created = 1L)))[0]

        assertEquals(first.id, again.id)
        assertEquals(DeliveryState.DELIVERED, again.syncingState)
        assertEquals("edited", database.messageDao().findByServerId("s1").message)
        database.close()
    }
}
