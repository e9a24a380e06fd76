package com.quaranix.messenger.android.feature.globalsearch

import android.view.View
import androidx.appcompat.widget.SearchView
import app.globalsearch.GlobalSearchFragment
import app.start.AppStart
import app.start.AppStartRunner
import app.start.texts
import com.quaranix.hhla.engage.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Search (job 15): the dashboard's search item opens global search; a typed word lists the matching results. */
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

        // An empty query clears the chips and the empty state (SearchQueryListener).
        search.setQuery("", false)
        assertEquals(0, fragment.binding.filterChips.childCount)
        assertEquals(View.GONE, fragment.binding.emptyStateLayout.visibility)
    }
}
