/*
 * Hosts the search screen: a text field whose every change is pushed into the activity-scoped
 * SearchViewModel as the query, a list of results and a horizontal strip of the selected filters.
 * Both lists follow the view model's LiveData, so results and selected filters refresh whenever it
 * changes. Removing a selected filter updates both the selection and the filter screen's list,
 * then posts the query again. Choosing a page or community result navigates from here.
 */
package app.search.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.activitybase.SwitchedHiltFragment
import com.hoc081098.viewbindingdelegate.viewBinding
import app.communities.ui.CommunityCallback
import app.listing.GridSpacingItemDecoration
import app.image.dpToPx as toPixels
import com.quaranix.hhla.engage.android.R
import app.databinding.FragmentSearchBinding
import com.quaranix.messenger.android.feature.search.SearchAdapter
import com.quaranix.messenger.android.feature.search.SearchViewModel
import com.quaranix.messenger.android.io.network.exceptions.CantAccessCommunitiesException
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.SearchFilter
import dagger.hilt.android.AndroidEntryPoint
import feature.image.ImageLoader
import javax.inject.Inject
import kotlin.reflect.KProperty
import pages.ui.PageActionListener
import app.messages.showMessage

@AndroidEntryPoint
class SearchFragment :
    SwitchedHiltFragment(R.layout.fragment_search, 27), PageActionListener,
    CommunityCallback, SearchFilterListener {

    /**
     * Shared with the activity, so the selection and filter list set by the filter screen appear
     * here.
     */
    val viewModel: SearchViewModel by activityViewModels()

    private val binding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)

    companion object {
        /** The screen's delegated properties (binding), read by its click handlers. */
        @JvmField val bindingProperties: Array<KProperty<*>> = arrayOf(SearchFragment::binding)
    }

    /**
     * The fragment is passed for three of its arguments; being lazy, it is first built in
     * onViewCreated, after imageLoader has been injected.
     */
    val adapter: SearchAdapter by lazy {
        SearchAdapter(this, imageLoader, this, this)
    }

    override fun onPageAction(pageItem: Page) {
        navigator.openPage(pageItem.pageId)
    }

    @Inject
    lateinit var imageLoader: ImageLoader

    val filterAdapter: SelectedFilterAdapter by lazy {
        SelectedFilterAdapter(this)
    }

    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    /**
     * Set in onAttach only if the activity implements SearchHost.
     */
    @JvmField var listener: SearchHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SearchHost) {
            this.listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        viewModel.searchResults.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }

        // The strip's adapter takes the selection list itself, so in-place removals show once
        // onFilterSelected reassigns the value.
        viewModel.filterSelection.observe(viewLifecycleOwner) {
            filterAdapter.filters = it
        }

        binding.resultsList.layoutManager = layoutManager
        binding.resultsList.adapter = adapter

        binding.suggestionsList.layoutManager =
            LinearLayoutManager(binding.suggestionsList.context, RecyclerView.HORIZONTAL, false)
        binding.suggestionsList.adapter = filterAdapter
        binding.suggestionsList.addItemDecoration(
            GridSpacingItemDecoration(
                0,
                4.toPixels(),
                true
            )
        )

        // SearchBinding binds backButton to the layout's clearSearchField and clearButton to its filters view.
        binding.backButton.setOnClickListener {
            // Clearing the text fires the text listener below, which then sets an empty query.
            binding.searchInput.setText("")
        }

        binding.searchInput.requestFocus()
        // Every edit, including the clear above, writes the query to the view model and redraws
        // the filter strip.
        binding.searchInput.addTextChangedListener {
            val query = it.toString()
            viewModel.queryInput.value = query
            filterAdapter.notifyDataSetChanged()
        }

        // The binding's clearButton is the layout's filters view: it opens the filter screen.
        binding.clearButton.setOnClickListener(SearchClickListener2(this, 1))
    }

    private fun onSearchResultSelected(searchItem: SearchableItem) {
        listener?.onSearchResultSelected(
            item = searchItem,
        )
    }

    private fun onSearchMoreResultsSelected() {
        listener?.onSearchMoreResultsSelected()
    }

    /**
     * Removes the filter from the selection and reassigns the list so observers react, unchecks it
     * in the stored filter list so the filter screen shows it unselected, then writes the current
     * text back as the query so observers of queryInput are notified after the selection changed.
     */
    override fun onFilterSelected(searchFilter: SearchFilter) {
        viewModel.filterSelection.value?.remove(searchFilter)
        viewModel.filterSelection.value = viewModel.filterSelection.value
        // Mark the filter as unselected in the list of community filters.
        viewModel.communityResults.value?.find { it.id == searchFilter.id }?.selected = false
        val currentQuery = binding.searchInput.text.toString()
        viewModel.queryInput.value = currentQuery
    }

    override fun onCommunityChosen(item: Community) {
        try {
            // Opening a community may throw CantAccessCommunitiesException; the message then shown
            // comes from noPermissionMessage, not from the exception.
            navigator.openCommunity(item.id)
        } catch (e: CantAccessCommunitiesException) {
            // Each failed attempt replaces the observer bound to the view's lifetime.
            viewModel.noPermissionMessage.removeObservers(viewLifecycleOwner)
            viewModel.noPermissionMessage.observe(viewLifecycleOwner, {
                requireActivity().showMessage(it)
            })
        }
    }
}
