// Branches no first-commit file constructs (actions 0, 6, 7, 10-12, 14, 15, 17-27 and the fallback), split from app.contacts3.ClickDispatcher; out of the build.
package app.contacts3

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.news.BlogArticleDetailsFragment
import app.news.DelayedKeyboardHide
import app.model.toContact
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.advocacy.ShareToExternalNetworkActivity
import com.quaranix.messenger.android.feature.home.HomeActivity
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.notifications.NotificationsAdapter
import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.feature.home.timeline.reportitem.ReportItemActivity
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.views.SocialComponents2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.http.Connectivity as ViewBindings
import app.image.JsonMapConverter
import app.databinding.ArticleDetailsBinding
import app.databinding.ChangePasswordBinding
import app.databinding.ReportItemBinding
import keyboard.isKeyboardVisible
import kotlinx.coroutines.launch
import app.ui.lambda.SwitchLambda
import likes.LikeUIItem
import likes.LikeViewHolder
import app.database.converter.TimelineUIListItem
import app.menu.MenuNavigationsFragment
import app.model.Contact
import app.model.LatestBlogArticle
import app.model.NewColleagueItem
import app.model.News
import app.model.Sender
import app.model.TimelineItem
import app.notifications.NotificationViewHolder
import app.notifications.NotificationsFragment
import app.onboard.ChangePasswordFragment
import timeline2.ArticleTimelineViewHolder
import timeline2.ArticleTimelineViewHolder2
import timeline2.TimelineDetailsViewHolder
import timeline2.TimelineFragment
import timeline2.TimelineItemFragment
import timeline2.TimelineItemViewHolder
import timeline2.TimelinePostViewHolder
import app.timeline.details.DetailsTimelineFragment
import app.timeline.details.ShareItemFragment
import app.timeline.details.SharedPostFragment
import app.timeline.details.SharedWikiFragment
import app.timeline.details.TimelineDetailsPostFragment
import app.timeline.details.TimelineItemWithMentions
import app.timeline.details.TimelineSharedPageFragment
import app.timeline.details.TimelineSheetCollapser
import app.stories.ui2.showActivityToast
import app.attachments.ui.fadeOut
import app.attachments.ui.hideKeyboard
import app.home2.ArticleViewHolder
import app.home2.LinkViewHolder

/**
 * Routes one click to a screen-specific action chosen by the integer action fixed at construction.
 * Host and payload are typed Any?, and each branch casts them to the pair of types it expects, so
 * whoever builds the listener must pair them correctly with the action code or the click throws
 * ClassCastException. Most branches forward to a view model, a holder callback or an activity
 * start, and the listener itself keeps no state between clicks. Every code without its own branch,
 * such as 1 to 5, 8, 9, 13, 16 or any negative value, runs the password-change branch.
 */
