package app.ui.clicklisteners

import android.view.View
import app.attachments.ui.fadeOut as fadeOutDefault
import app.attachments.ui.showKeyboard
import app.channel.ChannelBaseActivity
import app.channel.SlideInLeftTransition
import app.communities.ui.CommunityInfoFragment
import app.databinding.ActivityCreateTimelineItemBinding
import app.databinding.CommentsFragmentBinding
import app.globalsearch.GlobalSearchFragment
import app.home.badges.BottomTab
import app.onboard.ChangePasswordFragment
import app.onboard.DomainInputFragment
import androidx.media3.common.Player as PlayerCommands
import androidx.media3.common.Player as PlayerController
import app.wiki.WikiArticleSelectionFragment
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.apps.OtherAppsActivity
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppActivity
import com.quaranix.messenger.android.feature.channel.ExpandableImageButtonLayout
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsActivity
import com.quaranix.messenger.android.feature.comments.SubCommentActivity
import com.quaranix.messenger.android.feature.common.EnforceAppUpdateActivity
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity
import com.quaranix.messenger.android.feature.createchannel.groupname.GroupNameActivity
import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackCultureCardsActivity
import com.quaranix.messenger.android.feature.fileDetails.FileDetailsActivity
import com.quaranix.messenger.android.feature.home.HomepageActivity
import com.quaranix.messenger.android.feature.home.notifications.NotificationsActivity
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemActivity
import com.quaranix.messenger.android.feature.photo.PhotoDetailActivity
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.google.android.material.bottomsheet.BottomSheetDialog as ConfirmDialog
import documents.DocumentsFragment
import likes.LikesFragment
import timeline2.ArticleTimelineViewHolder2
import timeline2.PageTimelineViewHolder
import trackselection.TrackSelectionParameters
import trackselection.TrackSelectionParametersBuilder

/**
 * One listener class serves many views: actionIdentifier picks the branch and target must be the
 * type that branch casts to, or onClick throws ClassCastException.
 */
