// Branches no project file constructs (kinds 0, 8, 15, 17, 21 and the AttachmentDocs default), and library internals, split from app.dispatch2.DispatchingObserver.
// Kinds 11 and 12, built again in DispatchingObserver (names joined), were dropped from here at stop 37. Kind 20 is built too
// (names joined, without its feeds container, which the page screen's own page observer adds) and stands here as a repeat,
// kept: its lines under their first names stand nowhere else, and the first commit's line budget had no room to drop them.
package app.dispatch2

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.channel.ChannelViewModel
import com.quaranix.messenger.android.feature.channel.DraftManager
import com.quaranix.messenger.android.feature.channel.UnreadHeaderDecoration
import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder
import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.feature.onboard.weblogin.WebLoginActivity
import com.quaranix.messenger.android.feature.pagesubscriptiondetail.EvtaRiaDetailActivity
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity
import com.quaranix.messenger.android.feature.settings.LanguageActivity
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.views.AttachmentDocs
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import app.activitybase.ObserverFunctionWrapper as ActivityObserverFunctionWrapper
import app.attachments.ui.AudioAttachmentView
import app.attachments.ui.AttachmentMessageView as FileAttachmentView
import app.attachments.ui.scrollToTop
import app.attachments.ui.setVisibleOrInvisible as setVisibleOrGone
import app.attachments.ui.smoothScrollWithOffset
import app.attachments.ui.visibleHeight
import app.channel.AttachmentMessageViewHolder
import app.channel.DraftTextLambda
import app.channel.IncrementContactInteractionsCoroutine
import app.model.ChannelContact
import kotlinx.coroutines.CoroutineScope
import db.UiCallbackDispatcher
import app.channel2.ChannelResult
import app.channel2.ManageGroupChannelContactsFragment
import app.comments.SubCommentsViewModel
import app.communities.ui.ActivityAnimationListener
import app.communities.ui.CommunityDetailsClickListener
import app.communities.ui.CommunityDetailsObserver
import app.sync2.ErrorState.first as CancelledState
import app.sync2.ErrorState.second as ErrorState
import app.sync2.IdleState.instance as IdleState
import app.sync2.PendingState.instance as LoadingState
import app.activitybase.ObserverFunctionWrapper
import app.feed.AppKeyName as ProfileTab
import app.community.Result
import app.sync2.RunningState
import app.community.SuccessResult
import app.sync2.UploadState2
import app.contacts3.ContactsFragment
import app.databinding.ItemCategoryBinding
import app.events.ToolbarOffsetChangedListener
import channel.ChannelWithContactsModel
import app.labels.SubscriberCountObserver
import likes.LikesFragment
import app.listing.ScrollState as ScrollBehavior
import app.listing.ScrollStateObserver
import app.model.Channel2
import app.model.ChannelDraft
import app.model.Contact
import app.navigation.LoginType
import app.news.DispatchLambda
import app.news.FeedType
import app.news.FeedsContainerFragment
import app.news.NewsFragment
import app.evtaria.PageInfoClickListener
import app.evtaria.PageInfoFragment
import app.evtaria.EvtaRiaState
import androidx.paging.PagedList as PagedItems
import app.photo.PhotoAction
import app.photo.ShareData
import app.recycler.isScrolledAwayFromTop
import com.quaranix.messenger.android.io.model.receive.LanguagesResponse as Language
import app.logging.Logger as Logger3
import app.feed2.WebSocketTypedEvent
import app.state.FillState
import app.state.toFillState
import app.ui.BaseActivity
import app.image.dpToPx

/**
 * Routes each observed value to one target whose role is fixed by kind when the observer is built.
 * onChanged casts both target and value to the types that kind expects, so a target or value of
 * the wrong type throws on the first change. Kinds 15, 17, 20, 21, 0 and 8 have their own
 * branches; every other kind is treated as an upload status for an AttachmentDocs view.
 */
class DispatchingObserverUnusedCases(val target: Any, val kind: Int) {

