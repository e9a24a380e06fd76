/*
 * Lists communities in a pull-to-refresh recycler fed by the view model's paged list, and turns
 * the adapter's item callbacks into view model or navigator calls. onViewCreated wires up the
 * refresh layout, the recycler and the empty-state texts, then observes the view model and the
 * injected tracker. The view model's refresh runs on view creation, on each swipe and on each
 * likesState emission. Leave and join both end in CommunityStateSuspend launched on the view
 * model, with join going through OpenCommunityBlock.
 */
package app.communities.ui

import app.activitybase.SwitchedHiltFragment
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.communities.CommunitiesAdapter
import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel
import com.quaranix.messenger.android.io.network.exceptions.CantAccessCommunitiesException
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentCommunitiesListBinding
import app.community.FeedViewState
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.listing.EdgeSpacingItemDecoration
import app.listing.GridSpacingItemDecoration
import app.image.JsonMapConverter
import app.community.FeedDataSource
import feature.image.ImageLoader
import com.hoc081098.viewbindingdelegate.viewBinding

@AndroidEntryPoint
class CommunitiesListFragment :
    SwitchedHiltFragment(R.layout.fragment_communities_list, 6),
    CommunityActionListener {
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var invalidationTracker: FeedViewState

    @Inject
    lateinit var translationsRepository: FeedDataSource

    val viewModel: CommunitiesListViewModel by viewModels()

    /**
     * Lazy so that it is built on first use in onViewCreated, after Hilt has injected imageLoader
     * and translationsRepository; the list type passed in here also picks the empty view below.
     */
    private val communitiesAdapter: CommunitiesAdapter by lazy { CommunitiesAdapter(this, this, imageLoader, viewModel.communityLocalType, translationsRepository) }

    private val itemDecoration: GridSpacingItemDecoration by lazy {
        // A spacing of 8 dp, converted to pixels once on first use.
        GridSpacingItemDecoration(JsonMapConverter.dpToPx(8), 0, true)
    }

    private val dividerDecoration: EdgeSpacingItemDecoration by lazy {
        EdgeSpacingItemDecoration()
    }

    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
    }

    private val binding by viewBinding(FragmentCommunitiesListBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.refreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.action_color))
            setOnRefreshListener {
                viewModel.refresh()
            }
        }

        binding.recycler.apply {
            // A new manager is made for each view, since a LinearLayoutManager can belong to only
            // one RecyclerView at a time.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(itemDecoration)
            addItemDecoration(dividerDecoration)
            adapter = communitiesAdapter
            // The invitations list shows its own empty view; every other list type uses the shared
            // one, whose text comes from wikiEmptyText.
            emptyView = if (viewModel.communityLocalType == CommunityLocalType.INVITATIONS) binding.emptyStateInvitations else binding.emptyState
        }

        viewModel.wikiEmptyText.observe(viewLifecycleOwner) { text ->
            binding.emptyState.text = text
        }

        viewModel.invitationEmptyState.observe(viewLifecycleOwner) { text ->
            binding.emptyStateInvitations.text = text
        }

        // Runs on each view creation, so a recreated view also reloads.
        viewModel.refresh()

        if (viewModel.refreshEvent.value == true) {
            val state = app.attachments.ui.LoadState.EMPTY_STATE
        }

        viewModel.pagedCommunities.observe(viewLifecycleOwner) {
            communitiesAdapter.submitList(it)
        }

        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            // Any emission, whatever its value, stops the spinner.
            binding.refreshLayout.isRefreshing = false
        }

        // Only a true value shows the generic error; false or null is ignored.
        viewModel.errorEvent.observe(viewLifecycleOwner) { shouldRefresh ->
            if (shouldRefresh == true) {
                showError(R.string.title_generic_error, R.string.description_generic_error)
            }
        }

        // If likesState already holds a value, LiveData delivers it as the view starts, so view
        // creation can refresh a second time.
        invalidationTracker.likesState.observe(viewLifecycleOwner) {
            viewModel.refresh()
        }
    }

    override fun onLeaveCommunity(item: Community) {
        val model = viewModel
        model.launch { CommunityStateSuspend(model, item).run() }
    }

    override fun onJoinCommunity(item: Community) {
        launch(block = OpenCommunityBlock(this, item))
    }

    override fun onCommunityClick(item: Community) {
        // If opening throws CantAccessCommunitiesException, the view model's noPermissionSubtitle
        // is shown instead.
        try {
            requireNavigator().openCommunity(item.id)
        } catch (e: CantAccessCommunitiesException) {
            // Each failed attempt replaces the observer, which shows the message as a long toast.
            viewModel.noPermissionSubtitle.removeObservers(viewLifecycleOwner)
            viewModel.noPermissionSubtitle.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onAcceptInvitation(item: Community) {
        // The view model handles the item before the community is opened.
        viewModel.handleCommunityClick(item)
        requireNavigator().openCommunity(item.id)
    }

    override fun onCancelRequest(item: Community) {
        // Cancelling a request and requesting to join both go to the same view model handler with
        // the item.
        viewModel.handleCommunityClick(item)
    }

    override fun onRequestToJoin(item: Community) {
        viewModel.handleCommunityClick(item)
    }
}
