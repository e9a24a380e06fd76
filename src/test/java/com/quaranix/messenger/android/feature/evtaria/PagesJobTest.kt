package com.quaranix.messenger.android.feature.evtaria

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.evtaria.PageInfoFragment
import app.start.AppStart
import app.start.AppStartRunner
import app.start.StandInUser
import app.start.allFragments
import app.start.views
import app.start.shownTexts
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.quaranix.hhla.engage.android.R
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Pages (job 13), from the program's start: the menu tab's pages row opens the pages list, whose tab of all pages
 * lists the stand-in's pages; a row's follow button subscribes to its page at the stand-in; a row opens its page, whose own
 * header shows it (name, privacy and subscribers, initials) and whose info tab subscribes to it.
 */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PagesJobTest {

    /** The list's row that shows [name]. */
    private fun row(list: RecyclerView, name: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { name in shownTexts(it) }

    @Test
    fun thePagesAreListedSubscribedAndOpened() {
        val page = AppStart.pageScreen("IT Service Desk") { pages, list ->
            // The pager's tab of all pages (its second, labelled so) lists the stand-in's pages.
            val tabs = pages.findViewById<TabLayout>(R.id.pagesTabLayout)!!
            assertEquals(listOf("Subscribed", "Available"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
            assertNotNull(shownTexts(list).toString(), AppStart.waitFor { shownTexts(list).takeIf { it.containsAll(listOf("Human Resources", "IT Service Desk")) } })
            // Each row counts its subscribers (the list hands the plural its count already formatted).
            assertNotNull(AppStart.waitFor { shownTexts(list).firstOrNull { it.endsWith(" subscribers") } })

            // The row's follow button subscribes anna to the page at the stand-in.
            views(row(list, "Human Resources")).filterIsInstance<MaterialButton>().single().performClick()
            assertEquals(listOf("pg1"), AppStart.waitFor { subscriptions().takeIf { it.isNotEmpty() } })
            // The row now offers to unsubscribe; its button again unsubscribes anna at the stand-in.
            val unsubscribe = AppStart.waitFor { views(row(list, "Human Resources")).filterIsInstance<MaterialButton>().single().takeIf { it.text == "Unsubscribe" } }
            assertNotNull(unsubscribe)
            unsubscribe!!.performClick()
            assertEquals(emptyList<String>(), AppStart.waitFor { subscriptions().takeIf { it.isEmpty() } })
            AppStart.waitFor { views(row(list, "Human Resources")).filterIsInstance<MaterialButton>().single().takeIf { it.text == "Subscribe" } }!!
        }

        // A tap on a row opens its page's screen, which loads that page.
        assertEquals("IT Service Desk", AppStart.waitFor { page.viewModel.pageLiveData.value?.item?.name })
        // Its own header shows the page: its name, its privacy and subscribers, its initials on its colour over no cover (the
        // stand-in's pages have no images).
        assertEquals("IT Service Desk", AppStart.waitFor { page.binding.collapsingToolbar.title?.toString()?.takeIf { it == "IT Service Desk" } })
        // Drawn: the collapsing toolbar holds the toolbar, and it, the toolbar and the avatar are shown with a size.
        assertEquals(listOf(true, true, true, true), listOf(page.binding.toolbar.parent === page.binding.collapsingToolbar) + listOf(page.binding.collapsingToolbar, page.binding.toolbar, page.binding.avatarImage).map { it.isShown && it.height > 0 })
        assertNotNull(AppStart.waitFor { page.binding.titleText.text.toString().takeIf { "Public" in it && it.endsWith(" subscribers") } })
        assertEquals("IS", page.binding.subtitleText.text.toString())
        assertNotNull(AppStart.waitFor { page.binding.avatarImage.drawable })
        assertEquals(View.INVISIBLE, page.binding.headerImage.visibility)
        AppStart.screenshot(page, java.io.File("target/screens/pages.png"))
        // Its info tab's subscribe frame subscribes and, once more, unsubscribes.
        // (Each change of the page rebuilds the screen's feeds, its info tab with them.)
        fun info() = AppStart.waitFor { allFragments(page.supportFragmentManager).filterIsInstance<PageInfoFragment>().firstOrNull { it.view != null } }!!
        // The info tab's header shows the page's name, description and details; not subscribed, its frame offers to subscribe.
        fun header(id: Int) = info().requireView().findViewById<TextView>(id)!!.text.toString()
        assertEquals("IT Service Desk", AppStart.waitFor { header(R.id.pageName).takeIf { it.isNotEmpty() } })
        assertEquals("Help with devices and accounts.", header(R.id.pageDescription))
        assertNotNull(AppStart.waitFor { header(R.id.pageDetails).takeIf { "Public" in it } })
        assertEquals("Subscribe", AppStart.waitFor { info().binding.footerView.text.toString().takeIf { it == "Subscribe" } })
        info().binding.errorFrame.performClick()
        assertEquals(listOf("pg2"), AppStart.waitFor { subscriptions().takeIf { it.isNotEmpty() } })
        // Subscribed, the header's small title carries the bell.
        assertNotNull(AppStart.waitFor { page.binding.descriptionText.compoundDrawables[0] })
        AppStart.waitFor { info().binding.footerView.takeIf { it.text == "Unsubscribe" } }!!.let { info().binding.errorFrame.performClick() }
        assertEquals(emptyList<String>(), AppStart.waitFor { subscriptions().takeIf { it.isEmpty() } })
        assertEquals("Subscribe", AppStart.waitFor { info().binding.footerView.text.toString().takeIf { it == "Subscribe" } })
    }

    /** The ids of the pages anna is subscribed to, as the stand-in holds them. */
    private fun subscriptions(): List<String> {
        val held = JSONArray(StandInUser("anna.berg", "harbor-2026").get("users/u1/subscriptions?targetIds=pg1,pg2"))
        return (0 until held.length()).map { held.getJSONObject(it).getString("targetId") }
    }
}
