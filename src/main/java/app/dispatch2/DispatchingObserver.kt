/*
 * Adapts many LiveData sources to one Observer type by pairing a target object with an integer
 * kind. onChanged casts the target and the emitted value to the types that kind expects, then
 * updates views, view models, dialogs or fragments. Instances share no state of their own;
 * everything they change lives in the target. The kind must agree with both the target's real type
 * and the source's value type, or the first emission fails with a ClassCastException. Several
 * branches register further observers, listeners or coroutines, and they do so on each emission
 * rather than once per instance.
 */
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
import app.attachments.ui.AttachmentImageView as FileAttachmentView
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
import app.communities.ui.TrackCommunityViewCoroutine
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
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse as WebSocketTypedEvent
import app.ui.BaseActivity
import app.image.dpToPx

/**
 * Observer whose reaction is selected by [kind]; each branch handles one observed source for [target].
 */
class DispatchingObserver(val target: Any, val kind: Int) : Observer<Any?> {

    /**
     * The suppression covers the casts to generic types, such as ProducerScope<Any?> and
     * List<Language>, whose type arguments cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        // The when has no else branch, so a kind with no matching branch ignores every value. Each
        // branch casts target and t without checking first, and a wrong pairing throws when the
        // branch runs.
        when (kind) {
            // Forwards every value, null included, into the producer's channel. trySend does not
            // suspend, and its result is dropped, so a value the channel refuses is lost without
            // an error.
            1 -> (target as ProducerScope<Any?>).trySend(t)
            // The content view must be the file attachment view, and the value must be an
            // UploadState2. The transfer status shown on the attachment follows each upload state
            // the source emits.
            2 ->
                ((target as AttachmentMessageViewHolder).contentView as FileAttachmentView)
                    .setFileTransferStatus(t as UploadState2)
            // Emits the contact list of the channel, minus the current user, to the interactions
            // coroutine on the view model's scope.
            3 ->
                (target as ChannelViewModel).let { vm ->
                    val contactIds =
                        (t as ChannelWithContactsModel).channelContacts
                            .map { (it as ChannelContact).contactId }
                            .filter { it != vm.contactRepository.sharedPrefsStorage.userId }
                    // The filter drops the signed-in user's own id, read from shared prefs
                    // storage. For example, channel contacts [A, B, me] become [A, B] before the
                    // coroutine is launched with them.
                    vm.launch(block = IncrementContactInteractionsCoroutine(vm, contactIds, null) as suspend CoroutineScope.() -> Unit)
                }
            // Restores a saved draft into the chat box, then starts saving later edits.
            4 ->
                (target as DraftManager).let { manager ->
                    manager.channelActivity.binding.chatBox.message = (t as ChannelDraft).draft
                    // The draft text is placed in the chat box before the subscription starts.
                    // Each item from the subject is delayed by 100 ms and then handed to
                    // DraftTextLambda with mode 0, and errors are only printed. The new
                    // subscription replaces whatever messageSaver held before.
                    manager.messageSaver =
                        manager.subject
                            .delay(100L, TimeUnit.MILLISECONDS)
                            .subscribe({ DraftTextLambda(manager, 0)(it) }, { it.printStackTrace() })
                }
            // The value must be non-null. The !! throws a NullPointerException if the source emits
            // null.
            5 -> (target as UnreadHeaderDecoration).footerHeight = (t as Int?)!!
            // Same as kind 2, but for voice messages. The content view must be an
            // AudioAttachmentView.
            6 ->
                ((target as VoiceMessageViewHolder).contentView as AudioAttachmentView)
                    .setFileTransferStatus(t as UploadState2)
            // Ties the activity's loading dialog to a Boolean source. A null value throws at the
            // !!.
            7 ->
                (target as BaseActivity).let { act ->
                    if ((t as Boolean?)!!) {
                        // true shows the dialog.
                        act.loadingDialog.show()
                    } else {
                        // false dismisses it.
                        act.loadingDialog.dismiss()
                    }
                }
            // Reacts to a group-contacts save result. Only the dialog and the host activity are
            // touched.
            9 ->
                (target as ManageGroupChannelContactsFragment).also { fragment ->
                    when (t as ChannelResult?) {
                        // A null result does nothing, so clearing the source leaves the dialog as
                        // it is.
                        null -> {}
                        // Loading shows the dialog. It stays up until Success or Error arrives.
                        ChannelResult.Loading -> {
                            fragment.loadingDialog.show()
                        }
                        // On Success the dialog is dismissed before the host activity finishes, so
                        // the dialog is not left attached to a finishing window.
                        ChannelResult.Success -> {
                            fragment.loadingDialog.dismiss()
                            // Finishes the whole activity, not just this fragment.
                            fragment.requireActivity().finish()
                        }
                        // Error only dismisses the dialog, leaving the screen open so the user can
                        // retry.
                        ChannelResult.Error -> {
                            fragment.loadingDialog.dismiss()
                        }
                    }
                }
            // Copies each event, null included, into the view model's messageLiveData.
            10 ->
                (target as SubCommentsViewModel).messageLiveData.value =
                    t as WebSocketTypedEvent?
            11 ->
                (target as CommunityDetailsActivity).also { activity ->
                    val community = t as Community?

                    community?.let {
                        // Usage tracking is launched only when the feature manager reports usage
                        // as available. The 0L passed in is an argument of the coroutine, not a
                        // timestamp.
                        val viewModel = activity.viewModel
                        // The check runs on every non-null community emission, so a community that
                        // is emitted again is tracked again.
                        if (viewModel.featureManager.isUsageAvailable()) {
                            // The coroutine runs on the view model's scope, so it does not depend
                            // on the activity staying alive.
                            viewModel.launch(block = TrackCommunityViewCoroutine(viewModel, 0L, null) as suspend CoroutineScope.() -> Unit)
                        }
                        // Binds the avatar into the cover image. When the community has no avatar
                        // URL, the initials and colour are passed for the name text view to fall
                        // back on.
                        activity.imageLoader.bindImage(
                            community.imageUrls?.avatar,
                            community.displayNameInitials,
                            community.color,
                            activity.binding.coverImage,
                            activity.binding.nameText
                        )

                        // The title and both title typefaces are set on each emission, so a
                        // renamed community updates the toolbar.
                        activity.binding.collapsingToolbar.apply {

                            // Sets the toolbar title to the community name on each emission.
                            title = community.name

                            // Both the collapsed and the expanded title use the same semibold
                            // font, so the title does not change weight as the toolbar collapses.
                            val typeface = ResourcesCompat.getFont(context, R.font.semibold)

                            // Applies the semibold font to the collapsed title.
                            setCollapsedTitleTypeface(typeface)
                            // Applies the same font to the expanded title.
                            setExpandedTitleTypeface(typeface)
                        }
                        // Looks the fragment up by tag first. After a configuration change the
                        // fragment manager restores the old fragment, and reusing it avoids
                        // stacking a second copy.
                        val feedsContainerFragment: FeedsContainerFragment? =
                            activity.supportFragmentManager.findFragmentByTag(
                                "tag_feeds_container_fragment"
                            ) as FeedsContainerFragment?

                        activity.feedsContainerFragment =
                            if (feedsContainerFragment == null) {
                                // A new container is built only when no fragment with this tag
                                // exists. Its arguments are fixed at creation, so later emissions
                                // do not change them.
                                FeedsContainerFragment().apply {
                                    // The arguments carry the sender id, name and avatar, the
                                    // COMMUNITY_TIMELINE feed type and, in some cases, a starting
                                    // tab.
                                    arguments =
                                        Bundle().apply {
                                            // The community id is stored as the sender id, so the
                                            // feeds are filtered to this community.
                                            putString("senderId", community.id)
                                            // Passes the community name as the sender name.
                                            putString("senderName", community.name)
                                            // The avatar may be null when the community has no
                                            // image URLs.
                                            putString(
                                                "senderAvatar",
                                                community.imageUrls?.avatar
                                            )
                                            // Marks the feeds as a community timeline.
                                            putSerializable(
                                                "feedType",
                                                FeedType.COMMUNITY_TIMELINE
                                            )
                                            // A restricted community that the user has not joined
                                            // opens on the info tab instead of the default tab.
                                            if (
                                                community.restricted &&
                                                    community.membershipStatus ==
                                                        MembershipStatus.NONE
                                            )
                                                // Example: restricted = true with membershipStatus
                                                // NONE gives COMMUNITY_INFO. REQUESTED, or an open
                                                // community, leaves the tab unset.
                                                putSerializable(
                                                    "selectedFeedTab",
                                                    ProfileTab.COMMUNITY_INFO
                                                )
                                        }
                                }
                            } else {
                                // Reuses the restored fragment. The arguments it was created with
                                // stay as they were.
                                feedsContainerFragment
                            }

                        // Only a fragment that is not yet added gets a transaction, so repeated
                        // emissions add it once. The plain commit throws if it runs after the
                        // activity has saved its state.
                        if (!activity.feedsContainerFragment!!.isAdded) {
                            // Adds the container under the same tag it was looked up by, so the
                            // next lookup finds it.
                            activity.supportFragmentManager
                                .beginTransaction()
                                .add(
                                    activity.binding.contentContainer.id,
                                    activity.feedsContainerFragment!!,
                                    "tag_feeds_container_fragment"
                                )
                                .commit()
                        }

                        // Clears any editor action listener on the timeline search field.
                        activity.binding.editTextSearchInTimeline.setOnEditorActionListener(null)

                        // Only NONE and REQUESTED change the action button. Any other status
                        // leaves its background, listener and label as they were.
                        when (community.membershipStatus) {
                            // Not a member: the button becomes a join or request control.
                            MembershipStatus.NONE -> {
                                // The action button is the animated view that the slide animations
                                // below move in and out.
                                val actionButton = activity.binding.animatedView
                                // Gives the button the subscribe background.
                                actionButton.background =
                                    ContextCompat.getDrawable(
                                        actionButton.context,
                                        R.drawable.ripple_subscribe_page_background
                                    )
                                // The click listener receives the current community and the
                                // activity, so a tap acts on the community from this emission.
                                actionButton.setOnClickListener(
                                    CommunityDetailsClickListener(community, activity)
                                )

                                // For an open community the label is join; for a closed one it is
                                // request to join. The click listener is set the same way in both
                                // cases.
                                val buttonLabel =
                                    if (community.restricted)
                                        // liveString returns a LiveData of the resource text. The
                                        // label reaches the button only through the observer
                                        // below.
                                        activity.viewModel.liveString(
                                            R.string.community_request_to_join_button
                                        )
                                    else
                                        activity.viewModel.liveString(
                                            R.string.community_join_button
                                        )
                                // Observing with the activity as lifecycle owner stops updates
                                // once it is destroyed. A new observer is added on each emission
                                // with this status.
                                buttonLabel.observe(
                                    activity,
                                    ObserverFunctionWrapper(
                                        21,
                                        CommunityDetailsObserver(activity, 0)
                                    )
                                )
                            }
                            // A pending request: the button gets the cancel-request text and the
                            // subscribed background.
                            MembershipStatus.REQUESTED -> {
                                // The cancel text is delivered through UiCallbackDispatcher mode
                                // 16, which also receives the community. A new observer is added
                                // on each emission.
                                activity.viewModel.cancelRequestButtonText.observe(
                                    activity,
                                    ObserverFunctionWrapper(
                                        21,
                                        UiCallbackDispatcher(16, activity, community)
                                    )
                                )
                                // The background is loaded with the activity's base context, not
                                // with the button's own context.
                                activity.binding.animatedView.background =
                                    ContextCompat.getDrawable(
                                        activity.baseContext,
                                        R.drawable.ripple_subscribed_page_background
                                    )
                            }
                            else -> {}
                        }

                        // Whenever the user has joined or requested, the button is shown;
                        // otherwise it is hidden. Each path checks the current visibility first,
                        // so the slide animation plays only when the visibility actually changes.
                        if (
                            community.membershipStatus == MembershipStatus.REQUESTED ||
                                community.membershipStatus == MembershipStatus.NONE
                        ) {
                            // Loads the slide-up animation, with ActivityAnimationListener mode 0
                            // attached to react to it.
                            val slideAnimation =
                                AnimationUtils.loadAnimation(activity, R.anim.slide_to_top).apply {
                                    setAnimationListener(ActivityAnimationListener(activity, 0))
                                }
                            // Example: status NONE with the button GONE slides it up, while status
                            // NONE with the button already VISIBLE plays nothing.
                            if (activity.binding.animatedView.visibility == View.GONE)
                                activity.binding.animatedView.startAnimation(slideAnimation)
                        } else {
                            // The slide-down animation carries ActivityAnimationListener mode 1.
                            val slideAnimation =
                                AnimationUtils.loadAnimation(activity, R.anim.slide_to_bottom).apply {
                                    setAnimationListener(ActivityAnimationListener(activity, 1))
                                }

                            // Slides the button away only while it is VISIBLE. If it is already
                            // GONE or INVISIBLE, nothing happens.
                            if (activity.binding.animatedView.visibility == View.VISIBLE)
                                activity.binding.animatedView.startAnimation(slideAnimation)
                        }
                    }
                }
            // Sets up the profile feeds for a contact. A null contact does nothing.
            12 ->
                (target as ContactDetailsActivity).also { activity ->
                    val contact = t as Contact?

                    contact?.let {
                        // The lookup by tag reuses a fragment restored after recreation instead of
                        // creating a duplicate.
                        val feedsContainerFragment: FeedsContainerFragment? =
                            activity.supportFragmentManager.findFragmentByTag(
                                "profile_feeds_fragment_tab"
                            ) as FeedsContainerFragment?

                        if (feedsContainerFragment == null) {
                            // A new fragment is created only here, so its arguments reflect the
                            // contact from the first emission that finds no fragment.
                            activity.feedsContainerFragment =
                                FeedsContainerFragment().apply {
                                    arguments =
                                        Bundle().apply {
                                            // Marks the feeds as a user timeline.
                                            putSerializable(
                                                "feedType",
                                                FeedType.USER_TIMELINE
                                            )
                                            // The contact id becomes the sender id, which filters
                                            // the feeds to this contact.
                                            putString("senderId", contact.contactId)
                                            putString("senderName", contact.displayName)
                                            // The timeline is always marked active for a profile.
                                            putBoolean("activeTimeline", true)
                                            // Taken from the launching intent's extras. With no
                                            // extras, or no such key, the flag is false.
                                            putBoolean(
                                                "editProfileEnabled",
                                                activity.intent.extras?.getBoolean(
                                                    "editProfileEnabled"
                                                )
                                                    ?: false
                                            )
                                            // true only when the stored permissions contain
                                            // exactly CREATE_TIMELINE_ITEM.
                                            putBoolean(
                                                "createTimelineItemPermission",
                                                activity.featureManager.storage
                                                    .permissions()
                                                    .contains("CREATE_TIMELINE_ITEM")
                                            )
                                        }
                                }
                        } else {
                            // The restored fragment keeps its own original arguments.
                            activity.feedsContainerFragment = feedsContainerFragment
                        }
                        // This commit allows state loss, so it does not throw if it runs after the
                        // activity has saved its state; the community branch uses a plain commit
                        // instead.
                        if (!activity.feedsContainerFragment!!.isAdded)
                            // Adds the container into the profile's nested scroll view under the
                            // same tag it was looked up by.
                            activity.supportFragmentManager
                                .beginTransaction()
                                .add(
                                    activity.binding.nestedScrollViewProfile.id,
                                    activity.feedsContainerFragment!!,
                                    "profile_feeds_fragment_tab"
                                )
                                .commitAllowingStateLoss()
                    }
                }
            // Passes the contacts loading state to the toolbar.
            13 ->
                (target as ContactsFragment).let { fragment ->
                    val isLoading = t as Boolean
                    // homeCallbacks must be a HomeActivity when it is set. When it is null, the
                    // value is dropped.
                    fragment.homeCallbacks?.let { (it as HomeActivity).isToolbarLoading(isLoading) }
                }
            // Copies each event, null included, into the view model's errorEvent.
            14 -> (target as CommentsViewModel).errorEvent.value = t as WebSocketTypedEvent?
            16 ->
                (target as TimelineDetailsViewModel).likesCount.value = t as WebSocketTypedEvent?
            18 ->
                (target as WebLoginActivity).let { activity ->
                    val screen = t as LoginType?
                    Logger3.log("ScreenTransition: $screen")
                    // Only LoginType values, or null, reach this point. A null value does nothing.
                    when (screen) {
                        null -> {}
                        // PROGRESS shows both the dialog and the overlay, so the screen cannot be
                        // touched while work is in progress.
                        LoginType.PROGRESS -> {
                            activity.loadingDialogHelper.show()
                            activity.binding.loadingOverlay.visibility = View.VISIBLE
                        }
                        // LOGIN hides both again, returning the screen to its form.
                        LoginType.LOGIN -> {
                            activity.loadingDialogHelper.dismiss()
                            activity.binding.loadingOverlay.visibility = View.GONE
                        }
                        // Leaves the dialog and overlay untouched because this task is about to be
                        // cleared.
                        LoginType.LOGIN_SUCCEEDED -> {
                            val navigator = activity.navigator
                            // Builds the intent from the navigator's context, not the activity's.
                            val homeIntent = Intent(navigator.context, HomeActivity::class.java)
                            // NEW_TASK together with CLEAR_TASK removes the login task, so
                            // HomeActivity becomes the root and Back cannot return to login.
                            homeIntent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            // The navigator, not the activity, starts the home screen.
                            navigator.startActivity(homeIntent)
                        }
                    }
                }
            // Fills the page info screen from a page result. Results other than SuccessResult are
            // ignored.
            19 ->
                (target as PageInfoFragment).also { fragment ->
                    val result = t as Result?
                    if (result is SuccessResult) {
                        // A SuccessResult may still hold a null page. In that case the view setup
                        // is skipped but tracking below still runs.
                        val page = result.value as Page?
                        if (page != null) {
                            // The page name is written into the view bound as dateView.
                            fragment.binding.dateView.text = page.name
                            // A null subscription count becomes 0 before it is passed to the
                            // observer.
                            val subscriberCount = page.userSubscriptionsCount?.toInt() ?: 0
                            val visibilityLabel =
                                if (page.pageIsPublic)
                                    fragment.viewModel.liveString(R.string.page_public)
                                else fragment.viewModel.liveString(R.string.page_private)
                            // Observes with the view lifecycle owner, so the observer is removed
                            // when the fragment's view is destroyed. The visibility label and the
                            // subscriber count are combined by SubscriberCountObserver mode 6.
                            visibilityLabel.observe(
                                fragment.viewLifecycleOwner,
                                ActivityObserverFunctionWrapper(
                                    6,
                                    SubscriberCountObserver(subscriberCount, 6, fragment)
                                )
                            )
                            // The check is for exactly true, so null permissions or a null manage
                            // field both count as false.
                            fragment.binding.contentFrame.setVisibleOrGone(
                                page.permissions?.manage == true
                            )
                            // Binds the settings title LiveData to the layout.
                            fragment.binding.liveData =
                                fragment.viewModel.liveString(R.string.settings_title)
                            // Sets the root layout's click listener to PageInfoClickListener mode
                            // 1.
                            fragment.binding.rootLayout.setOnClickListener(
                                PageInfoClickListener(fragment, 1)
                            )

                            // A null description leaves the subtitle as it was, hidden or showing
                            // earlier text.
                            val description = page.description
                            // Only a non-null description is shown.
                            if (description != null) {
                                // Sets the page description as the subtitle text.
                                fragment.binding.subtitleView.text = description
                                // Shows the subtitle, which is otherwise left untouched.
                                fragment.binding.subtitleView.visibility = View.VISIBLE
                                // The scrolling movement method lets a long description scroll
                                // inside the text view.
                                fragment.binding.subtitleView.movementMethod =
                                    ScrollingMovementMethod()
                            }

                            // Either adds a chip for each category or hides the tag area.
                            val categories = page.categories
                            // Both null and an empty list take the else branch.
                            if (categories != null && !categories.isEmpty()) {
                                // The container is cleared first, so a repeated emission replaces
                                // the chips instead of appending them.
                                fragment.binding.tagsContainer.removeAllViews()
                                // Adds one chip per category, in list order.
                                for (category in categories) {
                                    val container = fragment.binding.tagsContainer
                                    val name = category.name
                                    // Inflating without a parent, then adding, lets the container
                                    // supply the layout params.
                                    val categoryBinding =
                                        ItemCategoryBinding.inflate(
                                            fragment.layoutInflater,
                                            null,
                                            false
                                        )
                                    // Puts the category name on its chip.
                                    categoryBinding.categoryName.text = name
                                    // Adds the chip's root view to the tags container.
                                    container.addView(categoryBinding.root)
                                }
                            } else {
                                // Hides the icon together with the container when there are no
                                // categories.
                                fragment.binding.iconView.visibility = View.GONE
                                // Hides the tags container itself.
                                fragment.binding.tagsContainer.visibility = View.GONE
                            }

                            // autoSubscribe is checked first and wins. Example: autoSubscribe =
                            // true with subscribed = false gives AUTOSUBSCRIBED, and only
                            // false/false gives UNSUBSCRIBED.
                            val subscriptionState =
                                if (page.autoSubscribe) EvtaRiaState.AUTOSUBSCRIBED
                                else if (page.subscribed) EvtaRiaState.SUBSCRIBED
                                else EvtaRiaState.UNSUBSCRIBED
                            // SUBSCRIBED shows the subscribed state, and UNSUBSCRIBED shows the
                            // subscribe state.
                            when (subscriptionState) {
                                // Uses the fragment's own subscribed-state method.
                                EvtaRiaState.SUBSCRIBED -> fragment.showSubscribedState()
                                // Auto-subscribed pages only hide the error frame, with no
                                // subscribe control offered.
                                EvtaRiaState.AUTOSUBSCRIBED ->
                                    fragment.binding.errorFrame.visibility = View.GONE
                                else -> fragment.showSubscribeState()
                            }
                        }
                        // Tracking runs for every SuccessResult, even one whose page is null.
                        val viewModel = fragment.viewModel
                        // The time is read before the launch, so the tracked time is the moment
                        // the result arrived, not when the coroutine runs.
                        val currentTimeMillis = System.currentTimeMillis()
                        // Nothing is launched unless analytics is enabled in storage.
                        if (viewModel.featureManager.storage.isAnalyticsEnabled()) {
                            // The coroutine runs on the view model's scope.
                            viewModel.launch {
                                // Passes the captured time, with 0L as the second argument.
                                viewModel.trackSubscribedTime(currentTimeMillis, 0L)
                            }
                        }
                    }
                }
            // The page screen's own header, copied from DispatchingObserverUnusedCases with the names joined to this
            // screen's binding (avatarImage, headerImage as the cover, subtitleText as the initials, spacerView,
            // separatorView, collapsingToolbar, descriptionText as the small title, appBarLayout), foregroundedTime to
            // the screen's startTime (read again when it pauses), trackScreenViewTime to trackSubscribedTime and the
            // stats check to the analytics switch (as kind 19). The feeds container is left out: this screen's page
            // observer (EvtaRiaDetailActivity.onCreate) adds the page's feeds itself, into its container, on each page,
            // so a second adder here would show the page's tabs twice.
            20 ->
                (target as EvtaRiaDetailActivity).also { activity ->
                    val result = t as Result?
                    if (result is SuccessResult) {
                        // A null page skips the header setup but still runs the timing and
                        // listener steps below.
                        val page = result.value as Page?
                        page?.let {
                            // The subscribed flag, visibility and image URLs are read once and
                            // used throughout the header setup.
                            val isSubscribed = it.subscribed
                            // Captures whether the page is public, for the visibility label.
                            val isPublic = it.pageIsPublic
                            // The image URLs may be null, so each use below goes through safe
                            // calls.
                            val imageUrls = it.imageUrls

                            // Binds the avatar. The initials and colour, along with subtitleText,
                            // are passed for when no avatar URL is present.
                            activity.imageLoader.bindImage(
                                imageUrls?.avatar,
                                it.displayNameInitials,
                                it.color,
                                activity.binding.avatarImage,
                                activity.binding.subtitleText
                            )

                            // isNullOrBlank treats a null URL set, a null cover and an empty or
                            // whitespace cover alike. Example: a cover of " " hides the header
                            // image and shows the spacer.
                            if (it.imageUrls?.cover.isNullOrBlank()) {
                                // Without a cover, the header image is hidden.
                                activity.binding.headerImage.visibility = View.INVISIBLE
                                // The spacer is shown in the header image's place.
                                activity.binding.spacerView.visibility = View.VISIBLE
                                // The separator is hidden.
                                activity.binding.separatorView.visibility = View.INVISIBLE
                            } else {
                                // With a cover, the header image is shown.
                                activity.binding.headerImage.visibility = View.VISIBLE
                                // The spacer is hidden.
                                activity.binding.spacerView.visibility = View.INVISIBLE
                                // The separator is shown.
                                activity.binding.separatorView.visibility = View.VISIBLE

                                // The cover is loaded at the "XL" size into the header image.
                                imageUrls?.cover?.let { cover ->
                                    activity.imageLoader
                                        .loadWithListener(cover, "XL")
                                        .into(activity.binding.headerImage)
                                }
                            }
                            // The expanded title margin and the bell icon both follow the
                            // subscribed flag.
                            if (isSubscribed) {
                                // Subscribed pages get a 115 dp start margin for the expanded
                                // title.
                                activity.binding.collapsingToolbar.apply {
                                    // The margin is converted from dp to pixels.
                                    setExpandedTitleMarginStart(115.dpToPx())
                                }
                                // A subscribed page shows the filled bell at the start of the
                                // text.
                                activity.binding.descriptionText.apply {
                                    // The bell goes in the start slot, with the other three slots
                                    // left empty.
                                    setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_bell_filled_action_colour,
                                        0,
                                        0,
                                        0
                                    )
                                }
                            } else {
                                // Unsubscribed pages get an 88 dp start margin for the expanded
                                // title.
                                activity.binding.collapsingToolbar.apply {
                                    // Converted from dp to pixels.
                                    setExpandedTitleMarginStart(88.dpToPx())
                                }
                                // For an unsubscribed page, any icon left over is removed.
                                activity.binding.descriptionText.apply {
                                    // Zero in every slot clears all compound drawables.
                                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                                }
                            }
                            // Keeps a reference to the toolbar for setting the title and fonts.
                            val collapsingToolbar = activity.binding.collapsingToolbar
                            // Sets the toolbar title to the page name.
                            collapsingToolbar.title = it.name

                            // The bold font is loaded from the toolbar's context.
                            val typeface =
                                ResourcesCompat.getFont(collapsingToolbar.context, R.font.bold)

                            // The bold font is applied to the collapsed title.
                            collapsingToolbar.setCollapsedTitleTypeface(typeface)
                            // The same bold font is applied to the expanded title, so the title
                            // does not change weight as the toolbar collapses.
                            collapsingToolbar.setExpandedTitleTypeface(typeface)
                            // A null subscription count becomes 0.
                            val subscriberCount = it.userSubscriptionsCount?.toInt() ?: 0
                            // Picks the public or private label according to the page's
                            // visibility.
                            val visibilityLabel =
                                if (isPublic)
                                    // liveString returns a LiveData of the resource text.
                                    activity.viewModel.liveString(R.string.page_public)
                                else activity.viewModel.liveString(R.string.page_private)
                            // Uses SubscriberCountObserver mode 7 with the activity as lifecycle
                            // owner. A new observer is added on each emission.
                            visibilityLabel.observe(
                                activity,
                                ActivityObserverFunctionWrapper(
                                    7,
                                    SubscriberCountObserver(subscriberCount, 7, activity)
                                )
                            )
                        }
                        // startTime is reset on each SuccessResult, even one whose page is null.
                        activity.startTime = System.currentTimeMillis()
                        // Keeps the view model for the tracking launch.
                        val viewModel = activity.viewModel
                        // The start time is copied into a local before the launch, so the
                        // coroutine tracks this value even if startTime changes later.
                        val foregroundedTime = activity.startTime
                        // Tracking runs only when analytics is enabled in storage.
                        if (viewModel.featureManager.storage.isAnalyticsEnabled()) {
                            // The coroutine runs on the view model's scope.
                            viewModel.launch {
                                // Passes the start time, with 0L as the second argument.
                                viewModel.trackSubscribedTime(foregroundedTime, 0L)
                            }
                        }

                        // Attaches ToolbarOffsetChangedListener mode 1 to the app bar after the
                        // header is filled. A new listener is added on each SuccessResult.
                        activity.binding.appBarLayout.addOnOffsetChangedListener(
                            ToolbarOffsetChangedListener(activity, 1)
                        )
                    }
                }
            // Fills the language list from the source.
            22 ->
                (target as LanguageActivity).also {
                    // A null list becomes an empty list, so the adapter never holds null.
                    val languages = t as List<Language>?

                    it.adapter.languages = languages ?: emptyList()
                    // The adapter is assigned again after its data changes.
                    it.binding.recyclerView.adapter = it.adapter
                }
            // Scrolls a paged list toward its start when it is asked to.
            23 ->
                (target as ScrollStateObserver).let { observer ->
                    val items = t as PagedItems<*>
                    // Scrolls only when the page has items and the observer's state asks for the
                    // first position. An empty list does nothing.
                    if (
                        items.size > 0 &&
                            observer.scrollState == ScrollBehavior.SCROLL_TO_FIRST_POSITION
                    ) {
                        // Uses the observer's own recycler view.
                        val recyclerView = observer.recyclerView
                        // The offset is a quarter of the visible height. Example: 800 px visible
                        // gives 200. DispatchLambda mode 21 receives the items and the observer.
                        recyclerView.smoothScrollWithOffset(
                            recyclerView.visibleHeight() / 4,
                            DispatchLambda(21, items, observer)
                        )
                    }
                }
        }
    }
}
