/*
 * Builds the search model with mocks and feeds its results LiveData directly. This checks that the
 * grouped results follow the filter type, and how buildSection adds a header and, past three
 * results, a footer.
 */
package com.quaranix.messenger.android.feature.globalsearch

import android.app.Application
import app.community.FeedDataSource
import app.feed.CoyoFeedRepository
import app.image.AnalyticsTracker
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.repository.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import search2.GlobalSearchGroupedUiModel
import search2.GlobalSearchItemType
import search2.SearchFooterItem
import search2.SearchHeaderItem

/** The grouped search results follow the chosen filter; a section shows a footer only past three results. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalSearchViewModelTest {
    /**
     * The mock's default answer covers every call: getFormatted returns "Search", so the title is
     * "Search", and every other method returns null.
     */
    private val translations = mock(FeedDataSource::class.java) { call ->
        if (call.method.name == "getFormatted") "Search" else null
    }
    private val viewModel = GlobalSearchViewModel(
        translations, CoyoFeedRepository(mock(CoyoApiInterface::class.java)), mock(AnalyticsTracker::class.java)
    )

    @Test
    fun resultsAreFilteredByTypeAndSectionsGetAFooterPastThree() {
        val events = GlobalSearchGroupedUiModel(GlobalSearchItemType.EVENT, 2, listOf("e1", "e2"))
        val fileResults = listOf<Any>("f1", "f2", "f3")
        val files = GlobalSearchGroupedUiModel(GlobalSearchItemType.FILE, 5, fileResults)
        var shown: List<GlobalSearchGroupedUiModel>? = null
        // shown holds the most recent grouped emission.
        viewModel.groupedResults.observeForever { shown = it }

        // With no filter type set, both groups pass through in their order.
        viewModel.resultsLiveData.value = Resource(listOf(events, files))
        assertEquals("Search", viewModel.searchTitle)
        assertEquals(listOf(events, files), shown)

        viewModel.filterType.value = GlobalSearchItemType.EVENT
        // The results are posted again after the filter is set, and only the EVENT group remains.
        viewModel.resultsLiveData.value = Resource(listOf(events, files))
        assertEquals(listOf(events), shown)

        val section = GlobalSearchViewModel.buildSection(R.string.global_search_title, files.count, fileResults, GlobalSearchItemType.FILE)
        // With a count of 5, the section is the header carrying 5, the three items and a FILE
        // footer.
        assertEquals(listOf<Any>(SearchHeaderItem(R.string.global_search_title, 5), "f1", "f2", "f3", SearchFooterItem(GlobalSearchItemType.FILE)), section)
        // With a count of 3 there is no footer: the header plus three items gives 4 entries.
        assertEquals(4, GlobalSearchViewModel.buildSection(R.string.global_search_title, 3, fileResults, GlobalSearchItemType.FILE).size)
    }
}
