/*
 * Runs the global search screen: type chips, a search input, suggestion chips, a progress bar, an
 * empty state and a grouped results list. onViewCreated connects the view model's LiveData (state,
 * search types, results, suggestions, events, query) to observer objects built with this fragment
 * and a mode number, and attaches resultsAdapter to the list. The helper methods below toggle the
 * visibility of those views and add chips. Result clicks reach handleEvent, which picks a
 * navigator destination by entity type, while footer clicks select the matching chip. The options
 * menu supplies a hidden SearchView item that showResults reveals.
 */
package app.globalsearch

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.activitybase.DispatchingClickListener
import app.activitybase.SwitchedHiltFragment
import app.ui.clicklisteners.ActionClickListener as SearchInputClickListener
import com.quaranix.hhla.engage.android.R
import app.databinding.GlobalSearchBinding as FragmentGlobalSearchBinding
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchActivity
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel
import search2.GlobalSearchEntityUiModel
import search2.GlobalSearchGroupedUiModel
import search2.SearchFooterItem
import search2.GlobalSearchItemType as GlobalSearchType
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.repository.Resource
import com.google.android.material.chip.Chip
import com.hoc081098.viewbindingdelegate.viewBinding
import db.UiCallbackDispatcher as BindingObserver
import app.attachments.ui.fadeIn
import app.attachments.ui.show
import app.attachments.ui.showKeyboard
import app.attachments.ui.booleanToVisibility
import app.fileDetails.support.FileInfo
import app.model.News
import search2.SearchBlogArticleEntity
import search2.SearchEventEntity
import search2.SearchFileEntity
import search2.SearchSenderEntity
import search2.SearchTimelinePostEntity
import search2.SearchWikiArticleEntity
import observers.ProgressObserver
import theme.UiTheme
import app.model.TimelineItem
import kotlin.reflect.KProperty

class GlobalSearchFragment : SwitchedHiltFragment(R.layout.fragment_global_search, 10), SearchHost, LabelProvider {
    companion object {
        /** The screen's delegated properties, read by its merged listeners. */
        @JvmField val properties: Array<KProperty<*>> =
            arrayOf<KProperty<*>>(GlobalSearchFragment::viewModel, GlobalSearchFragment::binding, GlobalSearchFragment::analyticHelper)
    }

    /**
     * Stays null until onCreateOptionsMenu finds the globalSearch item, so the safe call in
     * showResults does nothing before the menu exists.
     */
    var searchMenuItem: MenuItem? = null

    val viewModel: GlobalSearchViewModel by viewModels()
    val binding by viewBinding(FragmentGlobalSearchBinding::bind)
    /**
     * Must be assigned before onViewCreated reads it; otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var resultsAdapter: SearchResultsAdapter
    lateinit var chipAdapter: GlobalSearchAdapter

    lateinit var uiTheme: UiTheme

    /** Renders the zero-results message (SyncMarkerSaveAction kind 20); set by the injector. */
    lateinit var markwon: io.noties.markwon.Markwon

    /**
     * Created on first access by AnalyticHelperFactory, used as the lazy initializer, and it is
     * also listed in properties.
     */
    private val analyticHelper by lazy(AnalyticHelperFactory)

