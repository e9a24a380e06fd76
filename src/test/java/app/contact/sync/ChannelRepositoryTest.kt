/*
 * Checks that ChannelRepository saves a draft text for a channel and reads it back as a flow,
 * using an in-memory database and real session SharedPreferences. A channel row is inserted first
 * so the draft has a channel to belong to. A channel id with no stored draft reads as
 * ChannelDraft.EMPTY and not as nothing.
 */
package app.contact.sync

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.database.converter.SessionPreferences
import app.image.UuidGenerator
import app.model.Channel2
import app.model.ChannelDraft
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import syncmarker.SyncMarkerDaoFactory

/** A saved draft is read back for its channel; a channel without one reads as the empty draft. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelRepositoryTest {

    @Test
    fun savedDraftIsReadBackForItsChannel() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = Room.inMemoryDatabaseBuilder(context, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)
        val repository = ChannelRepository(database, SyncMarkerDaoFactory(prefs),
            SessionPreferences(prefs, context.resources, Moshi.Builder().build()), MessageStore(database, UuidGenerator()))

        // The constructor arguments are positional. Only the id ch matters for the draft lookup
        // below.
        database.channelDao().insert(Channel2("ch", ChannelType.GROUP, "Team", 1L, 1L, null, emptyList(), false, false))
        repository.saveChannelDraft("hello", "ch")

        // getChannelDraft returns a flow, and first() takes its first emitted value, so
        // runBlocking is needed only for these reads.
        runBlocking {
            assertEquals(ChannelDraft("ch", "hello"), repository.getChannelDraft("ch").first())
            assertEquals(ChannelDraft.EMPTY, repository.getChannelDraft("other").first())
        }
        database.close()
    }
}
