/*
 * Routes one click to one of several actions, chosen by the integer type given at construction.
 * Each case casts target and argument to the types it needs, then forwards a selection to a
 * listener or handler, opens a sender or a share intent, finishes an activity, starts a coroutine,
 * or toggles a bottom sheet. Nothing is kept between clicks: the three constructor values fully
 * decide what a click does. A type with no matching branch does nothing.
 */
package app.activitybase

// The kinds of DispatchingClickListener that no file constructs (1-4, 7-9 and 11-15; 28, the home button, is back), moved
// here verbatim so they stay out of the build until a caller turns up; some of the classes they
// name (ContactFieldHolder, the wiki fragment's comments sheet binding) stand in no file.

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import app.channel.ChannelBaseActivity
import app.databinding.CommentsFragmentBinding
import app.databinding.GroupNameBinding
import app.databinding.HomeActivityBinding2 as HomeActivityBinding
import com.quaranix.messenger.android.feature.contactlist.group.SelectableContactsAdapter
import com.quaranix.messenger.android.feature.contactlist.group.SelectedContactsAdapter
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity
import com.quaranix.messenger.android.feature.createchannel.single.CreateChannelActivity
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity
import com.quaranix.messenger.android.io.persistence.data.Community
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.communities.ui.CommunityInfoFragment
import app.communities.ui.CommunityLeaveFragment
import contactdetails.ContactFieldHolder
import app.contacts2.SelectableContactViewHolder
import app.contacts2.SelectedContactViewHolder
import app.attachments.ui.hideKeyboard
import app.feedback.cards.FeedbackCard
import app.feedback.cards.FeedbackCardViewHolder
import app.fileDetails.support.CollapseSheetTask
import app.createchannel.groupname.GroupNameValidationCoroutine
import kotlinx.coroutines.launch
import app.model.Sender
import app.stories.creation.CreateStoryDialog
import util.isAttached
import app.wiki.DelayedFragmentTask
import app.wiki.WikiDetailFragment
import app.wiki.WikiGroupViewHolder
import app.wiki.WikiItemViewHolder
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.home.HomeActivity

/**
 * The type decides which casts run. A target or argument of the wrong runtime type only fails with
 * a ClassCastException when the click arrives, not when the object is built.
 */
class DispatchingClickListenerUnusedCases(
        val type: Int,
        val target: Any,
        val argument: Any
) {

    /**
     * The clicked view is ignored, so the outcome depends only on type, target and argument.
     */
    fun onClick(view: View?) {
        when (type) {
            // Cases 1 and 2 differ only in the holder type they cast to. Both hand the argument
            // article to that holder's onClickWiki listener.
            1 -> (target as WikiItemViewHolder).onClickWiki.onWikiClicked(argument as WikiArticle)
            2 -> (target as WikiGroupViewHolder).onClickWiki.onWikiClicked(argument as WikiArticle)
            3 -> {
                val fragment = target as WikiDetailFragment
                val commentsFragment = argument as CommentsFragment
                // BottomSheetBehavior.from throws if socialComponents does not carry a
                // BottomSheetBehavior in its CoordinatorLayout params.
                val behavior = BottomSheetBehavior.from(fragment.wikiArticleBinding.socialComponents)
                // A collapsed sheet is expanded. An expanded sheet has its keyboard hidden, and a
                // task is posted on the input box. Dragging, settling or hidden states fall
                // through and do nothing.
                when (behavior.state) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        if (commentsFragment.requireActivity().isAttached) {
                            commentsFragment.binding.inputBox.hideKeyboard()
                        }
                        // The task is posted whether or not the keyboard was hidden. It runs on
                        // the view's message queue 200 ms after the click.
                        commentsFragment.binding.inputBox.postDelayed(DelayedFragmentTask(fragment, 0), 200)
                    }
                }
            }
            4 -> (target as WikiDetailFragment).navigator().openSender(argument as Sender)
            7 -> {
                val activity = target as ChannelBaseActivity
                val toolbar = argument as Toolbar

                // The activity is finished first. The keyboard is then hidden through the toolbar
                // passed as argument.
                activity.finish()
                toolbar.hideKeyboard()
            }
            9 -> (target as ContactFieldHolder).clickListener.onFieldClicked(argument as String)
            11 -> {
                val vh = target as SelectableContactViewHolder
                val adapter = argument as SelectableContactsAdapter
                // If the holder has no selected item the click is dropped. Otherwise only the
                // item's contact reaches the handler.
                vh.selectedItem?.let { adapter.contactClickedHandler.onItemSelected(it.contact) }
            }
            12 -> {
                val vh = target as SelectedContactViewHolder
                val adapter = argument as SelectedContactsAdapter
                // Here the adapter's handler is nullable too, so a missing item or a missing
                // handler both make the click a no-op.
                vh.selectedItem?.let { adapter.contactClickedHandler?.onItemSelected(it.contact) }
            }
            13 -> {
                val activity = target as GroupNameActivity
                val binding = argument as GroupNameBinding

                // The coroutine body is entered directly through invokeSuspend with Unit and a
                // null completion, inside a coroutine launched from the activity.
                activity.launch {
                    GroupNameValidationCoroutine(activity, binding, null).invokeSuspend(Unit)
                }
            }
            14 -> {
                val viewHolder = target as FeedbackCardViewHolder
                val card = argument as FeedbackCard

                // Casting the click listener throws unless the holder's listener is a
                // FeedbackCultureCardsActivity.
                val navigator = (viewHolder.feedbackCardClickListener as FeedbackCultureCardsActivity).intentNavigator
                val shareFeedbackCardIntent = Intent(navigator.activity, ShareReceiverActivity::class.java).apply {
                    action = Intent.ACTION_SEND
                    // The stream URI is built from a leading slash, the activity's cache directory
                    // and the card's image file name.
                    putExtra(Intent.EXTRA_STREAM, "/${navigator.activity.cacheDir}/${card.imageFileName}".toUri())
                }
                navigator.navigate(shareFeedbackCardIntent)
            }
            15 -> {
                val activity = target as FileDetailsActivity
                val binding = argument as CommentsFragmentBinding

                // This is the same expand-or-collapse toggle as case 3, but on the activity's
                // fragment container. The attachment check is made on the activity itself.
                val behavior = BottomSheetBehavior.from(activity.binding.fragmentContainer)
                when (behavior.state) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        if (activity.isAttached) {
                            binding.inputBox.hideKeyboard()
                        }
                        binding.inputBox.postDelayed(CollapseSheetTask(activity, 0), 200)
                    }
                }
            }
        }
    }
}