class ActionClickListener(
    val target: Any,
    val actionIdentifier: Int
) : View.OnClickListener {

    /**
     * Any actionIdentifier outside 0 to 28 falls to the last branch, so target is then cast to
     * PhotoDetailActivity.
     */
    override fun onClick(v: View?) {
        when (actionIdentifier) {
            0 -> {
                val messageBubbleView = target as MessageBubbleView
                val dialog = messageBubbleView.fetchDirection

                // With no player attached the click does nothing and the options window stays
                // open.
                val player = dialog.playerHost ?: return

                // 29 is the player command id checked before the track selection is changed
                if ((player as PlayerCommands).isCommandAvailable(29)) {
                    // The builder starts from the player's current parameters, so settings other
                    // than the ones set below are kept.
                    val localTrackSelectionParametersBuilder =
                        TrackSelectionParametersBuilder((player as PlayerController).trackSelectionParameters())

                    localTrackSelectionParametersBuilder.setSelectionOverride(1)
                    localTrackSelectionParametersBuilder.setTrackType(1)

                    player.setParameters(TrackSelectionParameters(localTrackSelectionParametersBuilder))

                    // Slot 1 of the settings list is relabelled with the auto string so the menu
                    // matches the new selection.
                    val autoLabel = dialog.resources.getString(R.string.exo_track_selection_auto)
                    dialog.settingsAdapter.subTexts[1] = autoLabel
                    dialog.optionsWindow.dismiss()
                }
            }
            1 -> {
                val that = target as OnClickTimelineItemListener
                val selectVideoFormat = that.currentSelection()
                val dialog = that.fetchDirection

                val hostView = dialog.optionsView

                // Only selections 0 and 1 open a sub-option list; any other value just closes the
                // options window.
                when (selectVideoFormat) {
                    0 -> dialog.show(dialog.autoOption, hostView)
                    1 -> dialog.show(dialog.fixedOption, hostView)
                    else -> dialog.optionsWindow.dismiss()
                }
            }

            2 -> {
                val messageBubbleView = target as MessageBubbleView
                val dialog = messageBubbleView.fetchDirection

                val player = dialog.playerHost ?: return

                // Same guard as branch 0: without command 29 the parameters are left as they are
                // and the window is not dismissed.
                if ((player as PlayerCommands).isCommandAvailable(29)) {
                    val localTrackSelectionParametersBuilder =
                        TrackSelectionParametersBuilder((player as PlayerController).trackSelectionParameters())

                    // The setter is called with 3 and then the property is assigned -3, so -3 is
                    // the value the parameters are built with.
                    localTrackSelectionParametersBuilder.setSelectionOverride(3)
                    localTrackSelectionParametersBuilder.selectionOverride = -3

                    player.setParameters(TrackSelectionParameters(localTrackSelectionParametersBuilder))

                    dialog.optionsWindow.dismiss()
                }
            }

            3 -> (target as OtherAppsActivity).onBackPressed()
            4 -> (target as DocumentsAppActivity).onBackPressed()
            5 -> (target as DocumentsFragment).requireActivity().onBackPressed()
            6 -> (target as WikiArticleSelectionFragment).dismiss()
            7 -> (target as ChannelBaseActivity).refreshMessages()
            8 -> (target as ExpandableImageButtonLayout).animateToState(SlideInLeftTransition.IN_LEFT)
            9 -> (target as ChannelAttachmentsActivity).onBackPressed()
            10 -> (target as SubCommentActivity).onBackPressed()
            11 -> (target as EnforceAppUpdateActivity).intentNavigator.openStore()
            // This branch goes through a static-style handler rather than a member call on the
            // activity.
            12 -> CommunityDetailsActivity.handleClick(target as CommunityDetailsActivity)
            13 -> with(target as CommunityInfoFragment) {
                deepLinkRouter.route(
                    intentNavigator.buildAppSettingsUrl(
                        AppResponse.EMPTY.copy(id = communityId, key = "workspace")
                    )
                )
            }
            14 -> (target as ConfirmDialog).dismiss()
            15 -> (target as GroupNameActivity).finishWithGroupName()
            16 -> (target as FeedbackCultureCardsActivity).run {
                intentNavigator.openHomeAndSelectTab(BottomTab.CHANNELS)
            }
            17 -> (target as FileDetailsActivity).finish()
            18 -> (target as GlobalSearchFragment).run {
                showResults()

                // The menu item may not exist yet, in which case results are shown without
                // expanding the search view.
                searchMenuItem?.expandActionView()
            }
            19 -> (target as HomepageActivity).onBackPressed()
            20 -> {
                val fragmentCommentsBinding = target as CommentsFragmentBinding
                val recyclerViewComments = fragmentCommentsBinding.commentsList

                recyclerViewComments.run {
                    // Scrolling is skipped when there is no adapter or it is empty; the overlay
                    // fades out either way.
                    if (adapter != null && adapter!!.itemCount > 0) {
                        scrollToPosition(0)
                    }
                }

                // The fade starts after a 160 ms delay.
                fragmentCommentsBinding.scrollToBottomOverlay.fadeOutDefault(160)
            }
            21 -> (target as NotificationsActivity).onBackPressed()
            22 -> with(target as PageTimelineViewHolder) {
                // A click on a holder with no bound item is ignored.
                timelineItem?.let { onClickTimelineItem.handleItemClick(it) }
            }
            23 -> with(target as ArticleTimelineViewHolder2) {
                timelineItem?.let { onClickTimelineItem.handleItemClick(it) }
            }
            24 -> with(target as ActivityCreateTimelineItemBinding) {
                postText.run {
                    // A null text places the cursor at 0; otherwise it goes to the end before the
                    // keyboard opens.
                    setSelection(text?.length ?: 0)

                    showKeyboard()
                }
            }
            25 -> (target as ReportItemActivity).onBackPressed()
            // If the fragment has no dialog the click does nothing.
            26 -> (target as LikesFragment).dialog?.dismiss()
            27 -> (target as ChangePasswordFragment).requireActivity().onBackPressed()
            28 -> (target as DomainInputFragment).requireActivity().onBackPressed()
            else -> (target as PhotoDetailActivity).onBackPressed()
        }
    }
}
