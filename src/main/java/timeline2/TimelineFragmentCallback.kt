/*
 * Serves as one observer function for the timeline fragment, with index choosing the stream it
 * handles: 0 paged items, 1 and 3 refresh flags, 2 websocket events, 4 a pending-entry count, 5 a
 * toolbar title, and 6 or more toasts. Each call reads the fragment's view model and binding
 * through getters at call time, so it relies on the fragment's view being present. Websocket
 * events adjust the view model's pendingState count, and the index-4 handler turns a count into
 * the tab badge and new-entries button.
 */
package timeline2

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.paging.PagedList
import app.attachments.ui.fadeIn
import app.attachments.ui.fadeOut
import app.attachments.ui.postAfterAnimation
import app.database.converter.TimelineUIListItem
import ui.toFillState
import ui.FillState as MediaFillState
import app.home.badges.BottomTab
import app.logging.Logger
import app.model.TimelineItem
import app.recycler.isScrolledAwayFromTop
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse as WebSocketTypedEvent
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse

/*

 Timeline Callbacks 

 */

class TimelineFragmentCallback(
    private val fragment: TimelineFragment,
    private val index: Int
) : (Any?) -> Unit {

    private val viewModel get() = fragment.viewModel
    private val binding get() = fragment.binding

    /**
     * The value must already have the type the index implies, or the cast throws; a PagedList's
     * element type is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (index) {
            0 -> onChannelItemChanged(value as PagedList<TimelineUIListItem>?)
            1 -> onRefreshingchanged(value as Boolean?)
            2 -> onWebSocketEvent(value as WebSocketTypedEvent?)
            3 -> onRefreshingchanged(value as Boolean?)
            4 -> onPendingEntriesChanged(value as Int?)
            5 -> showMessage(value as String?)
            6 -> showMessage(value as String?)
            else -> showMessage(value as String?)
        }
    }

    /**
     * One handler serves two indices: index 1 mirrors the flag onto the swipe-refresh spinner,
     * while any other index reloads the timeline only when the flag is true and the timeline is
     * the user's own. A null flag throws.
     */
    fun onRefreshingchanged(isRefreshing: Boolean?) {
        when (index) {
            1 -> {
                binding.swipeRefreshLayout.isRefreshing = isRefreshing!!
            }

            else -> {
                if (isRefreshing!!) {
                    if (viewModel.isOwnPersonalTimeline()) {
                        viewModel.loadTimeline(false)
                    }
                }
            }
        }
    }

    /**
     * Index 5 writes the text to the HomeActivity toolbar title and its accessibility
     * descriptions, and does nothing under any other host; other indices show a toast, where a
     * null message throws.
     */
    fun showMessage(message: String?) {
        when (index) {
            5 -> {
                (fragment.activity as? HomeActivity)?.toolbarBinding?.run {
                    titleText.text = message
                    titleText.contentDescription = message
                    subtitle.contentDescription = message
                }
            }

            6 -> fragment.toastMessage(message!!)
            else -> fragment.toastMessage(message!!)
        }
    }

    private fun onWebSocketEvent(event: WebSocketTypedEvent?) {
        when (event) {
            is WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse -> {
                // Events with null content are dropped in every branch below.
                val response = event.content
                if (response != null)
                    viewModel.updateLikeCount(
                        response.target.id,
                        response.sender.id,
                        response.count,
                        response.created
                    )
            }

            is WebSocketResponse.TimelineLikeWebSocketResponse.ItemCreated -> {
                val response = event.content
                // A null pending count counts as zero, so null becomes 1 and 3 becomes 4.
                if (response != null) {
                    //We always increase the amount of pending entries by 1.
                    viewModel.pendingState.value =
                        viewModel.pendingState.value?.plus(1) ?: 1
                    // A bare item holding only the id and token is wrapped for onAddComment.
                    val timelineItem = TimelineItem().apply {
                        id = response.id
                        subscriptionToken = response.token
                    }
                    viewModel.onAddComment(TimelineUIListItem(timelineItem, null))
                }
            }
            is WebSocketResponse.TimelineLikeWebSocketResponse.ItemShared -> {
                //We always increase the amount of pending entries by 1.
                viewModel.pendingState.value = viewModel.pendingState.value?.plus(1) ?: 1
            }

            is WebSocketResponse.TimelineLikeWebSocketResponse.ItemReportedResponse -> {
                val message = event.content
                if (message != null)
                    viewModel.showTranslation(message)
            }
            is WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse -> {
                val response = event.content
                if (response != null) {
                    viewModel.saveTimelineData(response.id, response.data)
                }
            }
            is WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse -> {
                val itemId = event.content
                if (itemId != null) {
                    // The pending count then falls by one but never below zero: 2 becomes 1, 0
                    // stays 0, and a null count stays null.
                    viewModel.removeItemFromMemory(itemId)
                    //We always reduce the amount of pending entries by 1.
                    viewModel.pendingState.value?.let { currentState ->
                        if (currentState > 0) {
                            viewModel.pendingState.value = currentState - 1
                        }
                    }
                }
            }
            else -> {
                Logger.log("webSocketEvents: Unexpected WebSocket event")
            }
        }
    }

    private fun onPendingEntriesChanged(count: Int?) {
        // The count is only read when the timeline is the user's own, so a null count throws only
        // then. For example, 2 on one's own timeline shows the badge and fades the button in; 0,
        // or another user's timeline, hides both.
        val showBadge = viewModel.isOwnPersonalTimeline() && count!! > 0
        (fragment.activity as? HomeActivity)?.updateTabBadge(BottomTab.TIMELINE, showBadge)

        binding.newEntriesButton.run {
            when (showBadge) {
                true -> fadeIn()
                else -> fadeOut(finalVisibility = View.GONE)
            }
            // The listener is reset on each count change; it jumps to the top, then defers
            // markChannelAsSeen through postAfterAnimation.
            setOnClickListener {
                binding.timelineFragmentRecyclerView.apply {
                    layoutManager?.scrollToPosition(0)
                    postAfterAnimation {
                        viewModel.markChannelAsSeen()
                    }
                }
            }
        }
    }

    fun onChannelItemChanged(itemList: PagedList<TimelineUIListItem>?) {
        // A null list is ignored, leaving visibility and loading flags unchanged.
        itemList?.let { pagedList ->
            when (viewModel.timelinePager.toFillState()) {
                MediaFillState.EMPTY,
                MediaFillState.LOADING -> {
                    // While empty or loading, a true permission argument keeps the list visible;
                    // false or missing shows the empty view instead.
                    val createTimelineItemPermission =
                        fragment.arguments?.getBoolean("createTimelineItemPermission")
                    binding.emptyView.root.visibility =
                        if (createTimelineItemPermission == true) View.GONE else View.VISIBLE
                    binding.timelineFragmentRecyclerView.visibility =
                        if (createTimelineItemPermission == true) View.VISIBLE else View.GONE
                }

                MediaFillState.FILLED -> {
                    binding.emptyView.root.visibility = View.GONE
                    binding.timelineFragmentRecyclerView.visibility = View.VISIBLE
                }
            }

            // Measured before submitList, since submitting can change the item count and scroll
            // position; true only if the list was at the top and already had items.
            val scrollToTop =
                !binding.timelineFragmentRecyclerView.isScrolledAwayFromTop() && fragment.timelineAdapter.value.getItemCount() > 0
            fragment.timelineAdapter.value.submitList(pagedList)

            // fragment.scrollToStart makes this one-shot per fragment: the first non-empty list
            // sets it, and later lists skip the delayed jump.
            if (pagedList.size > 0 && !fragment.scrollToStart) {
                fragment.scrollToStart = true
                // First page arrived: jump to the start of the list once
                Handler(Looper.getMainLooper()).postDelayed({
                    // The tab may have been left (its view gone) before the jump.
                    if (fragment.view == null) return@postDelayed
                    binding.timelineFragmentRecyclerView.scrollToPosition(0)
                }, 300)
            }

            // When a load-more finishes while the list sat at the top, it is returned to position
            // 0 after the update animates.
            if (scrollToTop && viewModel.isLoadingMore.value == true) {
                binding.timelineFragmentRecyclerView.postAfterAnimation {
                    binding.timelineFragmentRecyclerView.scrollToPosition(0)
                }
            }

            // Both flags are cleared on every non-null list, after the check above has read
            // isLoadingMore.
            viewModel.isLoading.value = false
            viewModel.isLoadingMore.value = false
        }
    }
}
