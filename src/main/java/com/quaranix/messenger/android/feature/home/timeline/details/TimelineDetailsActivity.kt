/*
 * Runs the details screen for one timeline item, with the comments fragment in a bottom sheet
 * below it. The view model's LiveData drive the loading label, the comments, likes and
 * subscription state, the toolbar title and the detail fragments. Each emitted item goes through
 * handleTimelineItem, which re-observes a one-shot flag and asks the view model to load it. The
 * social buttons call either the comments fragment or coroutines in the view model. Expanding the
 * sheet opens the comment input, and hiding it sends the comment change. A back press first
 * collapses a full-height sheet before the screen closes.
 */
package com.quaranix.messenger.android.feature.home.timeline.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.views.SocialComponents2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.databinding.ActivityTimelineDetailsBinding
import app.databinding.DetailScreenToolbarBinding as ViewDetailScreenToolbarBinding
import timeline2.TimelineEventListener
import timeline2.TimelineItemListener
import com.hoc081098.viewbindingdelegate.viewBinding
import app.timeline.details.DetailsActivityRef
import app.timeline.details.TimelineItemWithMentions
import app.timeline.details.ItemLoadState
import app.timeline.details.TimelineDetailsCallback
import app.actions2.IntentNavigator
import app.activitybase.InjectedActivityBase
import app.channel.details.TextCallback
import app.database.converter.TimelineUIListItem
import app.model.Sender
import app.model.TimelineItem
import app.model.TimelineItemWithAttachment
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

/**
 * The listener callbacks either navigate through the base activity's navigator or hand work to the
 * view model, and a failure in either path ends in showError.
 */
