package com.quaranix.messenger.android.feature.events

import androidx.fragment.app.DialogFragment
import com.quaranix.messenger.android.io.model.EventStatus
import app.start.AppStart
import app.start.AppStartRunner
import app.start.StandInUser
import app.start.composeTexts
import app.start.clickComposeText
import app.start.composeNodes
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import android.content.Intent
import org.json.JSONObject
import org.junit.Test
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import app.events.EventRemoteMediator
import app.model.Event
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import kotlinx.coroutines.runBlocking
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import org.robolectric.annotation.GraphicsMode

/** Events (job 12): from the side menu, the event list, an event's details, and attending or declining it. */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsJobTest {

    @Test
    fun theListOpensAnEventWhichIsAttended() {
        val home = AppStart.signedInHome()
        // The side menu's events row calls this (the menu tab itself is job 4's).
        home.navigateToEvents()
        val (list, _) = AppStart.launch(EventListActivity::class.java, shadowOf(home).nextStartedActivity)

        // The list shows the stand-in's event; a tap opens its details.
        assertNotNull(composeTexts(list.window.decorView).toString(), AppStart.waitFor { "Summer party".takeIf { it in composeTexts(list.window.decorView) } })
        AppStart.screenshot(list, java.io.File("target/screens/events.png"))
        clickComposeText(list.window.decorView, "Summer party", layout = false)
        val (details, _) = AppStart.launch(EventDetailsActivity::class.java, shadowOf(list).nextStartedActivity)
        val binding = details.binding
        AppStart.waitFor { binding.collapsingToolbar.title?.toString()?.takeIf { it == "Summer party" } }
        assertEquals("Summer party", binding.collapsingToolbar.title.toString())

        // Reply: the sheet offers the answers; attending, then declining, is sent to the stand-in and the refetched event shows it.
        for (status in listOf(EventStatus.ATTENDING, EventStatus.NOT_ATTENDING)) {
            val label = details.viewModel().eventRepository.statusLabel(status)
            binding.replyButton.performClick()
            val sheet = AppStart.waitFor { details.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.isAdded }?.dialog?.window?.decorView }
            assertNotNull(sheet)
            AppStart.waitFor { clickComposeText(sheet!!, label, layout = false).takeIf { it } }
            AppStart.waitFor { details.viewModel().statusMessage.value?.takeIf { it.status == status } }
            assertEquals(status, details.viewModel().statusMessage.value?.status)
            assertEquals(label, binding.replyButton.text.toString())
        }
    }

    @Test
    fun aRecreatedListShowsItsEventsAndItsOldPagesEnd() {
        val home = AppStart.signedInHome()
        home.navigateToEvents()
        val controller = Robolectric.buildActivity(EventListActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        fun shown() = AppStart.waitFor { "Summer party".takeIf { it in composeTexts(controller.get().window.decorView) } }
        assertNotNull(shown())
        val model = controller.get().viewModel
        val running = model.viewModelScope.coroutineContext.job.children.count()
        // A rotation: the model stays; the new screen pages the events again, and the old screen's pages end with it.
        controller.recreate()
        assertNotNull(shown())
        assertEquals(model, controller.get().viewModel)
        assertEquals(running, model.viewModelScope.coroutineContext.job.children.count())
    }

    @Test
    fun anEventThatDoesNotLoadShowsTheErrorViewWithItsButton() {
        val home = AppStart.signedInHome()
        val (details, _) = AppStart.launch(EventDetailsActivity::class.java, Intent(home, EventDetailsActivity::class.java).putExtra("eventIdOrSlug", "no-such-event"))
        // The stand-in knows no such event: the screen shows its error view and button, not an empty screen.
        assertNotNull(AppStart.waitFor { details.binding.actionRow.takeIf { it.isShown } })
        assertTrue(details.binding.eventErrorRetryButton.isShown)
    }

    @Test
    fun anEventsCardShowsItsDateAndItsAnswerButtonSendsTheAnswer() {
        val home = AppStart.signedInHome()
        home.navigateToEvents()
        val (list, _) = AppStart.launch(EventListActivity::class.java, shadowOf(home).nextStartedActivity)
        val root = list.window.decorView

        // The card's date badge: the month and the day of the month the stand-in's event starts (in 10 days).
        val start = LocalDate.now().plusDays(10)
        val badge = listOf(start.format(DateTimeFormatter.ofPattern("MMM")).uppercase(), "%02d".format(start.dayOfMonth))
        assertNotNull(composeTexts(root).toString(), AppStart.waitFor { composeTexts(root).takeIf { "Summer party" in it && it.containsAll(badge) } })

        // Anna hasn't answered: the card's button (the reply label) opens the reply sheet, whose "attending" is sent to the
        // stand-in, and the card's button shows it.
        val labels = list.viewModel.eventRepository
        assertEquals(true, clickComposeText(root, labels.statusLabel(null), layout = false))
        AppStart.waitFor { composeTexts(root, layout = false).takeIf { labels.statusLabel(EventStatus.NOT_ATTENDING) in it } }
        assertEquals(true, clickSheetRow(root, labels.statusLabel(EventStatus.ATTENDING)))
        val held = AppStart.waitFor { JSONObject(StandInUser("anna.berg", "harbor-2026").get("events/e1")).getString("status").takeIf { it == "ATTENDING" } }
        assertEquals("ATTENDING", held)
        assertNotNull(AppStart.waitFor { composeTexts(root, layout = false).takeIf { labels.statusLabel(null) !in it && labels.statusLabel(EventStatus.ATTENDING) in it } })
    }

    /** The list's mediator, one event a page: after a refresh and an append, a prepend of both pages ends at page 0 (no refetch). */
    @Test
    @OptIn(androidx.paging.ExperimentalPagingApi::class)
    fun aPrependAfterAnAppendFindsTheFirstPagesKey() {
        AppStart.signedInHome()
        val database = AppStart.component().memoryDatabaseProvider.get() as CoyoMemoryDatabase
        val mediator = EventRemoteMediator(AppStart.api(), database, EventStatus.ALL)
        fun state(vararg ids: String) = PagingState<Int, Event>(ids.map { PagingSource.LoadResult.Page(listOf(database.eventDao().getEvents(it, it)), null, null) }, null, PagingConfig(pageSize = 1), 0)
        fun ends(load: suspend () -> MediatorResult) = (runBlocking { load() } as MediatorResult.Success).endOfPaginationReached
        assertEquals(false, ends { mediator.load(LoadType.REFRESH, state()) })
        assertEquals(true, ends { mediator.load(LoadType.APPEND, state("e1")) })
        assertEquals(true, ends { mediator.load(LoadType.PREPEND, state("e1", "e2")) })
    }

    /** Clicks the reply sheet's row that holds [text]: the sheet is composed after the list (whose tab may hold the same text). */
    private fun clickSheetRow(root: View, text: String): Boolean {
        var node = composeNodes(root, layout = false).lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }
}
