/*
 * Drives WidgetRepository against in-memory Room databases and a mock server. SavePagesFlow stores
 * the widgets for the home parent, updatePollSelection sends a poll vote, and WidgetListFlow reads
 * the dashboard back. The two queued replies answer, in order, the vote request and the vote-count
 * request, and the counts appear on the reloaded poll widget. The last step stores a new layout to
 * show that it replaces the old one.
 */
package app.feed

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.community.StringResolver
import app.community.TranslationsDb
import app.error.ErrorHandler
import app.model.Widget
import app.model.WidgetParentType
import app.persistence.dao.CustomTranslationDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.PollWidgetOptionResponse
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import selvonex.PollWidgetAnswerUiModel

/** Job 4: a dashboard poll widget is voted on against the server, and reloads from the memory database with the counts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetRepositoryTest {

    @Test
    fun aVoteOnTheDashboardPollIsStoredAndTheWidgetReloadsWithItsCounts() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Three separate in-memory databases back the repository's DAOs. Main-thread queries are
        // allowed so DAO calls made directly from the test thread are not rejected.
        val memory = Room.inMemoryDatabaseBuilder(app, CoyoMemoryDatabase::class.java).allowMainThreadQueries().build()
        val database = Room.inMemoryDatabaseBuilder(app, CoyoDatabase::class.java).allowMainThreadQueries().build()
        val translations = Room.inMemoryDatabaseBuilder(app, TranslationsDb::class.java).allowMainThreadQueries().build()
        val server = MockWebServer()
        // The first reply answers the vote sent to poll/selected. The second answers the votes
        // query with count 3 for option 1 and count 1 for option 2.
        server.enqueue(MockResponse().setBody("""{"id":"vote-1","optionId":"1"}"""))
        server.enqueue(MockResponse().setBody("""[{"count":3,"optionId":"1"},{"count":1,"optionId":"2"}]"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(CoyoApiInterface::class.java)
        // The repository takes its DAOs from all three databases. The translations database feeds
        // the StringResolver.
        val repository = WidgetRepository(
            api, ErrorHandler(), memory.pollAnswerDao(), memory.newsSourceDao(), memory.timelineItemDao(),
            memory.wikiArticleWidgetDao(), memory.videoPreviewDao(), Dispatchers.IO, database.contactDao(),
            StringResolver(app, CustomTranslationDao(translations), api), memory.fileDetailsDao(),
            memory.persistedEntityDao(), memory.channelDao(),
        )
        val options = listOf(PollWidgetOptionResponse(1, "Yes"), PollWidgetOptionResponse(2, "No"))
        // These poll settings hold the question and both options. The same object is expected
        // back, unchanged, on the reloaded widget.
        val settings = WidgetSettings.PollWidgetSettings(false, null, true, false, "Lunch?", null, 1, 3, options)
        val poll = Widget("w1", "home", "homepage", WidgetParentType.POLL_WIDGET_SETTINGS, "poll", "slot-1", 0, settings, 2)
        val divider = Widget("w2", "home", "homepage", WidgetParentType.DIVIDER_WIDGET_SETTINGS, "divider", "slot-1", 1, WidgetSettings.DividerWidgetSettings(false, "More"), 2)
        // Calling first collects the flow, so the SavePagesFlow call inside it runs and stores
        // both widgets under parent home.
        flow<List<Widget>> { SavePagesFlow(listOf(poll, divider), repository) }.first()
        // Seeds one poll answer row per option for widget w1, so the reloaded poll has answers to
        // attach the counts to.
        memory.persistedEntityDao().insertAll(options.map { it.toPollAnswer("w1") })

        // Votes for option 1 on w1. The request paths below show that this sends the selection and
        // then fetches the counts.
        repository.updatePollSelection("w1", "1", true)
        // Reads the home dashboard back, and first takes its first emitted list.
        val dashboard = WidgetListFlow(repository, "home", null, 2, null, null).first()
        val widget = dashboard[0]

        assertEquals("/api/widgets/w1/poll/selected", server.takeRequest().path)
        assertEquals("/api/widgets/w1/poll/votes", server.takeRequest().path)
        assertEquals(WidgetParentType.POLL_WIDGET_SETTINGS, widget.type)
        assertEquals(settings, widget.settings)
        val content = widget.content as PollWidgetAnswerUiModel
        // The total of 4 is the sum of the counts in the reply, 3 + 1.
        assertEquals(4, content.totalAnswers)
        assertEquals(true, content.voteLimitReached)
        // Answers keep option order, and only option 1, the one just voted for, is marked
        // selected.
        assertEquals(listOf(3 to true, 1 to false), content.pollAnswer.map { (it as app.model.PollAnswer).let { a -> a.voteCount to a.selected } })
        assertEquals(listOf("w1", "w2"), dashboard.map { it.id })
        // The divider widget carries no content.
        assertEquals(null, dashboard[1].content)
        // A layout stored again replaces the parent's earlier widgets.
        flow<List<Widget>> { SavePagesFlow(listOf(divider), repository) }.first()
        // Only w2 is listed for home after the second save.
        assertEquals(listOf("w2"), WidgetListFlow(repository, "home", null, null, null, null).first().map { it.id })
        server.shutdown()
        memory.close()
        database.close()
    }
}
