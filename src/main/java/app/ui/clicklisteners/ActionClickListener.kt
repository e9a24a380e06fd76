/*
 * Dispatches clicks through one View.OnClickListener by an integer action identifier: each
 * identifier casts the stored target to one expected type and calls a single navigation or UI
 * method on it. The caller must pair each identifier with a target of the matching type, because a
 * mismatch throws ClassCastException only when the click happens, not at construction. Identifiers
 * 3 to 28 each have their own branch, and every other value, including 0 to 2 and anything above
 * 28, falls to the last branch, which expects a PhotoDetailActivity. The clicked view passed to
 * onClick is never read.
 */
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import documents.DocumentsFragment
import likes.LikesFragment
import timeline2.ArticleTimelineViewHolder2
import timeline2.PageTimelineViewHolder

/**
 * Holds the click target as Any because its real type depends on actionIdentifier; nothing checks
 * the pairing when the listener is built.
 */
class ActionClickListener(
    val target: Any,
    val actionIdentifier: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionIdentifier) {

            3 -> (target as OtherAppsActivity).onBackPressed()
            4 -> (target as DocumentsAppActivity).onBackPressed()
            5 -> (target as DocumentsFragment).requireActivity().onBackPressed()
            6 -> (target as WikiArticleSelectionFragment).dismiss()
            7 -> (target as ChannelBaseActivity).refreshMessages()
            8 -> (target as ExpandableImageButtonLayout).animateToState(SlideInLeftTransition.IN_LEFT)
            9 -> (target as ChannelAttachmentsActivity).onBackPressed()
            10 -> (target as SubCommentActivity).onBackPressed()
            11 -> (target as EnforceAppUpdateActivity).intentNavigator.openStore()
            // The toolbar's back arrow: the activity's onBackPressed only calls its super.
            12 -> (target as CommunityDetailsActivity).onBackPressed()
            // Builds an app-settings URL from AppResponse.EMPTY copied with this fragment's
            // communityId and the key "workspace", then hands that URL to the fragment's
            // deepLinkRouter.
            13 -> with(target as CommunityInfoFragment) {
                deepLinkRouter.route(
                    intentNavigator.buildAppSettingsUrl(
                        AppResponse.EMPTY.copy(id = communityId, key = "workspace")
                    )
                )
            }
            14 -> (target as BottomSheetDialog).dismiss()
            15 -> (target as GroupNameActivity).finishWithGroupName()
            // Leaves the feedback cards by opening the home screen with the CHANNELS bottom tab
            // selected; this branch does not call finish itself.
            16 -> (target as FeedbackCultureCardsActivity).run {
                intentNavigator.openHomeAndSelectTab(BottomTab.CHANNELS)
            }
            17 -> (target as FileDetailsActivity).finish()
            // Shows the results first and then expands the search menu item; if searchMenuItem is
            // null, only the results are shown.
            18 -> (target as GlobalSearchFragment).run {
                showResults()

                searchMenuItem?.expandActionView()
            }
            19 -> (target as HomepageActivity).onBackPressed()
            20 -> {
                val fragmentCommentsBinding = target as CommentsFragmentBinding
                val recyclerViewComments = fragmentCommentsBinding.commentsList

                recyclerViewComments.run {
                    // Skips the scroll when no adapter is attached or it has zero items, so an
                    // empty or unbound list is left as it is.
                    if (adapter != null && adapter!!.itemCount > 0) {
                        scrollToPosition(0)
                    }
                }

                // The overlay fades out with the argument 160 whether or not the list scrolled.
                fragmentCommentsBinding.scrollToBottomOverlay.fadeOutDefault(160)
            }
            21 -> (target as NotificationsActivity).onBackPressed()
            22 -> with(target as PageTimelineViewHolder) {
                // A holder with no bound timelineItem ignores the click.
                timelineItem?.let { onClickTimelineItem.handleItemClick(it) }
            }
            23 -> with(target as ArticleTimelineViewHolder2) {
                timelineItem?.let { onClickTimelineItem.handleItemClick(it) }
            }
            24 -> with(target as ActivityCreateTimelineItemBinding) {
                postText.run {
                    // Puts the cursor after the last character before opening the keyboard; for
                    // example, 12 characters of text give selection 12, and null text gives 0.
                    setSelection(text?.length ?: 0)

                    showKeyboard()
                }
            }
            25 -> (target as ReportItemActivity).onBackPressed()
            // If the fragment has no dialog, the click does nothing.
            26 -> (target as LikesFragment).dialog?.dismiss()
            // Both onboarding fragments leave through their host activity's back handling rather
            // than dismissing themselves.
            27 -> (target as ChangePasswordFragment).requireActivity().onBackPressed()
            28 -> (target as DomainInputFragment).requireActivity().onBackPressed()
            else -> (target as PhotoDetailActivity).onBackPressed()
        }
    }
}
