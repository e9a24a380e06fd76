/*
 * Base fragment for the home channel list that wires the RecyclerView, swipe refresh and options
 * menu to a ChannelListViewModel and a subclass-supplied ChannelsAdapter. Each paged list goes to
 * both the adapter and a fill-state delegate built from three HomeStateBinder instances. Between
 * resume and pause it mirrors the model syncer's syncing flag into the host toolbar and sets up
 * the home activity's toolbar.
 */
package app.channellist

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.actions2.ArticleFragmentBase
import app.actions2.FeatureFlags
import app.decoration.DividerDecoration as DividerListItemDecoration
import app.attachments.ui.fadeIn
import app.globalsearch.GlobalSearchMenuActionListener
import app.home.HomeHost
import app.model.Contact
import com.quaranix.messenger.android.paging.PagedListUIStateDelegate
import app.sync2.ContactSyncCoordinator as ModelSyncer
import app.task.RefreshListener
import app.stories.ui2.toFillState
import com.quaranix.hhla.engage.android.R
import app.databinding.FragmentHomeChannelsBinding
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel
import com.quaranix.messenger.android.feature.home.channellist.ChannelsAdapter
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager
import com.hoc081098.viewbindingdelegate.viewBinding
import feature.image.ImageLoader
import kotlinx.coroutines.launch

abstract class ChannelListFragment : ArticleFragmentBase(R.layout.fragment_home_channels) {
    /**
     * Tracks whether the last sync update turned the host toolbar spinner on, so onPause only
     * switches it off when it was shown.
     */
    var toolbarLoadingShown = false
    lateinit var modelSyncer: ModelSyncer
    lateinit var imageLoader: ImageLoader
    lateinit var featureManager: FeatureFlags
    /**
     * Set in onAttach only when the context implements HomeHost; stays null otherwise, which makes
     * the toolbar loading calls do nothing.
     */
    var hostCallback: HomeHost? = null
    var isSearchActive = false

    private val layoutManager = lazy { SmootherScrollingLinearLayoutManager(requireContext()) }
    private val itemDecoration by lazy { DividerListItemDecoration() }
    val viewModel: ChannelListViewModel by viewModels()
    val binding by viewBinding(FragmentHomeChannelsBinding::bind)
    private var pagedListUIState by PagedListUIStateDelegate(
        HomeStateBinder(this, 0),
        HomeStateBinder(this, 1),
        HomeStateBinder(this, 2),
    )

    /**
     * Set by ChannelActionModeController when a selection starts and cleared by its
     * dismissActionMode; null while no action mode is shown.
     */
    var actionMode: ActionMode? = null


    // Mirrors the sync state of the model syncer in the host's toolbar
    private val modelSyncObserver = Observer<Boolean> { syncing ->
        toolbarLoadingShown = syncing
        hostCallback?.setToolbarLoading(syncing)
    }

    abstract val adapter: ChannelsAdapter

    val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_channel_list, menu)
        // The search item's query text goes to SearchQueryListener and its expand and collapse
        // events to GlobalSearchMenuActionListener, both bound to this fragment.
        menu.findItem(R.id.menuChannelListSearch)?.also { searchMenuItem ->
            (searchMenuItem.actionView as SearchView?)?.apply {
                setMaxWidth(10000)
                setOnQueryTextListener(SearchQueryListener(this@ChannelListFragment, 0))
            }
            searchMenuItem.setOnActionExpandListener(
                GlobalSearchMenuActionListener(this@ChannelListFragment, 1)
            )
        }
        menu.findItem(R.id.menuChannelListResetDatabase)?.isVisible = false
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menuChannelListResetDatabase -> {
                // The reset is launched as a coroutine that clears the database, waits, then
                // syncs; returning true marks the item as handled.
                val delegate = ChannelResetJob(this)
                launch { delegate.run() }
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.channelList.apply {
            layoutManager = SmootherScrollingLinearLayoutManager(requireContext())
            addItemDecoration(itemDecoration)
            adapter = this@ChannelListFragment.adapter
        }
        binding.emptyStateTitle.text = "\uD83D\uDC4B"
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(binding.swipeRefresh.context, R.color.action_color)
        )
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The list's pages go to the adapter, and the list, its empty state or its nothing-found text shows
        // (ChannelsObserver's page step; that observer waits in src/pending).
        viewModel.pagedListResult.observe(viewLifecycleOwner) {
            // The fill state is derived from the LiveData itself, then the received list is
            // submitted to the adapter.
            pagedListUIState = toFillState(viewModel.pagedListResult)
            adapter.submitList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        adapter.lockClicks()
        // Observed with the fragment as owner and removed explicitly in onPause, so sync updates
        // reach the toolbar only between resume and pause.
        modelSyncer.syncing.observe(this, modelSyncObserver)
        if (activity is HomeActivity) {
            val homeActivity = activity as HomeActivity
            homeActivity.toolbarBinding.titleText.setText(viewModel.channelsTitle)
            val title = viewModel.channelsTitle
            homeActivity.toolbarBinding.titleText.setContentDescription(title)
            homeActivity.toolbarBinding.titleContainer.setContentDescription(title)
            homeActivity.toolbarBinding.toolbarAvatar.container.setVisibility(0)
            homeActivity.binding.appBar.setExpanded(true, true)
            homeActivity.binding.appBar.setLiftOnScrollTargetViewId(R.id.channels_fragment_recycler_view)
            val fab = homeActivity.binding.fab
            if (fab != null) {
                fab.fadeIn(400L)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Resets the spinner only if the last sync update turned it on, so pausing while idle
        // sends no call.
        if (toolbarLoadingShown) {
            toolbarLoadingShown = false
            hostCallback?.setToolbarLoading(false)
        }
        modelSyncer.syncing.removeObserver(modelSyncObserver)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? HomeHost)?.let { hostCallback = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true)
        // True only for the first translations emission after a state restore, where it suppresses
        // the sync trigger; a fresh start with empty translations syncs, while after a restore
        // only a later empty emission does.
        var restored = savedInstanceState != null
        viewModel.translations.observe(this) {
            viewModel.loadChannels()
            if (it.isEmpty() && !restored) {
                modelSyncer.triggerSync()
            }
            restored = false
        }
        viewModel.loadingState.observe(this) {
            binding.swipeRefresh.setRefreshing(it)
        }
        val contactDao = viewModel.contactDao
        val currentUserId = viewModel.sharedPrefsStorage.userId
        // Each non-null first name of the current user's contact starts a new welcome-string
        // observation tied to the view lifecycle, whose value becomes the title label.
        contactDao.observeContact(currentUserId).observe(this) { contact ->
            (contact as Contact?)?.firstName?.let { name ->
                viewModel.liveString(R.string.shared_welcome_format, name).observe(viewLifecycleOwner) { binding.titleLabel.text = it }
            }
        }
        viewModel.viewModelErrorHandler.errors.observe(this) {
            // View model errors are forwarded one by one to the event dispatcher.
            eventDispatcher.value.dispatch(it)
        }
        viewModel.searchInput = ""
    }

    override fun onTabReselected() {
        if (adapter.itemCount > 0) {
            binding.channelList.smoothScrollToPosition(0)
        }
    }

    /**
     * Hands the ids to viewModel.toggleMute; the action mode calls it with the ids to mute or the
     * ids to unmute.
     */
    fun removeChannels(channelIds: ArrayList<String>?) {
        viewModel.toggleMute(channelIds)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing, unlike disposing, leaves the container usable if the view is created again.
        disposables.clear()
    }

    override fun onStop() {
        super.onStop()
        viewModel.loadChannels()
    }
}
