package com.quaranix.messenger.android.feature.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.channellist.ChannelsFragment
import app.contacts3.ContactsFragment
import app.home.DashboardFragment
import app.menu.MenuNavigationsFragment
import app.start.AppStart
import app.start.AppStartRunner
import app.start.texts
import com.quaranix.messenger.android.feature.home.menunavigations.about.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import timeline2.TimelineFragment
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The homepage (job 4): its bottom tabs and the menu tab; the menu's About screen (job 23). */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobTest {


    private fun HomeActivity.tab(itemId: Int) {
        binding.bottomNavigation.findViewById<View>(itemId)!!.performClick()
    }

    @Test
    fun theBottomTabsShowTheirScreens() {
        val home = AppStart.signedInHome()
        assertTrue(home.activeFragment is DashboardFragment)

        // The chat tab lists the signed-in user's channels as the stand-in serves them.
        home.tab(HomeActivity.TAB_CHANNELS)
        assertTrue(home.activeFragment is ChannelsFragment)
        val channels = AppStart.waitFor { texts(home.activeFragment.requireView()).takeIf { "Terminal crew" in it && "Ben Kohl" in it } }
        assertTrue(channels.toString(), channels != null)

        home.tab(HomeActivity.TAB_TIMELINE)
        assertTrue(home.activeFragment is TimelineFragment)

        home.tab(HomeActivity.TAB_CONTACTS)
        assertTrue(home.activeFragment is ContactsFragment)
        AppStart.waitFor(2) { null }

        home.tab(HomeActivity.TAB_HOME)
        assertTrue(home.activeFragment is DashboardFragment)
        assertEquals(HomeActivity.TAB_HOME, home.binding.bottomNavigation.selectedItemId)
    }

    /** Taps the row that shows [text], as a finger does: the touch lands on the row's clickable view. */
    private fun tapRow(view: View, text: String) {
        val label = rowLabels(view).first { it.text.toString() == text }
        generateSequence<View>(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun rowLabels(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { rowLabels(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMenuTabOpensAbout() {
        val home = AppStart.signedInHome()
        home.tab(HomeActivity.TAB_MENU)
        assertTrue(home.activeFragment is MenuNavigationsFragment)
        val menu = AppStart.waitFor { texts(home.activeFragment.requireView()).takeIf { "About Engage" in it } }
        assertTrue(menu.toString(), menu != null && "Settings" in menu)

        // The About row opens the About screen.
        tapRow(home.activeFragment.requireView(), "About Engage")
        val aboutIntent = shadowOf(home).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, aboutIntent.component?.className)
        val about = AppStart.launch(AboutActivity::class.java, aboutIntent).first
        val rows = texts(about.binding.root)
        for (row in listOf("Legal information", "Firebase Analytics", "Domain", "127.0.0.1", "App version", "6.36.1 (2090884839)")) {
            assertTrue("$row in $rows", row in rows)
        }

        // The legal information row opens its page in the browser.
        tapRow(about.binding.root, "Legal information")
        val legal = shadowOf(about).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, legal.action)
        assertEquals("https://workspace.example/legal", legal.dataString)

        // The analytics switch stores the user's choice.
        val prefs = about.viewModel.sharedPrefsStorage.preferences
        assertTrue(prefs.getBoolean("firebase_analytics_enabled_by_user", true))
        about.binding.versionRow.toggleSwitch.performClick()
        assertEquals(false, prefs.getBoolean("firebase_analytics_enabled_by_user", true))
    }
}
