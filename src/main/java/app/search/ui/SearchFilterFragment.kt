/*
 * Shows the filters a search can be narrowed by and hands the chosen ones back to the search. On
 * the first view it fetches the filter list for the view model's current domain, puts an "ALL"
 * entry first and stores the list in the activity-scoped SearchViewModel, whose LiveData feeds the
 * adapter. Tapping the apply item copies the selected filters into the view model's selection and
 * asks the host activity to search again. Since the view model belongs to the activity, the loaded
 * list and the selection outlive this fragment.
 */
package app.search.ui

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions2.ArticleFragmentBase
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.hhla.engage.android.R
import app.databinding.SearchFilterBinding as FragmentSearchFilterBinding
import com.quaranix.messenger.android.feature.search.SearchDomain
import com.quaranix.messenger.android.feature.search.SearchFilterTypes
import com.quaranix.messenger.android.feature.search.SearchViewModel
import com.quaranix.messenger.android.io.model.receive.SearchFilterResponse
import com.quaranix.messenger.android.io.persistence.data.SearchFilter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

@AndroidEntryPoint
class SearchFilterFragment : ArticleFragmentBase(R.layout.fragment_search_filter), SearchFilterListener {
    /**
     * Set only when the hosting activity implements SearchHost; otherwise it stays null and
     * applying filters runs no search.
     */
    private var listener: SearchHost? = null

    private val binding: FragmentSearchFilterBinding by viewBinding(FragmentSearchFilterBinding::bind)

    /**
     * Scoped to the activity, so other fragments of the same activity see the same filter list and
     * selection.
     */
    private val viewModel: SearchViewModel by activityViewModels()

    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    val adapter: SearchFilterAdapter by lazy {
        SearchFilterAdapter()
    }

    /**
     * Built on first use in onViewCreated, after onAttach, so the context is set by then; it
     * shares the one lazily made adapter.
     */
    private val itemDecoration: FilterGroupDecoration by lazy {
        FilterGroupDecoration(context!!, adapter)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SearchHost) {
            this.listener = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.recycler.run {
            adapter = this@SearchFilterFragment.adapter
            layoutManager = this@SearchFilterFragment.layoutManager
            addItemDecoration(itemDecoration)
        }
        // Filters are only loaded once; an "ALL" entry is put in front of them.
        viewModel.launch {
            try {
                // A list already held by the view model means an earlier visit loaded it, so no
                // request is made.
                if (viewModel.communityResults.value != null) {
                    return@launch
                }
                // Each search domain maps to the matching filter type, whose value is sent with
                // the request.
                val communityResult = (viewModel.searchRepository.coyoApi.getFilters(
                    when (viewModel.domain) {
                        SearchDomain.COMMUNITY -> SearchFilterTypes.COMMUNITY
                        SearchDomain.PAGE -> SearchFilterTypes.PAGE
                    }.value
                ).body()
                        as List<SearchFilterResponse>?)?.map {
                    SearchFilter(
                        id = it.id,
                        created = it.created,
                        modified = it.modified,
                        name = it.name,
                    )
                }?.toMutableList()
                    ?: mutableListOf()
                communityResult.add(0, SearchFilter(
                    id = "ALL",
                    name = "",
                ))
                viewModel.communityResults.value = communityResult
            } catch (e: Exception) {
                // Any failure, including the mapping, goes to the shared error handler and leaves
                // the results unset, so the next view creation tries again.
                viewModel.errorHandler.handle(e)
            }
        }
        // Bound to the view lifecycle, so a recreated view receives the stored list again without
        // a new request.
        viewModel.communityResults.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
        binding.emptyText.setOnClickListener { requireActivity().onBackPressed() }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        updateMenu()
        inflater.inflate(R.menu.menu_search_fiilters_fragment, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuApplyFilters) {
            // Only entries flagged selected are kept, collected into a fresh ArrayList for the
            // view model.
            val selectedFilters =
                adapter.filters.filter { it.selected }.toCollection(ArrayList())
            viewModel.filterSelection.value = selectedFilters
            listener?.performSearch()
        }
        // Returns false even when the apply item was handled, so the click is not reported as
        // consumed.
        return false
    }

    /**
     * Drops the selection entry whose id matches, then reassigns the same list so observers of
     * filterSelection see the removal; with no selection set nothing is removed.
     */
    override fun onFilterSelected(searchFilter: SearchFilter) {
        viewModel.filterSelection.value?.let { filters ->
            filters.remove(filters.find { it.id == searchFilter.id })
        }
        viewModel.filterSelection.value = viewModel.filterSelection.value
    }

    override fun onResume() {
        super.onResume()
        updateMenu()
    }

    /**
     * Keeps the fragment's apply item in the toolbar it set as the action bar: the menu of a
     * fragment is only asked for (onCreateOptionsMenu) once it says it has one. Written from its
     * two callers, as no file holds it.
     */
    private fun updateMenu() {
        setHasOptionsMenu(true)
    }

    companion object {
        /** The delegated binding, read by the merged click listeners as the decompiled code does. */
        @JvmField val bindingProperties: Array<KProperty<*>> = arrayOf(SearchFilterFragment::binding)
    }
}
