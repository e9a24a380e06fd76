package timeline2

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.activitybase.SwitchedHiltFragment
import app.actions2.FeatureFlags
import app.actions2.IntentNavigator
import app.attachments.ui.copyToClipboard
import app.channel.details.TextCallback
import app.database.converter.SessionPreferences
import app.database.converter.TimelineUIListItem
import app.databinding.TimelineFragmentBinding
import app.di.TimelineAdapterFactory
import app.model.Sender
import app.model.TimelineItem
import app.moreoptions.MoreOptionItem
import app.news.DownloadListener2
import app.persistence.dao.ContactDao
import app.photo.PhotoListCallback
import app.shareitem.OnClickShareItemListener
import app.stories.ui2.showSnackbar
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkActivity
import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter
import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.ui.recyclerview.SmootherScrollingLinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import timelineitems.FilePickerListener
import timelineitems.MessageBubbleView

/**
 * A timeline (personal, a sender's or an event's): the paged list comes from the view model into
 * the adapter, which gets this fragment for every listener slot.
 */
class TimelineFragment : SwitchedHiltFragment(R.layout.fragment_timeline, 20), OnClickTimelineItemListener,
    TimelineItemListener, TextCallback, PhotoListCallback, DownloadListener2, OnLikeTimelineItemListener,
    TimelineRefreshCallback, TimelineEventListener, OnClickShareItemListener, OnClickSubscriptionListener,
    TimelineItemCallback, OnClickBookmarkItemListener, OnClickTranslateListener, FilePickerListener, MessageBubbleView {

    @Inject
    lateinit var timelineAdapterFactory: TimelineAdapterFactory

    @Inject
    lateinit var contactDao: ContactDao

    @Inject
    lateinit var sharedPrefsStorage: SessionPreferences

    @Inject
    lateinit var featureManager: FeatureFlags

    val binding by viewBinding(TimelineFragmentBinding::bind)

    private val _viewModel: TimelineViewModel by viewModels()

    val viewModel: TimelineViewModel
        get() = _viewModel

    @Suppress("UNCHECKED_CAST")
    val layoutManager = lazy(TimelineComponentFactory(this, 0) as () -> SmootherScrollingLinearLayoutManager)

    @Suppress("UNCHECKED_CAST")
    val timelineAdapter = lazy(TimelineComponentFactory(this, 2) as () -> TimelineAdapter)

    /**
     * Set once the first non-empty page has been shown, so the jump to the start happens once.
     */
    var scrollToStart = false

    private val visibilityCheck by lazy { ItemVisibilityChecker(this, 0) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            layoutManager = this@TimelineFragment.layoutManager.value
            adapter = this@TimelineFragment.timelineAdapter.value
        }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh(true) }
        val onList = TimelineFragmentCallback(this, 0)
        viewModel.timelinePager.observe(viewLifecycleOwner) { onList(it); scheduleRefresh() }
        // Which items are on screen is checked again once a scroll settles (the view tracking).
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) scheduleRefresh()
            }
        })
        val onRefreshing = TimelineFragmentCallback(this, 1)
        viewModel.isLoading.observe(viewLifecycleOwner) { onRefreshing(it) }
        val onTitle = TimelineFragmentCallback(this, 5)
        viewModel.headerTitle.observe(viewLifecycleOwner) { onTitle(it) }
        val onAlreadyRequested = TimelineFragmentCallback(this, 7)
        viewModel.alreadyRequestedViewMessage.observe(viewLifecycleOwner) { onAlreadyRequested(it) }
        // The socket's events of the listed items (TimelineObserver posts them to errorEvent): likes, updates, new items.
        val onSocketEvent = TimelineFragmentCallback(this, 2)
        viewModel.errorEvent.observe(viewLifecycleOwner) { onSocketEvent(it) }
        if (savedInstanceState == null) {
            viewModel.refresh(false)
        }
    }

    /**
     * Checks again which items are on screen (for view tracking) once the list has settled.
     */
    fun scheduleRefresh() {
        binding.recyclerView.removeCallbacks(visibilityCheck)
        binding.recyclerView.postDelayed(visibilityCheck, 300L)
    }

    /**
     * A shared page's or event's row opens the page or the event once it is found to load for the
     * user (TimelineResultHandler, kind 0 a page, 1 an event); any other row opens the item's details.
     */
    fun openTimelineItem(item: TimelineUIListItem) {
        when (item.timelineItem.itemType) {
            TimelineItemType.PAGE -> {
                val handler = TimelineResultHandler(this, item, 0)
                viewModel.evtaRiaResult.observe(this) { handler.invoke(it) }
            }
            TimelineItemType.EVENT -> {
                val handler = TimelineResultHandler(this, item, 1)
                viewModel.eventSubscriptionResult.observe(this) { handler.invoke(it) }
            }
            else -> return intentNavigator.openTimelineDetails(item.timelineItem.id)
        }
        viewModel.checkSharedItemPermission(item.timelineItem)
    }

    /** The view model as the result handlers read it. */
    val mViewModel: TimelineViewModel
        get() = viewModel

    /**
     * The items seen since the last pause (the view model's pendingItems, filled by the view
     * tracking) are stored for the analytics upload, in the tracker's own scope (its network
     * dispatcher): the database refuses writes from the view model's main-thread dispatcher.
     */
    override fun onPause() {
        super.onPause()
        @Suppress("UNCHECKED_CAST")
        viewModel.analyticsEventRepository.launch(block = TimelineAnalyticsSender(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Subscribes to the item's notifications, or ends the subscription (the subscription button
     * of a timeline row).
     */
    fun handleLikeSubscriptionTimelineItem(item: TimelineItem) {
        viewModel.launch { viewModel.timelineInteractor.toggleSubscription(item) }
    }

    /**
     * Likes the item, or takes the like back when this user has already liked it (the like button
     * of a row); the like goes out under this user's id, as on the other screens.
     */
    fun handleLikeTimelineItem(item: TimelineUIListItem) {
        val timelineItem = item.timelineItem
        val liked = timelineItem.likeCountResponse?.likedBySender ?: false
        val userId = sharedPrefsStorage.getUserId()
        viewModel.launch {
            if (liked) {
                viewModel.likesRepository.dislike(timelineItem.targetType, timelineItem.realTargetId, userId)
            } else {
                viewModel.likesRepository.like(timelineItem.targetType, timelineItem.realTargetId, userId)
            }
        }
    }

    /**
     * Saves the item as a bookmark, or removes its bookmark (the bookmark button of a row).
     */
    fun onBookmarkTimelineItem(item: TimelineItem) {
        viewModel.launch { viewModel.timelineInteractor.toggleBookmark(item, true) }
    }

    /**
     * A tablet's bookmark button on an item not yet saved: tells the user the item goes to the
     * saved items (the bookmark itself is toggled by the caller right after).
     */
    fun handleBookmarkStart(item: TimelineItem) {
        toastMessage(getString(R.string.stories_saved_items))
    }

    /**
     * A phone's bookmark button on an item not yet saved: the stories module's snackbar tells the
     * user the item goes to the saved items (the caller toggles the bookmark right after).
     */
    fun showStoriesDialog(item: TimelineItem) {
        requireView().showSnackbar(R.string.stories_saved_items)
    }

    override fun handleItemClick(item: TimelineUIListItem) {
        openTimelineItem(item)
    }

    /**
     * Each call replaces the observer bound to the view lifecycle, as on the other screens.
     */
    fun showError() {
        viewModel.noPermissionMessage.removeObservers(viewLifecycleOwner)
        viewModel.noPermissionMessage.observe(viewLifecycleOwner) { message -> toastMessage(message) }
    }

    override fun onDestroyView() {
        // The fragment keeps its layout manager for the next view, so the old list lets go of it.
        view?.findViewById<RecyclerView>(R.id.timelineFragmentRecyclerView)?.layoutManager = null
        super.onDestroyView()
    }

    fun toastMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The "mark as read" of a row's new marker: a shared post's share is marked read
     * (updateRelevantShare), any other post read with its sticky mark cleared (removeSharedItemsLambda).
     */
    override fun onItemClicked(timelineUIListItem: TimelineUIListItem) {
        viewModel.launch {
            if (timelineUIListItem.timelineItem.relevantShareResponse != null) updateRelevantShare(timelineUIListItem, viewModel)
            else removeSharedItemsLambda(viewModel, timelineUIListItem)
        }
    }

    override fun onResult(result: String) {
        try {
            deepLinkRouter.route(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The translate link of a row: shows the item's text translated, or back in its original
     * language (the service keeps a fetched translation and swaps the text).
     */
    override fun onLinkClicked(item: TimelineItem) {
        val data = item.data ?: return
        viewModel.launch { viewModel.timelineInteractor.translateTimelineItem(item.id, data) }
    }

    override fun onItemsChanged(position: Int, items: MutableList<*>) {
        intentNavigator.openPhotoDetail(position, items)
    }

    override fun openImage(downloadUrl: String, mimeType: String?) {
        intentNavigator.openImageUrl(downloadUrl, mimeType)
    }

    // The image picker slot: opens item creation with the image picker shown at once.
    override fun onRefresh() {
        intentNavigator.openCreateTimelineItem(
            this, viewModel.senderId, viewModel.timelineKind, "key_open_image_picker", viewModel.senderName
        )
    }

    // The file picker slot: opens item creation with the file picker shown at once.
    override fun openFilePicker() {
        intentNavigator.openCreateTimelineItem(
            this, viewModel.senderId, viewModel.timelineKind, "key_open_file_picker", viewModel.senderName
        )
    }

    /**
     * The advocacy card of a story post: opens the external share screen for the item, its result
     * coming back under request code 5 (as ClickDispatcher's share of a story post does it).
     */
    fun onClickAdvocacy(item: TimelineUIListItem?) {
        item ?: return
        val intent = Intent(intentNavigator.activity, ShareToExternalNetworkActivity::class.java)
        intent.putExtra("comms_post_id", item.timelineItem.id)
        startActivityForResult(intent, 5)
    }

    override fun onEventReceived(sender: Sender) {
        intentNavigator.openSender(sender)
    }

    override fun onCommentClicked(moreOptionItem: MoreOptionItem) {
        intentNavigator.openReportItem(moreOptionItem.id, showComments = true)
    }

    override fun onDeleteClicked(moreOptionItem: MoreOptionItem) {
        viewModel.checkAndDeleteItem(moreOptionItem.id)
    }

    // As on the detail screens: this slot copies the item's link.
    override fun onLikeClicked(moreOptionItem: MoreOptionItem) {
        requireContext().copyToClipboard("https://${sharedPrefsStorage.getHost()}/timeline/item/${moreOptionItem.id}")
    }

    override fun onShareClicked(moreOptionItem: MoreOptionItem) {
        intentNavigator.openReportItem(moreOptionItem.id, showLikes = true)
    }
}