    /**
     * Null handling differs per branch: kinds 15, 20 and 8 ignore a null value, kinds 17 and 0
     * pass it on, and kind 21 and the default branch cast to a non-null type, so a null value
     * throws there.
     */
    fun onChanged(t: Any?) {
        when (kind) {
            // Kind 15 updates a NewsFragment from a paged list; a null list changes nothing, not
            // even the refresh flag.
            15 ->
                (target as NewsFragment).also { fragment ->
                    val items = t as PagedItems?
                    if (items != null) {
                        // FILL hides the app bar and shows the recycler;
                        // NO_ERROR shows the app bar and hides the list.
                        when (fragment.viewModel.loadState.toFillState()) {
                            FillState.FILL -> {
                                fragment.binding.appBar.root.visibility = View.GONE
                                fragment.binding.newsFragmentRecycler.visibility = View.VISIBLE
                            }
                            FillState.NO_ERROR -> {
                                fragment.binding.appBar.root.visibility = View.VISIBLE
                                fragment.binding.newsFragmentRecycler.visibility = View.GONE
                            }
                            // ERROR gets the same layout as FILL: app bar gone, list shown.
                            FillState.ERROR -> {
                                fragment.binding.appBar.root.visibility = View.GONE
                                fragment.binding.newsFragmentRecycler.visibility = View.VISIBLE
                            }
                        }

                        // Keep the list at the top only if the user has not scrolled away
                        val scrollToTop =
                            !fragment.binding.newsFragmentRecycler.isScrolledAwayFromTop() &&
                                fragment.adapter.loadedItemCount() > 0
                        // The scroll decision is taken before submitList, so it reflects the list
                        // that was on screen before this update; with an empty previous list
                        // (loaded count 0) no scroll is made.
                        fragment.adapter.submitList(items)
                        if (scrollToTop) {
                            fragment.binding.newsFragmentRecycler.scrollToTop {}
                        }
                        // The refresh flag is cleared for every non-null list, whatever its fill
                        // state.
                        fragment.viewModel.isRefreshing.value = false
                    }
                }
            // Kind 17 hands the value to the likes adapter unchecked, so a null value is submitted
            // as null.
            17 -> (target as LikesFragment).likesAdapter.submitList(t as PagedItems?)
            // Kind 20 binds an EvtaRiaDetailActivity's feed container, header images, title and
            // labels from a page result.
            20 ->
                (target as EvtaRiaDetailActivity).also { activity ->
                    val result = t as Result?
                    if (result is SuccessResult) {
                        // Only a SuccessResult is acted on; other results and null leave the
                        // screen alone. A null page skips the binding below but still runs the
                        // timing and app bar listener steps after it.
                        val page = result.value as Page?
                        page?.let {
                            // Looking the fragment up by tag first lets one already held by the
                            // FragmentManager, for example after recreation, be reused instead of
                            // a second copy being created.
                            val feedsContainerFragment: FeedsContainerFragment? =
                                activity.supportFragmentManager.findFragmentByTag(
                                    "tag_feeds_container_fragment"
                                ) as FeedsContainerFragment?
                            val isSubscribed = it.subscribed
                            val isPublic = it.pageIsPublic
                            val imageUrls = it.imageUrls

                            // A new container gets the page id, display name and avatar URL (an
                            // empty string when absent) as sender arguments, plus the page
                            // timeline feed type.
                            if (feedsContainerFragment == null) {
                                activity.feedsContainerFragment =
                                    FeedsContainerFragment().apply {
                                        arguments =
                                            Bundle().apply {
                                                putString("senderId", it.pageId)
                                                putString("senderName", it.displayName)
                                                putString(
                                                    "senderAvatar",
                                                    imageUrls?.avatar ?: ""
                                                )
                                                putSerializable(
                                                    "feedType",
                                                    FeedType.PAGE_TIMELINE
                                                )
                                                // A public page the user does not follow opens on
                                                // the page info tab; in every other case no
                                                // selectedFeedTab argument is put.
                                                if (isPublic && !isSubscribed)
                                                    putSerializable(
                                                        "selectedFeedTab",
                                                        ProfileTab.PAGE_INFO
                                                    )
                                            }
                                    }
                            } else {
                                activity.feedsContainerFragment = feedsContainerFragment
                            }
                            // The isAdded check keeps a reused fragment from being added twice
                            // under the same tag; the !! holds because both branches above assign
                            // the field.
                            if (!activity.feedsContainerFragment!!.isAdded)
                                activity.supportFragmentManager
                                    .beginTransaction()
                                    .add(
                                        activity.binding.nestedScrollView.id,
                                        activity.feedsContainerFragment!!,
                                        "tag_feeds_container_fragment"
                                    )
                                    .commit()
                            activity.imageLoader.bindImage(
                                imageUrls?.avatar,
                                it.displayNameInitials,
                                it.color,
                                activity.binding.imageViewAvatar,
                                activity.binding.textView
                            )

                            // isNullOrBlank treats missing imageUrls, a missing cover and a blank
                            // cover alike. INVISIBLE rather than GONE keeps the hidden views'
                            // layout space, and the spacer is shown in the cover's place.
                            if (it.imageUrls?.cover.isNullOrBlank()) {
                                activity.binding.imageViewCover.visibility = View.INVISIBLE
                                activity.binding.viewSpaceNoCover.visibility = View.VISIBLE
                                activity.binding.viewCoverGradient.visibility = View.INVISIBLE
                            } else {
                                activity.binding.imageViewCover.visibility = View.VISIBLE
                                activity.binding.viewSpaceNoCover.visibility = View.INVISIBLE
                                activity.binding.viewCoverGradient.visibility = View.VISIBLE

                                // Reached only for a non-blank cover; it is loaded with the "XL"
                                // size argument straight into the cover view.
                                imageUrls?.cover?.let { cover ->
                                    activity.imageLoader
                                        .loadWithListener(cover, "XL")
                                        .into(activity.binding.imageViewCover)
                                }
                            }
                            // Subscribed pages push the expanded title 115dp in and show a filled
                            // bell at the start of the small title; unsubscribed pages use 88dp
                            // and clear all four compound drawables.
                            if (isSubscribed) {
                                activity.binding.collapsingToolbarLayout.apply {
                                    setExpandedTitleMarginStart(115.dpToPx())
                                }
                                activity.binding.textViewSmallTitle.apply {
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_bell_filled_action_colour,
                                        0,
                                        0,
                                        0
                                    )
                                }
                            } else {
                                activity.binding.collapsingToolbarLayout.apply {
                                    setExpandedTitleMarginStart(88.dpToPx())
                                }
                                activity.binding.textViewSmallTitle.apply {
                                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                }
                            }
                            val collapsingToolbar = activity.binding.collapsingToolbarLayout
                            collapsingToolbar.title = it.name

                            // One bold font is set on both title states so the title keeps the
                            // same face while the toolbar collapses and expands.
                            val typeface =
                                ResourcesCompat.getFont(collapsingToolbar.context, R.font.bold)

                            collapsingToolbar.setCollapsedTitleTypeface(typeface)
                            collapsingToolbar.setExpandedTitleTypeface(typeface)
                            // A null subscription count becomes 0 before it reaches
                            // SubscriberCountObserver.
                            val subscriberCount = it.userSubscriptionsCount?.toInt() ?: 0
                            // The public or private label is observed rather than read once, with
                            // the observer wrapped together with the subscriber count and the
                            // activity.
                            val visibilityLabel =
                                if (isPublic)
                                    activity.viewModel.liveString(R.string.page_public)
                                else activity.viewModel.liveString(R.string.page_private)
                            visibilityLabel.observe(
                                activity,
                                ActivityObserverFunctionWrapper(
                                    7,
                                    SubscriberCountObserver(subscriberCount, 7, activity)
                                )
                            )
                        }
                        // The time is stored on the activity and then copied into a local, so the
                        // coroutine uses the value set here even if the field changes before it
                        // runs.
                        activity.foregroundedTime = System.currentTimeMillis()
                        val viewModel = activity.viewModel
                        val foregroundedTime = activity.foregroundedTime
                        // Screen view time is tracked only when the communityStats flag is on, in
                        // a coroutine launched on the view model.
                        if (viewModel.featureManager.appFeaturesConfig.communityStats) {
                            viewModel.launch {
                                viewModel.trackScreenViewTime(foregroundedTime, 0L)
                            }
                        }

                        activity.binding.appBar.addOnOffsetChangedListener(
                            ToolbarOffsetChangedListener(activity, 1)
                        )
                    }
                }
            // Kind 21 acts on photo actions; only ShareData is handled and any other PhotoAction
            // does nothing here.
            21 ->
                (target as PhotoDetailActivity).let { activity ->
                    when (val action = t as PhotoAction) {
                        is ShareData -> {
                            val sharingManager = activity.sharingManager
                            val file = action.image
                            val mimeType =
                                action.type
                                    ?: sharingManager.mimeTypeResolver
                                        .getMimeType(file.path)
                                        .ifBlank { "image/*" }
                            sharingManager.shareFile(file, mimeType)
                        }
                    }
                }
            // Kind 0 forwards the raw value, null included, to a ValueReceiver.
            0 -> (target as ValueReceiver).receive(t)
            // Kind 8 refreshes a group channel's details screen; a null channel leaves it
            // unchanged.
            8 ->
                (target as ChannelGroupDetailsActivity).let { activity ->
                    val channel = t as Channel2?
                    if (channel != null) {
                        // The channel is stored before invalidateOptionsMenu, so the menu rebuilt
                        // afterwards reads the new channel.
                        activity.channel = channel
                        activity.invalidateOptionsMenu()
                        val viewModel = activity.viewModel
                        // A channel without a name gives an empty title, while the edit text
                        // receives the name as it is.
                        viewModel.title = activity.channel.name ?: ""
                        activity.binding.editTextGroupName.setText(activity.channel.name)
                        // The field is enabled only for a non-blank user id found among the
                        // admins; a null admins list counts as no admin.
                        val userId = activity.sharedPrefs.getUserId()
                        // Only admins of the group may rename it
                        activity.binding.textInputLayoutGroupName.isEnabled =
                            !userId.isBlank() && channel.admins?.contains(userId) == true
                    }
                }
            else ->
                (target as AttachmentDocs).let { docs ->
                    val status = t as UploadState2
                    // Every status is logged through its toString before the views change.
                    Logger3.log(status.toString())
                    val binding = docs.binding
                    // LoadingState and IdleState are compared by equality with single instances,
                    // while RunningState is a type check, so any running instance matches. Both
                    // pending and running show the progress bar at 0 with every button hidden.
                    if (status == LoadingState) {
                        binding.fileIcon.visibility = View.INVISIBLE
                        binding.downloadButton.visibility = View.INVISIBLE
                        binding.retryButton.visibility = View.INVISIBLE
                        val progressBar = binding.progressBar
                        progressBar.visibility = View.VISIBLE
                        progressBar.progress = 0
                    } else if (status is RunningState) {
                        binding.fileIcon.visibility = View.INVISIBLE
                        binding.downloadButton.visibility = View.INVISIBLE
                        binding.retryButton.visibility = View.INVISIBLE
                        val progressBar = binding.progressBar
                        progressBar.visibility = View.VISIBLE
                        progressBar.progress = 0
                        Logger3.log("Progress: 0")
                    } else if (status == IdleState || status == ErrorState) {
                        binding.fileIcon.visibility = View.INVISIBLE
                        binding.downloadButton.visibility =
                            if (docs.hideActions) View.INVISIBLE else View.VISIBLE
                        binding.progressBar.visibility = View.INVISIBLE
                        binding.retryButton.visibility = View.INVISIBLE
                    } else if (status == CancelledState) {
                        binding.retryButton.visibility =
                            if (docs.hideActions) View.INVISIBLE else View.VISIBLE
                        binding.fileIcon.visibility = View.INVISIBLE
                        binding.downloadButton.visibility = View.INVISIBLE
                        binding.progressBar.visibility = View.INVISIBLE
                    } else {
                        binding.fileIcon.visibility =
                            if (docs.hideActions) View.INVISIBLE else View.VISIBLE
                        binding.downloadButton.visibility = View.INVISIBLE
                        binding.progressBar.visibility = View.INVISIBLE
                        binding.retryButton.visibility = View.INVISIBLE
                    }
                }
        }
    }
}
