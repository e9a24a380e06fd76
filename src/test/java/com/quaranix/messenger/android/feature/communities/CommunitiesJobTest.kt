package com.quaranix.messenger.android.feature.communities

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.start.AppStart
import com.quaranix.hhla.engage.android.R
import app.start.AppStartRunner
import app.start.allFragments
import app.start.views
import app.start.texts
import app.start.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import app.communities.ui.CommunityInfoFragment
import app.communities.ui.CommunityLeaveFragment
import app.communities.ui.CommunitiesListFragment
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Communities (job 11): from the side menu, the joined list, a community's details, its info tab, leaving it. */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunitiesJobTest {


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
        AppStart.screenshot(list, java.io.File("target/screens/communities.png"))
        shownTexts(joinedTab(list)!!.requireView()).let { assertTrue(it.toString(), "You have no invitations to communities" !in it) }
        clickText(joined!!, "Runners")
        val (details, _) = AppStart.launch(CommunityDetailsActivity::class.java, shadowOf(list).nextStartedActivity)
        AppStart.waitFor { details.binding.toolbar.title?.takeIf { it == "Runners" } }
        assertEquals("Runners", details.binding.toolbar.title)
        // An open community anna is not in (Safety first) offers to join it.
        runBlocking { details.viewModel.communityRepository.fetchCommunity("w2") }
        val (other, _) = AppStart.launch(CommunityDetailsActivity::class.java, android.content.Intent(list, CommunityDetailsActivity::class.java).putExtra("communityIdOrSlug", "w2"))
        assertEquals(other.getString(R.string.community_join_button), AppStart.waitFor { other.binding.titleText.text.toString().takeIf { it in listOf("Join", "Request to join") } })
    }

    @Test
    fun theInfoTabShowsTheCommunityAndLeavesIt() {
        val home = AppStart.signedInHome()
        home.navigateToCommunities()
        val (list, _) = AppStart.launch(CommunitiesListActivity::class.java, shadowOf(home).nextStartedActivity)
        clickText(AppStart.waitFor { views(list.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { "Runners" in texts(it) } }!!, "Runners")
        val (details, _) = AppStart.launch(CommunityDetailsActivity::class.java, shadowOf(list).nextStartedActivity)

        // The details put the community's feeds in; their last tab (Runners has no apps, so the only one) is its info.
        val info = AppStart.waitFor { infoTab(details)?.takeIf { "After-work running at the harbour." in texts(it.requireView()) } }
        assertNotNull(texts(details.window.decorView).toString(), info)
        assertTrue(texts(info!!.requireView()).toString(), "Runners" in texts(info.requireView()))
        // The feed tabs' pager fills the screen below the toolbar, its info page with it.
        val pager = views(details.window.decorView).filterIsInstance<ViewPager2>().single()
        assertNotNull("${pager.width}x${pager.height}", AppStart.waitFor { pager.takeIf { it.width > 0 && it.height > 0 && info.requireView().isShown } })

        // The leave row opens the sheet; its leave button asks the stand-in, which no longer lists anna.
        clickText(info.requireView(), "Leave community")
        val sheet = AppStart.waitFor { info.childFragmentManager.findFragmentByTag("LeaveCommunityBottomSheet") as CommunityLeaveFragment? }
        assertEquals("Runners", sheet!!.mBinding.communityName.text.toString())
        val api = AppStart.api()
        sheet.mBinding.leaveButton.performClick()
        fun members() = runBlocking { api.getCommunityMembers("w1", 0, null, 20).body()!!.content.map { it.user?.id } }
        assertNotNull(AppStart.waitFor { members().takeIf { "u1" !in it } })
        assertEquals(listOf("u2"), members())
        // The joined list still open below reloads (the repository's likes trigger refreshes it): its empty state shows instead.
        val openTab = joinedTab(list)!!
        assertNotNull(AppStart.waitFor { openTab.takeIf { it.viewModel.pagedCommunities.value?.isEmpty() == true } })
        val shown = shownTexts(openTab.requireView())
        assertTrue(shown.toString(), "Runners" !in shown)
        // Opened again from the side menu, the joined list (refetched from the stand-in) no longer shows it.
        home.navigateToCommunities()
        val (again, _) = AppStart.launch(CommunitiesListActivity::class.java, shadowOf(home).nextStartedActivity)
        val joinedTab = AppStart.waitFor { joinedTab(again)?.takeIf { it.viewModel.refreshEvent.value == false } }
        assertEquals(0, joinedTab!!.viewModel.pagedCommunities.value?.size)
        assertTrue(texts(joinedTab.requireView()).toString(), "Runners" !in texts(joinedTab.requireView()))
    }

    private fun joinedTab(list: CommunitiesListActivity) =
        allFragments(list.supportFragmentManager).filterIsInstance<CommunitiesListFragment>().firstOrNull { it.viewModel.communityLocalType == CommunityLocalType.JOINED }

    private fun infoTab(details: CommunityDetailsActivity) =
        allFragments(details.supportFragmentManager).filterIsInstance<CommunityInfoFragment>().firstOrNull { it.view != null }
}
