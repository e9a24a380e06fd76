package com.quaranix.messenger.android.feature.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.channellist.ChannelsFragment
import app.contacts3.ContactsFragment
import app.home.DashboardFragment
import app.onboard.OnboardingScreenState
import app.start.AppStart
import app.start.AppStartRunner
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import timeline2.TimelineFragment
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The homepage (job 4): its bottom tabs, from the program's start. */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeJobTest {

    private fun signedInHome(): HomeActivity {
        val (main, _) = AppStart.launchMain()
        val model = ViewModelProvider(main)[OnboardingViewModel::class.java]
        model.submitDomain("127.0.0.1", main.cacheDir) { }
        AppStart.waitFor { model.screenState.value.takeIf { it == OnboardingScreenState.LOGIN } }
        model.signIn("anna.berg", "harbor-2026")
        AppStart.waitFor { model.submitting.value?.takeIf { it } }
        AppStart.waitFor { model.submitting.value?.takeIf { !it } }
        val (_, next) = AppStart.launchMain()
        return AppStart.launch(HomeActivity::class.java, next).first
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun HomeActivity.tab(itemId: Int) {
        binding.bottomNavigation.findViewById<View>(itemId)!!.performClick()
    }

    @Test
    fun theBottomTabsShowTheirScreens() {
        val home = signedInHome()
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
}
