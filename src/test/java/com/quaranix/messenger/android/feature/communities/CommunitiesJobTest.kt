package com.quaranix.messenger.android.feature.communities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.onboard.OnboardingScreenState
import app.start.AppStart
import app.start.AppStartRunner
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Communities (job 11): from the side menu, the joined list and a community's details. */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunitiesJobTest {


    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** Clicks the nearest clickable view that holds the text [text]. */
    private fun clickText(root: View, text: String) {
        var view: View? = views(root).filterIsInstance<TextView>().first { it.text.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    @Test
    fun theJoinedListOpensACommunity() {
        val home = AppStart.signedInHome()
        // The side menu's communities row calls this (the menu tab itself is job 4's: its binding fails to map yet).
        home.navigateToCommunities()
        val (list, _) = AppStart.launch(CommunitiesListActivity::class.java, shadowOf(home).nextStartedActivity)

        // The joined tab lists anna's community from the stand-in.
        val joined = AppStart.waitFor { views(list.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { "Runners" in texts(it) } }
        assertNotNull(texts(list.window.decorView).toString(), joined)
        clickText(joined!!, "Runners")
        val (details, _) = AppStart.launch(CommunityDetailsActivity::class.java, shadowOf(list).nextStartedActivity)
        AppStart.waitFor { details.binding.toolbar.title?.takeIf { it == "Runners" } }
        assertEquals("Runners", details.binding.toolbar.title)
    }
}