    /**
     * A null type or any type not listed here, such as the all-types entry, gets the everything
     * icon; binding access means the view must already exist.
     */
    fun getSearchTypeIcon(type: GlobalSearchType?): Drawable? {
        val context = binding.searchContainer.context
        val iconRes = when (type) {
            GlobalSearchType.TIMELINE_ITEM -> R.drawable.ic_global_search_type_timeline_posts
            GlobalSearchType.PAGE -> R.drawable.ic_global_search_type_pages
            GlobalSearchType.CHANNEL -> R.drawable.ic_global_search_type_communities
            GlobalSearchType.EVENT -> R.drawable.ic_global_search_type_event
            GlobalSearchType.FILE -> R.drawable.ic_global_search_type_files
            GlobalSearchType.WIKIPAGE -> R.drawable.ic_global_search_type_wiki_articles
            GlobalSearchType.BLOGARTICLE -> R.drawable.ic_global_search_type_blog_articles
            else -> R.drawable.ic_global_search_type_everything
        }
        return ContextCompat.getDrawable(context, iconRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this the framework would never call onCreateOptionsMenu, so searchMenuItem would
        // stay null.
        setHasOptionsMenu(true)

        // Lets the layout's binding expressions observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // liveData gets a second observer later through observeProgress at startup, so every
        // update reaches both.
        viewModel.liveData.observe(viewLifecycleOwner, Observer(BindingObserver(27, binding, this)::invoke))

        binding.chips.setOnCheckedChangeListener(ChipCheckedListener(this, 10))

        viewModel.searchTypes.observe(viewLifecycleOwner, Observer(GlobalSearchObserver(this, 0)))

        // Records the "Search" state each time the view is created, including after returning from
        // the back stack.
        viewModel.mixpanelManager.trackStateChange("Search")

        binding.searchInput.setOnClickListener(SearchInputClickListener(this, 18))
        binding.searchInput.hint = viewModel.searchTitle

        // true is passed only for this initial registration, marking the first load for the
        // progress observer.
        observeProgress(dummyListFirstLoading = true)

        (viewModel.resultsLiveData as MutableLiveData<Resource<List<GlobalSearchGroupedUiModel>>>)
            .observe(viewLifecycleOwner, Observer(GlobalSearchObserver(this, 1)))

        viewModel.suggestions.observe(viewLifecycleOwner, Observer(GlobalSearchObserver(this, 2)))

        // Each stream gets its own GlobalSearchObserver, told apart by the mode number: 0 types, 1
        // results, 2 suggestions, 3 query, 4 events.
        viewModel.searchEvents.observe(viewLifecycleOwner, Observer(GlobalSearchObserver(this, 4)))
        // A submitted query runs the search.
        viewModel.queryLiveData.observe(viewLifecycleOwner, Observer(GlobalSearchObserver(this, 3)))

        viewModel.loadTranslations()

        // LiveData delivers values only once viewLifecycleOwner reaches STARTED, so the adapter is
        // attached here before the first result arrives.
        binding.byTypeList.layoutManager =
            LinearLayoutManager(requireContext())
        binding.byTypeList.adapter = resultsAdapter
    }

    /**
     * Only a HomeActivity or GlobalSearchActivity host has its app bar expanded and its toolbar
     * retitled; any other host leaves the toolbar alone.
     */
    override fun onResume() {
        super.onResume()
        val toolbarBinding = when (activity) {
            is HomeActivity -> {
                val homeActiviy = activity as HomeActivity
                homeActiviy.binding.appBar.apply {
                    setExpanded(true, true)
                    // Makes the app bar lift in step with scrolling of the search list rather than
                    // some other view.
                    liftOnScrollTargetViewId = R.id.searchRecyclerView
                }
                // Only the home host shows its FAB, fading it in over 200 ms.
                homeActiviy.binding.fab.fadeIn(200L)
                homeActiviy.toolbarBinding
            }
            is GlobalSearchActivity -> {
                (activity as GlobalSearchActivity).binding.appBarLayout.apply {
                    setExpanded(true, true)
                    liftOnScrollTargetViewId = R.id.searchRecyclerView
                }
                (activity as GlobalSearchActivity).toolbarBinding
            }
            else -> {
                null
            }
        }
        // Title and both content descriptions show currentSearch, so screen readers announce the
        // active search.
        toolbarBinding?.apply {
            titleText.text = viewModel.currentSearch
            titleText.contentDescription = viewModel.currentSearch
            btnClose.contentDescription = viewModel.currentSearch
            toolbarActions.searchButton.visibility = View.VISIBLE
        }
    }

    /**
     * The chip id is set to type.id so that onFooterClicked can later check the chip by search
     * type. Stroke width is 1 dp turned into pixels, for example 2.75 px at density 2.75.
     */
    fun addChip(drawable: Drawable?, text: String?, type: GlobalSearchType, checked: Boolean) {
        val chip = Chip(context, null, R.attr.ChipChoiceStyle)
        chip.id = type.id
        chip.text = text
        chip.chipStrokeWidth = 1.0f * Resources.getSystem().displayMetrics.density
        chip.chipIcon = drawable
        chip.isCheckedIconVisible = false
        chip.isChipIconVisible = true
        chip.isChecked = checked
        binding.chips.addView(chip)
    }

    /**
     * A sender opens a page only for senderType "page" and a community only for "workspace". Any
     * other sender type, any other entity type and null do nothing.
     */
    override fun handleEvent(item: GlobalSearchEntityUiModel?) {
        when (item) {
            is SearchTimelinePostEntity -> navigator().openTimelineDetails(
                item.id
            )
            is SearchEventEntity -> navigator().openEventDetails(item.idOrSlug)
            is SearchFileEntity -> navigator().openFile(
                FileInfo(item.id, item.parentId, item.senderId, item.title)
            )
            is SearchSenderEntity -> {
                if (item.senderType == "page") {
                    navigator().openPage(item.idOrSlug)
                } else if (item.senderType == "workspace") {
                    navigator().openCommunity(item.idOrSlug)
                }
            }
            is SearchBlogArticleEntity -> navigator().openBlog(News(id = item.id, appId = item.appId, senderId = item.senderId))
            is SearchWikiArticleEntity -> navigator().openWikiApp(wikiArticleId = item.id, appId = item.appId, senderId = item.senderId)
        }
    }

    /**
     * Hides the bottom navigation only under HomeActivity, reveals the toolbar search item, and
     * swaps the search bar for the results container on an n50 background.
     */
    fun showResults() {
        if (activity is HomeActivity) {
            (activity as HomeActivity).binding.bottomNavigation.visibility = View.GONE
        }
        searchMenuItem?.isVisible = true
        binding.searchBar.visibility = View.GONE
        binding.searchContainer.setBackgroundResource(R.color.n50)
        binding.searchContainer.show()
    }

    override fun onFooterClicked(type: SearchFooterItem) {
        val chips = binding.chips
        // Precondition: addChip has already added a chip with this id; if not, findViewById
        // returns null and the !! throws NullPointerException.
        chips.check(type.searchType.id)
        val view: View = chips.findViewById<Chip>(chips.checkedChipId)!!
        // Scrolls the chip row so the checked chip comes into view, then applies the type in the
        // view model.
        binding.chipsScrollView.smoothScrollTo(view.left, view.top)
        viewModel.selectSearchType(type.searchType)
    }

    fun setChipsVisible(visible: Boolean) {
        binding.chipsScrollView.visibility = booleanToVisibility(visible)
    }

    /**
     * Old suggestion chips are removed first, so repeated calls never pile up. Each new chip sends
     * its own text through DispatchingClickListener with code 22.
     */
    fun showSuggestions(suggestions: List<String>?, visible: Boolean) {
        binding.emptyStateLayout.visibility = booleanToVisibility(visible)
        binding.suggestionsGroup.removeAllViews()
        if (suggestions != null) {
            for (suggestion in suggestions) {
                val group = binding.suggestionsGroup
                val chip = Chip(context, null, R.attr.SuggestionsChipChoiceStyle)
                chip.text = suggestion
                chip.chipStrokeWidth = 1.0f * Resources.getSystem().displayMetrics.density
                chip.setOnClickListener(DispatchingClickListener(22, this, suggestion))
                group.addView(chip)
            }
        }
        // With a null list the argument is null, and with an empty list it is false, so the title,
        // group and divider share one visibility.
        val visibility = booleanToVisibility(suggestions?.isNotEmpty())
        binding.suggestionsTitle.visibility = visibility
        binding.suggestionsGroup.visibility = visibility
        binding.suggestionsDivider.visibility = visibility
    }

    fun observeProgress(dummyListFirstLoading: Boolean) {
        // Each call registers a new ProgressObserver; all of them are removed when the view
        // lifecycle ends.
        viewModel.liveData.observe(
            viewLifecycleOwner,
            Observer(ProgressObserver(this, dummyListFirstLoading, 4))
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.global_search_menu, menu)
        val searchItem = menu.findItem(R.id.globalSearch)
        searchItem?.apply {
            searchMenuItem = this
            // Hidden until showResults sets it visible.
            isVisible = false
            // The globalSearch item's action view must be a SearchView, or this cast throws
            // ClassCastException.
            val searchView = actionView as SearchView

            // The 10000 px cap is larger than any toolbar, so the expanded SearchView can take the
            // full width.
            searchView.maxWidth = 10000
            searchView.setIconifiedByDefault(true)

            // The listener gets both the fragment and the view, so query text events can act on
            // either.
            val searchQueryListener = SearchQueryListener(this@GlobalSearchFragment, searchView)

            searchView.setOnQueryTextListener(searchQueryListener)

            searchItem.setOnActionExpandListener(
                GlobalSearchMenuActionListener(this@GlobalSearchFragment, 0)
            )
        }
    }

    /** Puts the cursor into the search field and opens the keyboard (the host activity, once this is added). */
    fun focusSearchField() {
        binding.searchInput.requestFocus()
        binding.searchInput.showKeyboard()
    }

    fun setResultsVisible(visible: Boolean) {
        binding.byTypeList.visibility = booleanToVisibility(visible)
    }

    fun setProgressVisible(visible: Boolean) {
        binding.progressBar.visibility = booleanToVisibility(visible)
    }

    /**
     * showSuggestions sets the same emptyStateLayout, so whichever runs last decides its
     * visibility.
     */
    fun setEmptyStateVisible(visible: Boolean) {
        binding.emptyStateLayout.visibility = booleanToVisibility(visible)
    }
}
