package com.quaranix.messenger.android.feature.events

import androidx.fragment.app.DialogFragment
import com.quaranix.messenger.android.io.model.EventStatus
import app.start.AppStart
import app.start.AppStartRunner
import app.start.composeTexts
import app.start.clickComposeText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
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
        assertNotNull(composeTexts(list.window.decorView, layout = false).toString(), AppStart.waitFor { "Summer party".takeIf { it in composeTexts(list.window.decorView, layout = false) } })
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
}
