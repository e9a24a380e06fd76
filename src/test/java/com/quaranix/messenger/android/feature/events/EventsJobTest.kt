package com.quaranix.messenger.android.feature.events

import androidx.fragment.app.DialogFragment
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

/** Events (job 12): from the side menu, the event list, an event's details, and attending it. */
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
        clickComposeText(list.window.decorView, "Summer party", layout = false)
        val (details, _) = AppStart.launch(EventDetailsActivity::class.java, shadowOf(list).nextStartedActivity)
        val binding = details.binding
        AppStart.waitFor { binding.collapsingToolbar.title?.toString()?.takeIf { it == "Summer party" } }
        assertEquals("Summer party", binding.collapsingToolbar.title.toString())

        // Reply: the sheet offers the answers; attending is sent to the stand-in and the refetched event shows it.
        val attending = details.viewModel().eventRepository.statusLabel(com.quaranix.messenger.android.io.model.EventStatus.ATTENDING)
        binding.replyButton.performClick()
        val sheet = AppStart.waitFor { details.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView }
        assertNotNull(sheet)
        AppStart.waitFor { clickComposeText(sheet!!, attending, layout = false).takeIf { it } }
        AppStart.waitFor { details.viewModel().statusMessage.value?.takeIf { it.status == com.quaranix.messenger.android.io.model.EventStatus.ATTENDING } }
        assertEquals(com.quaranix.messenger.android.io.model.EventStatus.ATTENDING, details.viewModel().statusMessage.value?.status)
        assertEquals(attending, binding.replyButton.text.toString())
    }
}
