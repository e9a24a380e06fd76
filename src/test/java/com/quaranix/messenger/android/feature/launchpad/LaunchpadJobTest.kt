package com.quaranix.messenger.android.feature.launchpad

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.start.AppStart
import app.start.AppStartRunner
import app.start.composeNodes
import app.start.composeTexts
import app.start.clickComposeText
import app.start.scrollDown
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
        AppStart.screenshot(launchpad, java.io.File("target/screens/launchpad.png"))
        assertEquals(true, clickComposeText(screen, "Time sheets"))
        val link = AppStart.waitFor { shadowOf(launchpad).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, link?.action)
        assertEquals("https://time.demo.example", link?.dataString)
    }
}
