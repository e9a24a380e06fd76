/*
 * Hosts the search screen. On first creation it adds a SearchFragment into the layout's container
 * and keeps SearchViewModel's result stream observed. It turns a picked result into navigation: a
 * page or a community opens through intentNavigator. Re-running a search does not call the
 * repository directly. It re-sends the current query through queryInput, so the view model's
 * debounced pipeline starts again.
 */
package com.quaranix.messenger.android.feature.search

import android.os.Bundle
import androidx.activity.viewModels
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.io.network.exceptions.CantAccessCommunitiesException
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page
import com.hoc081098.viewbindingdelegate.viewBinding
import com.hoc081098.viewbindingdelegate.ActivityViewBindingDelegate
import app.databinding.ActivitySearchBinding
import timeline2.NoPermissionMessage
import pages.ui.ActivityInjectionBase
import pages.ui.PageActionListener
import app.communities.ui.CommunityCallback
import app.search.ui.SearchFragment
import app.search.ui.SearchHost
import app.search.ui.UnitResultFunction
import app.search.ui.SearchableItem
import kotlin.reflect.KProperty

class SearchActivity : ActivityInjectionBase(R.layout.activity_search, 3), PageActionListener, CommunityCallback, SearchHost {

    private val viewModel: SearchViewModel by viewModels()
    private val resultsFragment by lazy { SearchFragment() }
    /** The binding's delegate, read by the fragment's filter button (SearchClickListener2) with [bindingProperties]. */
    @JvmField val bindingDelegate = ActivityViewBindingDelegate(ActivitySearchBinding::bind)
    private val binding: ActivitySearchBinding by bindingDelegate

    companion object {
        /** The screen's delegated properties (binding), read by its fragment's click handlers. */
        @JvmField val bindingProperties: Array<KProperty<*>> = arrayOf(SearchActivity::binding)
    }

    override fun onPageAction(pageItem: Page) {
        intentNavigator.openPage(pageItem.id)
    }

    override fun onCommunityChosen(item: Community) {
        try {
            intentNavigator.openCommunity(item.id)
        } catch (e: CantAccessCommunitiesException) {
            viewModel.noPermissionMessage.removeObservers(this)
            viewModel.noPermissionMessage.observe(this, NoPermissionMessage(this))
        }
    }

    /** Runs the current query again (after the filters changed). */
    override fun performSearch() {
        // MutableLiveData dispatches on every assignment, even when the string is unchanged. This
        // pushes the same query through the view model's debounce and search again.
        viewModel.queryInput.value = viewModel.queryInput.value
    }

    /** A picked result opens like a tapped row: a page or a community. */
    override fun onSearchResultSelected(item: SearchableItem) {
        // Items wrapping anything other than a Page or Community match no branch and are ignored.
        when (val picked = item.item) {
            is Page -> onPageAction(picked)
            is Community -> onCommunityChosen(picked)
        }
    }

    override fun onSearchMoreResultsSelected() {
        // No paging state is kept here, so asking for more results repeats the current query.
        performSearch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the existing fragment, and adding another
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.container.id, resultsFragment)
                .commit()
        }

        // The empty observer keeps searchResults active; switchMap and the liveData builder only
        // run their work while something observes them.
        viewModel.searchResults.observe(this) { }
    }
}