class TimelineDetailsActivity : InjectedActivityBase(R.layout.activity_timeline_details, 22),
    TextCallback,
    TimelineItemListener,
    DetailsActivityRef,
    TimelineEventListener {

    /**
     * Set on every emission of detailedTimelineItem, so it is null before the first emission and
     * whenever the view model emits null.
     */
    var currentItem: TimelineItemWithAttachment? = null

    /**
     * A URL the navigator cannot open does not crash the screen; the exception goes to the view
     * model's error handler.
     */
    override fun onResult(url: String) {
        try {
            IntentNavigator.openUrl(this, url)
        } catch (throwable: Exception) {
            viewModel.viewModelErrorHandler.handle(throwable)
        }
    }

    /**
     * This property is also referenced reflectively by bindingProperties in the companion object.
     */
    val binding by viewBinding(ActivityTimelineDetailsBinding::bind)
    private val toolbarBinding by viewBinding(ViewDetailScreenToolbarBinding::bind)
    /**
     * Scoped to the activity, so the same view model and its polling job survive a configuration
     * change.
     */
    val viewModel by viewModels<TimelineDetailsViewModel>()
    /** The base activity's [intentNavigator], under the name this screen calls it by. */
    private val navigator get() = intentNavigator

    /**
     * Each call replaces the observer of the one-shot LiveData for the item's type. The observer
     * writes the bookmark or subscription flag back into the given item. Other item types, or an
     * item without a slug or event name, do nothing.
     */
    fun handleTimelineItem(timelineItem: TimelineItem) {
        try {
            when (timelineItem.itemType) {
                TimelineItemType.COMMUNITY -> {
                    // Removing the old observer first keeps one writer per LiveData; otherwise
                    // every earlier item would also get the new flag.
                    viewModel.communityLiveData.removeObservers(this)
                    viewModel.communityLiveData.observe(this) { bookmarked ->
                        timelineItem.communityBookmarked = bookmarked
                    }
                    // With no slug nothing is loaded, but the fresh observer stays registered
                    // until the LiveData next emits.
                    timelineItem.data?.community?.target?.params?.slug?.let {
                        viewModel.loadTimelineItem(it, TimelineItemType.COMMUNITY)
                    }
                }
                TimelineItemType.PAGE -> {
                    viewModel.pageLiveData.removeObservers(this)
                    viewModel.pageLiveData.observe(this) { subscribed ->
                        timelineItem.subscribed = subscribed
                    }
                    timelineItem.data?.page?.target?.params?.slug?.let {
                        viewModel.loadTimelineItem(it, TimelineItemType.PAGE)
                    }
                }
                TimelineItemType.EVENT -> {
                    viewModel.eventLiveData.removeObservers(this)
                    viewModel.eventLiveData.observe(this) { subscribed ->
                        timelineItem.subscribed = subscribed
                    }
                    // Events are looked up by their name, not by a slug like communities and
                    // pages.
                    timelineItem.data?.event?.name?.let {
                        viewModel.loadTimelineItem(it, TimelineItemType.EVENT)
                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
            // Any exception here only arms the no-permission toast; it is not rethrown.
            showError()
        }
    }

    /**
     * This does not show a toast at once. It only observes the no-permission message, and the
     * toast appears when that LiveData emits.
     */
    // DetailsActivityRef: a tap on the shared content handles the shown item as handleTimelineItem does.
    override fun onClickDetailsTimelineItem(timelineItem: TimelineItemWithMentions) {
        // An item whose timeline is null is ignored.
        timelineItem.timeline?.let { handleTimelineItem(it.timelineItem) }
    }

    fun showError() {
        // Removing first means repeated failures still give one toast per emission, not one per
        // call.
        viewModel.sharedNoPermissionMessage.removeObservers(this)
        viewModel.sharedNoPermissionMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        }
    }

    override fun setupCommentsFragment() {
        // The fragment's loading callback is installed after the base setup; only a start (true)
        // expands the sheet to full height, and an end does nothing.
        super.setupCommentsFragment()
        (supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment).onLoadingChanged =
            { start ->
                if (start) {
                    BottomSheetBehavior.from(binding.fragmentContainer).state =
                        BottomSheetBehavior.STATE_EXPANDED
                    binding.fragmentContainer.layoutParams.height =
                        ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
    }

    override fun onEventReceived(sender: Sender) {
        try {
            navigator.openSender(sender)
        } catch (e: Exception) {
            // A sender the navigator cannot open shows the no-permission toast instead of failing.
            showError()
        }
    }

    override fun onBackPressed() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.fragmentContainer)
        // Both the expanded state and a MATCH_PARENT height must hold. For example, after a social
        // tap expands the sheet, the first back collapses it. The second back finds COLLAPSED,
        // sends the comment change and closes the screen.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED && binding.fragmentContainer.layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            val commentsFragment =
                supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
            commentsFragment.sendCommentChange()
            super.onBackPressed()
        }
    }


    companion object {
        /**
         * Exposes the binding property as a KProperty array for code that looks up the screen's
         * bindings by reflection.
         */
        @JvmField val bindingProperties: Array<KProperty<*>> = arrayOf(TimelineDetailsActivity::binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checking savedInstanceState keeps a recreated activity from opening the sub-comments
        // again; mainCommentId may be null if the extra is missing.
        if (savedInstanceState == null && intent.getBooleanExtra("openSubComment", false)) {
            val mainCommentId = intent.getStringExtra("mainCommentId")
            navigator.openSubComments(mainCommentId, false, true)
        }

        toolbarBinding.toolbar.apply {
            setSupportActionBar(this)
        }

        toolbarBinding.backButton.setOnClickListener {
            onBackPressed()
        }

        // The loading label follows isLoadingLiveData, which the view model's polling loop sets to
        // true.
        viewModel.isLoadingLiveData.observe(this) { loading ->
            binding.tvLoading.isVisible = loading
        }

        val commentsFragment =
            supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment

        // The comments fragment is the lifecycle owner of its own observers
        viewModel.commentsState.observe(commentsFragment) { comments ->
            commentsFragment.showComments(comments, viewModel.timelineItemId)
        }
        viewModel.subscriptionState.observe(commentsFragment) { subscribed ->
            commentsFragment.onShowSubscribeButton(subscribed)
        }
        viewModel.likesState.observe(commentsFragment) { number ->
            commentsFragment.onLikesCount(number)
        }

        // Only with the personalized dashboard flag does a tap on the social area open the sheet
        // at full height with the comment input.
        if (viewModel.featureManager.isPersonalizedDashboard()) {
            commentsFragment.commentsBinding().socialComponents.setOnClickListener {
                BottomSheetBehavior.from(binding.fragmentContainer).state =
                    BottomSheetBehavior.STATE_EXPANDED
                binding.fragmentContainer.layoutParams.height =
                    ViewGroup.LayoutParams.MATCH_PARENT
                commentsFragment.openCommentInput()
            }
        }

        val socialComponents: SocialComponents2 = commentsFragment.commentsBinding().socialComponents
        socialComponents.setOnLikeClickListener {
            // A null liked value counts as not liked.
            commentsFragment.onLikeClicked(socialComponents, commentsFragment.viewModel.likedBySender.value == true)
        }
        socialComponents.setOnLikeCountListener { textView ->
            commentsFragment.showLikesList(textView)
        }
        socialComponents.setOnShareClickListener {
            commentsFragment.onShareClicked(socialComponents)
        }
        socialComponents.setOnToggleSubscriptionClickListener {
            // When no item is loaded yet, the toggle does nothing.
            viewModel.launch { viewModel.timelineItemState.value?.let { viewModel.timelineInteractor.toggleSubscription(it.timelineItem) } }
        }
        socialComponents.setOnToggleBookmarkClickListener {
            viewModel.launch { viewModel.timelineItemState.value?.let { viewModel.timelineInteractor.toggleBookmark(it.timelineItem, true) } }
        }

        BottomSheetBehavior.from(binding.fragmentContainer)
            .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        // Runs whenever the sheet reaches EXPANDED, so the social tap path also
                        // calls openCommentInput directly before this fires.
                        commentsFragment.openCommentInput()
                    }
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Hiding the sheet sends the pending comment change, as a closing back
                        // press does.
                        commentsFragment.sendCommentChange()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

            })

        // Starts a refresh of the item whose id came from the saved state; the results arrive
        // through the observers registered below.
        viewModel.init()

        // The same item may be emitted again, and each emission runs handleTimelineItem, which
        // replaces its observers.
        viewModel.detailedTimelineItem.observe(this) { item ->
            currentItem = item
            // The comments fragment shows the loaded item's comments (TimelineDetailsCallback's setTimelineItem).
            item?.timelineItem?.let { commentsFragment.commentable = it }
            // commentable is set before handleTimelineItem, so the fragment has the item even if
            // the handling throws.
            item?.timelineItem?.let { handleTimelineItem(it) }
        }
        // The shown item places its detail fragment (post, shared post, page, event, wiki or story) and sets up the
        // comments area (TimelineDetailsCallback kind 1); the page's FINISH closes it with its message (kind 4).
        viewModel.timelineItemWithMentions.observe(this, TimelineDetailsCallback(this, 1)::invoke)
        viewModel.pageState.observe(this, TimelineDetailsCallback(this, 4)::invoke)
        viewModel.toolbarTitle.observe(this) { title ->
            toolbarBinding.toolbarTitle.text = title
        }
        // Every state other than NONE shows the same no-permission message, whatever the failure
        // was.
        viewModel.itemLoadState.observe(this) { state ->
            if (state != ItemLoadState.NONE) {
                showError()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause sends the current time in milliseconds, while resume sends 0; the view model sends
        // neither when the session is not logged in.
        viewModel.launchTrack(viewModel.timelineItemId, Calendar.getInstance().timeInMillis)
    }

    override fun onResume() {
        super.onResume()

        viewModel.launchTrack(viewModel.timelineItemId, 0L)
        // isStory, read from the saved state, picks which analytics state name is reported.
        val state = if (viewModel.isStory) "Comms post detail" else "Timeline post detail"
        viewModel.mixpanelManager.trackStateChange(state)
    }

    override fun onItemClicked(timelineItem: TimelineUIListItem) {
        // Each call launches its own coroutine, so the two updates may finish in either order.
        viewModel.markSeen(timelineItem.timelineItem)
        viewModel.markShareRead(timelineItem.timelineItem)
    }
}
