package com.quaranix.messenger.android.feature.events

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import app.start.AppStart
import app.start.AppStartRunner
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

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The Compose nodes under [root] (unmerged, so each text is its own node). */
    private fun composeNodes(root: View) =
        views(root).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun composeTexts(root: View) =
        composeNodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** Clicks the nearest clickable Compose node that holds [text]; false when there is none yet. */
    private fun clickComposeText(root: View, text: String): Boolean {
        var node: SemanticsNode? = composeNodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    @Test
    fun theListOpensAnEventWhichIsAttended() {
        val home = AppStart.signedInHome()
        // The side menu's events row calls this (the menu tab itself is job 4's).
        home.navigateToEvents()
        val (list, _) = AppStart.launch(EventListActivity::class.java, shadowOf(home).nextStartedActivity)

        // The list shows the stand-in's event; a tap opens its details.
        assertNotNull(composeTexts(list.window.decorView).toString(), AppStart.waitFor { "Summer party".takeIf { it in composeTexts(list.window.decorView) } })
        clickComposeText(list.window.decorView, "Summer party")
        val (details, _) = AppStart.launch(EventDetailsActivity::class.java, shadowOf(list).nextStartedActivity)
        val binding = details.binding
        AppStart.waitFor { binding.collapsingToolbar.title?.toString()?.takeIf { it == "Summer party" } }
        assertEquals("Summer party", binding.collapsingToolbar.title.toString())

        // Reply: the sheet offers the answers; attending is sent to the stand-in and the refetched event shows it.
        val attending = details.viewModel().eventRepository.statusLabel(com.quaranix.messenger.android.io.model.EventStatus.ATTENDING)
        binding.replyButton.performClick()
        val sheet = AppStart.waitFor { details.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog?.window?.decorView }
        assertNotNull(sheet)
        AppStart.waitFor { clickComposeText(sheet!!, attending).takeIf { it } }
        AppStart.waitFor { details.viewModel().statusMessage.value?.takeIf { it.status == com.quaranix.messenger.android.io.model.EventStatus.ATTENDING } }
        assertEquals(com.quaranix.messenger.android.io.model.EventStatus.ATTENDING, details.viewModel().statusMessage.value?.status)
        assertEquals(attending, binding.replyButton.text.toString())
    }
}
