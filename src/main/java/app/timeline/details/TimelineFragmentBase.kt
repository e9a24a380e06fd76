/*
 * Base for detail fragments that show one timeline item from a view model shared with the host
 * activity. Setup runs in lifecycle order: onAttach requires a TimelineDetailsActivity host and
 * takes its listeners, and onCreate builds the preview adapter, layout manager and spacing once
 * per instance. onViewCreated then rebinds the item on every emission through the overridable
 * bindTimelineItem. Menu actions, sender taps and link results go to navigators or the view model,
 * and failures go to error reporting. Load-state errors are observed only between onResume and
 * onPause.
 */
package app.timeline.details

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.actions2.ArticleFragmentBase
import app.attachments.ui.copyToClipboard
import app.channel.details.TextCallback
import coil.ImageLoader as CoilImageLoader
import app.error.ErrorHandler
import app.image.BaseUrlResolver
import app.image.dpToPx
import feature.image.ImageLoader
import app.listing.GridSpacingItemDecoration
import app.model.Sender
import app.model.TimelineItem
import kotlinx.coroutines.launch
import app.moreoptions.MoreOptionItem
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.ui.recyclerview.NonScrollingLinearLayoutManager
import io.noties.markwon.Markwon
import javax.inject.Inject
import timeline2.TimelineEventListener
import timeline2.TimelineItemCallback
import timeline2.TimelineItemListener
import app.timeline.details.ItemLoadState as TimelineItemState
import app.timeline.details.LinkPreviewsAdapter as AppDataHolder

abstract class TimelineFragmentBase(layoutId: Int) : ArticleFragmentBase(layoutId), TextCallback, TimelineItemCallback,
    TimelineEventListener {
    @Inject
    lateinit var coilImageLoader: CoilImageLoader
    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * Both listeners are the host activity itself, set in onAttach, and stay null until then.
     */
    var listener: TimelineItemListener? = null
    @Inject
    lateinit var markwon: Markwon
    var hostListener: TimelineEventListener? = null
    /**
     * Scoped to the host activity's view model store, so every fragment in that activity gets the
     * same instance and its state outlives this fragment.
     */
    val viewModel: TimelineDetailsViewModel by viewModels({ requireActivity() })
    @Inject
    lateinit var imageUrlFormatter: BaseUrlResolver
    @Inject
    lateinit var errorHandler: ErrorHandler
    /**
     * Set in onCreate, so reading any of these three before it throws; they belong to the fragment
     * instance and survive view re-creation.
     */
    lateinit var layoutManager: NonScrollingLinearLayoutManager
    lateinit var adapter: AppDataHolder
    lateinit var itemDecoration: RecyclerView.ItemDecoration
    // The names the detail fragments read these by (inside their recycler's run, where the
    // recycler's own adapter and layoutManager come first).
    val previewsAdapter: AppDataHolder get() = adapter
    val linkPreviewLayoutManager: NonScrollingLinearLayoutManager get() = layoutManager
    val attachmentsSpacingItemDecoration: RecyclerView.ItemDecoration get() = itemDecoration

    private fun onLikeItem(moreOptionItem: MoreOptionItem) {
        intentNavigator.openReportItem(moreOptionItem.id, showLikes = true)
    }

    private fun onCommentItem(moreOptionItem: MoreOptionItem) {
        intentNavigator.openReportItem(moreOptionItem.id, showComments = true)
    }

    override fun onDeleteClicked(moreOptionItem: MoreOptionItem) {
        viewModel.checkAndDeleteItem(moreOptionItem.id)
    }

    override fun onCommentClicked(moreOptionItem: MoreOptionItem) {
        onCommentItem(moreOptionItem)
    }

    override fun onLikeClicked(moreOptionItem: MoreOptionItem) {
        requireContext().copyToClipboard("https://${viewModel.sharedPrefsStorage.getHost()}/timeline/item/${moreOptionItem.id}")
    }

    override fun onShareClicked(moreOptionItem: MoreOptionItem) {
        onLikeItem(moreOptionItem)
    }

    /**
     * Shows the item's text translated, or back in its original language: the service swaps a
     * stored translation or asks for one (story posts as articles).
     */
    fun translateDescription(item: TimelineItem) {
        // Launched with the view model as the coroutine scope, so the refresh is not tied to this
        // fragment's view.
        viewModel.launch { viewModel.timelineInteractor.refreshItemState(item.id) }
    }

    open fun bindTimelineItem(timelineItem: TimelineItemWithMentions) {
        // Click listeners are set only when the item carries a timeline. With no view yet, or a
        // layout lacking either id, the lookup yields null and that listener is skipped, so
        // subclasses call super to keep them.
        timelineItem.timeline?.let {
            view?.findViewById<TextView>(R.id.markAsReadTextView)
                ?.setOnClickListener(TimelineItemClickListener(this, timelineItem))
            view?.findViewById<ImageView>(R.id.avatar_view_image)
                ?.setOnClickListener(TimelineItemClickListener(timelineItem, this))
        }
    }

    override fun onEventReceived(sender: Sender) {
        try {
            intentNavigator.openSender(sender)
        } catch (noPermission: Exception) {
            // Observers left from an earlier failure are removed first, so repeated failures do
            // not stack observers that each report the same message. The new observer also
            // receives the message already held, if any.
            viewModel.sharedNoPermissionMessage.removeObservers(viewLifecycleOwner)
            viewModel.sharedNoPermissionMessage.observe(
                viewLifecycleOwner
            ) { message: String? ->
                notifyError(
                    message
                )
            }
        }
    }

    override fun onResult(url: String) {
        try {
            deepLinkRouter.route(url)
        } catch (th: Exception) {
            // Any exception thrown while routing goes to the error handler instead of propagating
            // to the caller.
            errorHandler.handle(th)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // the host must be a TimelineDetailsActivity
        context as TimelineDetailsActivity
        listener = context as TimelineItemListener?
        hostListener = context as TimelineEventListener?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = AppDataHolder(imageLoader, this)
        layoutManager = NonScrollingLinearLayoutManager(requireActivity())
        // The spacing is 4 dp, converted to pixels by dpToPx.
        itemDecoration =
            GridSpacingItemDecoration(
                dpToPx(4),
                0,
                true
            )
    }

    /** Each detail fragment binds the shown item (and again on each change of it). */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so the observer goes away with the view and a
        // re-created view registers a fresh one.
        viewModel.timelineItemWithMentions.observe(viewLifecycleOwner) { bindTimelineItem(it) }
    }

    override fun onPause() {
        super.onPause()
        // Observers are dropped on pause and added again on resume, so errors are reported only
        // while resumed and an observer is not stacked on each resume.
        viewModel.itemLoadState.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        // Only Error states reach the user, as a notification carrying the state's message; every
        // other state is ignored.
        viewModel.itemLoadState.observe(this) { res: TimelineItemState ->
            when (res) {
                is TimelineItemState.Error ->
                    notifyError(err = res.message)
                else -> Unit
            }
        }
    }
}
