package com.quaranix.messenger.android.feature.launchpad

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.start.AppStart
import app.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Apps (job 14): the dashboard's launchpad entry opens the launchpad, whose links open in the browser. */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchpadJobTest {

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * The Compose nodes under [root], laid out first: Compose lays out a change that comes after the first layout (a
     * section's row once its data arrives) in the next draw, and Robolectric doesn't draw, so this does that part of it.
     */
    private fun composeNodes(root: View) =
        views(root).filterIsInstance<ViewRootForTest>().onEach { it.measureAndLayoutForTest() }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun composeTexts(root: View) =
        composeNodes(root).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** Scrolls the dashboard's list down a little, as a user's swipe does (its sections below the screen aren't composed). */
    private fun scrollDown(root: View) {
        composeNodes(root).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f)
    }

    /** Clicks the nearest clickable Compose node that holds [text]; false when there is none yet. */
    private fun clickComposeText(root: View, text: String): Boolean {
        var node: SemanticsNode? = composeNodes(root).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    @Test
    fun theDashboardOpensTheLaunchpadWhoseLinksOpenInTheBrowser() {
        val home = AppStart.signedInHome()
        // The dashboard's launchpad section shows the stand-in's links under its "more links" entry (its label stays empty:
        // the dashboard never loads its labels), the last clickable text before the first link.
        val root = home.window.decorView
        val dash = AppStart.waitFor { composeTexts(root).takeIf { "Travel booking" in it && "Time sheets" in it } ?: null.also { scrollDown(root) } }
        assertNotNull(composeTexts(root).toString(), dash)
        val nodes = composeNodes(root)
        val firstLink = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Travel booking" } }
        val moreLinks = nodes.subList(0, firstLink).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) != null }
        moreLinks.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(LaunchpadActivity::class.java.name, opened?.component?.className)

        // The launchpad lists the categories' links; tapping one opens its URL.
        val launchpad = AppStart.launch(LaunchpadActivity::class.java, opened).first
        val screen = launchpad.window.decorView
        val shown = AppStart.waitFor { composeTexts(screen).takeIf { "Travel booking" in it && "Tools" in it && "Time sheets" in it } }
        assertNotNull(composeTexts(screen).toString(), shown)
        assertEquals(true, clickComposeText(screen, "Time sheets"))
        val link = AppStart.waitFor { shadowOf(launchpad).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, link?.action)
        assertEquals("https://time.demo.example", link?.dataString)
    }
}
