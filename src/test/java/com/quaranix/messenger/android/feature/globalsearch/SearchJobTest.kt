package com.quaranix.messenger.android.feature.globalsearch

import android.view.View
import androidx.appcompat.widget.SearchView
import app.globalsearch.GlobalSearchFragment
import app.search.ui.SearchFilterFragment
import app.start.AppStart
import app.start.AppStartRunner
import app.start.shownTexts
import app.start.texts
import com.quaranix.hhla.engage.android.R
import android.os.Looper
import android.widget.EditText
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import app.start.row
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.search.SearchActivity
import app.start.layOut
import app.start.views
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Search (job 15): the dashboard's search item opens global search; a typed word lists the matching results. The
 * communities list's search button opens the search screen on the stored communities, whose filter screen narrows them to a
 * category of the stand-in's.
 */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchJobTest {


    @Test
    fun aTypedWordListsTheMatchingResults() {
        val home = AppStart.signedInHome()
        val item = AppStart.waitFor { home.toolbarBinding.toolbar.findViewById<View>(R.id.menuItemSearch)?.takeIf { it.isShown } }
        item!!.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(GlobalSearchActivity::class.java.name, intent?.component?.className)
        val (screen, _) = AppStart.launch(GlobalSearchActivity::class.java, intent)
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<GlobalSearchFragment>().single()
        fragment.binding.searchInput.performClick()
        val search = fragment.searchMenuItem!!.actionView as SearchView
        search.setQuery("Runners", true)
        val list = fragment.binding.byTypeList
        val shown = AppStart.waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            texts(list).takeIf { t -> t.any { "Runners" in it } }
        }
        assertTrue(shown.toString(), shown!!.any { "Runners" in it })
        AppStart.screenshot(screen, java.io.File("target/screens/search.png"))
        shownTexts(screen.window.decorView).let { t -> assertTrue(t.toString(), t.any { it.startsWith("Communities (") && "null" !in it } && "All" in t && t.none { "did not match" in it }) }

        // An empty query clears the chips and the empty state (SearchQueryListener).
        search.setQuery("", false)
        assertEquals(0, fragment.binding.filterChips.childCount)
        assertEquals(View.GONE, fragment.binding.emptyStateLayout.visibility)
    }

    @Test
    fun theCommunitiesSearchFindsAStoredCommunityByName() {
        val home = AppStart.signedInHome()
        home.navigateToCommunities()
        val (list, _) = AppStart.launch(CommunitiesListActivity::class.java, shadowOf(home).nextStartedActivity)
        // Its tab of all communities (the pager scrolls there as time passes) lists both of the stand-in's, stored in the
        // app, where the search looks.
        views(list.window.decorView).filterIsInstance<TabLayout>().single().getTabAt(1)!!.select()
        val all = AppStart.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            layOut(list.window.decorView)
            texts(list.window.decorView).takeIf { "Safety first" in it }
        }
        assertNotNull(texts(list.window.decorView).toString(), all)
        // The toolbar's search button opens the search screen on communities.
        list.findViewById<View>(R.id.detailScreenToolbarSearch)!!.performClick()
        val (screen, _) = AppStart.launch(SearchActivity::class.java, shadowOf(list).nextStartedActivity)
        val results = screen.findViewById<RecyclerView>(R.id.searchRecyclerView)!!
        val input = screen.findViewById<EditText>(R.id.searchInputField)!!
        // The query waits 300 ms after the last keystroke (SearchViewModel's debounce): the main looper's clock moves on that far.
        fun type(text: String) { input.setText(text); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        type("RUN")
        val found = AppStart.waitFor { layOut(results); texts(results).takeIf { t -> "Runners" in t && t.none { "Safety" in it } } }
        assertNotNull(texts(results).toString(), found)

        // An empty text (the pattern "%%") lists them all.
        type("")
        assertNotNull(row(results, "Safety first"))
        // The filters button opens the filter screen on the stand-in's community categories; Sports picked and applied
        // lists only the stored communities of that category.
        screen.findViewById<View>(R.id.filters)!!.performClick()
        val filterScreen = AppStart.waitFor { screen.supportFragmentManager.fragments.filterIsInstance<SearchFilterFragment>().singleOrNull()?.view }!!
        val filters = filterScreen.findViewById<RecyclerView>(R.id.searchFiltersRecyclerView)!!
        row(filters, "Sports")!!.performClick()
        assertTrue(texts(filters).toString(), "Work" in texts(filters))
        val menu = filterScreen.findViewById<Toolbar>(R.id.searchToolbar)!!.menu
        AppStart.waitFor { menu.findItem(R.id.menuApplyFilters) }!!
        menu.performIdentifierAction(R.id.menuApplyFilters, 0)
        val narrowed = AppStart.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            layOut(results); texts(results).takeIf { t -> "Runners" in t && t.none { "Safety" in it } }
        }
        assertNotNull(texts(results).toString(), narrowed)
        assertNotNull(row(screen.findViewById(R.id.selectedSearchFiltersRecyclerView)!!, "Sports"))
        screen.onBackPressed()
        // A tapped result opens that community.
        row(results, "Runners")!!.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(CommunityDetailsActivity::class.java.name, intent?.component?.className)
        assertTrue(intent!!.extras.toString(), "w1" in intent.extras.toString())
    }
}