class ClickDispatcherUnusedCases(
    val action: Int,
    val host: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * The view argument is read only by the fallback branch; every other branch works purely from
     * host and payload.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val activity = host as HomeActivity
                val fragment = payload as ContactsFragment
                // The refresh runs in a coroutine launched from the activity, so onClick returns
                // before it finishes.
                activity.launch { fragment.viewModel.refresh() }
            }
            6 -> {
                val holder = host as NotificationViewHolder
                val adapter = payload as NotificationsAdapter
                val notification = holder.notification
                // A holder with no bound notification ignores the click instead of fetching.
                if (notification != null) {
                    val clickHandler = adapter.notification_click_handler
                    // The adapter's click handler is assumed to be the NotificationsFragment
                    // itself; any other handler type makes this cast throw.
                    val fragment = clickHandler as NotificationsFragment
                    val viewModel = fragment.viewModel
                    viewModel.fetchNotificationLaunchCoroutine(notification)
                }
            }
            7 -> {
                val fragment = host as TimelineItemFragment
                val item = payload as TimelineUIListItem
                val timelineFragment = fragment.timelineFragment as TimelineFragment
                val navigator = timelineFragment.intentNavigator()
                val itemId = item.timelineItem.id
                val intent = Intent(navigator.activity, ShareToExternalNetworkActivity::class.java)
                intent.putExtra("comms_post_id", itemId)
                // The request is started from the parent TimelineFragment, not the item fragment,
                // so that fragment's onActivityResult sees request code 5.
                timelineFragment.startActivityForResult(intent, 5)
            }
            10 -> {
                val fragment = host as TimelineFragment
                val view = payload as TextView
                val viewModel = fragment.viewModel
                viewModel.refreshTaskCoroutine()
                // Fading out the payload TextView hides the control that was tapped while the
                // refresh is pending.
                view.fadeOut(finalVisibility = 8)
                // scheduleRefresh runs after the immediate refresh call, so both the refresh now
                // and the scheduled one are triggered by the same click.
                fragment.scheduleRefresh()
            }
            11 -> {
                val item = host as TimelineUIListItem?
                val holder = payload as TimelineDetailsViewHolder
                // The host may be null here because it is cast to a nullable type; a null item
                // skips marking as read.
                if (item != null) {
                    holder.onClickMarkAsReadHeader.markAsRead(item)
                }
            }
            // Same translate flow as action 15, but for the details holder; only the item id is
            // passed on.
            12 -> {
                val holder = host as TimelineDetailsViewHolder
                val item = payload as TimelineItem
                holder.onClickTranslate.translate(item.id)
            }
            // Mirrors action 11 for post holders, including the null check on the item.
            14 -> {
                val item = host as TimelineUIListItem?
                val holder = payload as TimelinePostViewHolder
                if (item != null) {
                    holder.onClickMarkAsReadHeader.markAsRead(item)
                }
            }
            15 -> {
                val holder = host as TimelinePostViewHolder
                val item = payload as TimelineItem
                holder.onClickTranslate.translate(item.id)
            }
            17 -> {
                val activity = host as TimelineDetailsActivity
                val fragment = payload as CommentsFragment
                val bottomSheetBehavior = BottomSheetBehavior.from(activity.binding.bottomSheet)
                val state = bottomSheetBehavior.state
                // Only two sheet states act: at 4 the sheet is set to 3, at 3 it is collapsed, and
                // any other state leaves the click with no effect.
                if (state != 3) {
                    if (state == 4) {
                        bottomSheetBehavior.setState(3)
                    }
                } else {
                    // The keyboard is hidden first so that the delayed collapse starts with the
                    // comment input no longer focused for typing.
                    if (isKeyboardVisible(activity)) {
                        val commentInput = fragment.binding.inputBox
                        commentInput.hideKeyboard()
                    }
                    // The collapse is posted 200 ms later on the input box rather than run
                    // immediately, giving the keyboard hide time to take effect.
                    fragment.binding.inputBox.postDelayed(TimelineSheetCollapser(activity, 0), 200L)
                }
            }
            18 -> {
                val activity = host as TimelineDetailsActivity
                val component = payload as SocialComponents2
                // Nothing happens when the activity has no current item or that item has no
                // timeline item.
                activity.currentItem?.timelineItem?.let { item ->
                    val viewModel = activity.viewModel
                    val context = component.binding.container.context
                    // Connectivity is checked at click time and passed along, so the view model
                    // receives the online state as of this tap.
                    val isOnline = ViewBindings.isOnline(context)
                    viewModel.setItemVisibilityTask(item, isOnline)
                }
            }
            // Refreshes the post shown by the fragment using only the payload item's id; action 22
            // does the same for shared posts.
            19 -> {
                val fragment = host as TimelineDetailsPostFragment
                val item = payload as TimelineItem
                fragment.viewModel.refreshTask(item.id)
            }
            // Actions 20 and 21 differ only in the host fragment; both cast its listener to
            // TimelineDetailsActivity and hand it the inner timeline item.
            20 -> {
                val fragment = host as DetailsTimelineFragment
                val item = payload as TimelineItemWithMentions
                (fragment.onClickDetailsTimelineItem as TimelineDetailsActivity).handleTimelineItem(
                    item.timeline.timelineItem
                )
            }
            21 -> {
                val fragment = host as TimelineSharedPageFragment
                val item = payload as TimelineItemWithMentions
                (fragment.onClickDetailsTimelineItem as TimelineDetailsActivity).handleTimelineItem(
                    item.timeline.timelineItem
                )
            }
            22 -> {
                val fragment = host as SharedPostFragment
                val item = payload as TimelineItem
                fragment.viewModel.refreshTask(item.id)
            }
            23 -> {
                val fragment = host as SharedWikiFragment
                val item = payload as TimelineItemWithMentions
                val deepLinkRouter = fragment.deepLinkRouter()
                val navigator = fragment.intentNavigator()
                // Any null link in the data, article or target chain passes null params to
                // buildArticleUrl, which decides the resulting url.
                val url = navigator.buildArticleUrl(
                    item.timeline.timelineItem.data?.article?.articleTarget?.params
                )
                deepLinkRouter.route(url)
            }
            // Same share flow as action 7, but started from ShareItemFragment itself, so its own
            // onActivityResult gets request code 5.
            24 -> {
                val fragment = host as ShareItemFragment
                val item = payload as TimelineItem
                val navigator = fragment.intentNavigator()
                val itemId = item.id
                val intent = Intent(navigator.activity, ShareToExternalNetworkActivity::class.java)
                intent.putExtra("comms_post_id", itemId)
                fragment.startActivityForResult(intent, 5)
            }
            // The payload here is the raw id string rather than a TimelineItem.
            25 -> {
                val fragment = host as ShareItemFragment
                val id = payload as String
                fragment.viewModel.setVisibilityTask(id)
            }
            26 -> {
                val activity = host as ReportItemActivity
                val binding = payload as ReportItemBinding
                val viewModel = activity.viewModel
                // The report text and the switch state are read at click time, so whatever is in
                // the form when tapped is submitted.
                val message = binding.reportInput.text.toString()
                val isChecked = binding.reportSwitch.isChecked
                viewModel.submitReportItemTask(message, isChecked)
            }
            27 -> {
                val holder = host as LikeViewHolder
                val item = payload as LikeUIItem
                val listener = holder.onClickSender
                val like = item.like
                // A Sender is assembled field by field from the like, so the sender listener gets
                // the same type it would receive from other sender clicks.
                val sender = Sender(
                    id = like.senderId,
                    slug = like.senderSlug,
                    created = like.created,
                    modified = like.modified,
                    displayName = like.senderDisplayName,
                    displayNameInitials = like.senderInitials,
                    color = like.senderColor,
                    senderIsPublic = like.isPublic,
                    imageUrls = like.imageUrls,
                    typeName = like.senderType,
                    externalWorkspaceMember = like.externalWorkspaceMember
                )
                listener.onEventReceived(sender)
            }
            else -> {
                // The fallback also catches unknown action codes, so a wrong code reaches these
                // casts and throws.
                val fragment = host as ChangePasswordFragment
                val binding = payload as ChangePasswordBinding
                // The non-null assertion throws NullPointerException if the click arrives with a
                // null view.
                view!!.hideKeyboard()
                // Each password field is converted to String at click time, and a SwitchLambda
                // with code 25 carrying the binding and fragment is passed as the error callback.
                fragment.viewModel.changePasswordTask(
                    old = binding.currentPasswordField.text.toString(),
                    new1 = binding.newPasswordField.text.toString(),
                    new2 = binding.confirmPasswordField.text.toString(),
                    errorCallback = SwitchLambda(25, binding, fragment)
                )
            }
        }
    }
}
