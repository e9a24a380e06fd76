/*
 * Routes clicks for several list rows and screens through one View.OnClickListener, picking the
 * behaviour by an integer action code fixed at construction. Each branch casts host and payload to
 * the types that code expects, then passes the clicked data to a listener, navigator or fragment
 * reached through them. Some branches convert data first: a new colleague becomes a Contact, a
 * blog article becomes a News, and a Contact becomes a Sender. The casts are unchecked, so pairing
 * a code with the wrong host or payload types throws on the click itself, and a code with no
 * branch does nothing.
 */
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
 * The roles of host and payload depend on action, and for code 3 they are reversed (host is the
 * URL string, payload the holder); the handled codes are 1 to 5, 8, 9, 13, 16 and 28.
 */
class ClickDispatcher(
    val action: Int,
    val host: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * The clicked view is ignored, so every input comes from the three constructor properties.
     */
    override fun onClick(view: View?) {
        when (action) {
            1 -> {
                val holder = host as ContactViewHolder
                val item = payload as NewColleagueItem
                // The colleague is converted with toContact so the holder's selection callback
                // receives a Contact.
                holder.onClickContact.onItemSelected(item.newColleague.toContact())
            }
            2 -> {
                val holder = host as ArticleViewHolder
                val item = payload as LatestBlogArticle
                val navigator = holder.navigator
                val params = item.appTarget.params
                // Only id and senderId are filled; senderId is null whenever the article's
                // appTarget has no params.
                val news = News(
                    id = item.articleId,
                    senderId = params?.senderId
                )
                navigator.openBlog(news)
            }
            3 -> {
                val url = host as String
                val holder = payload as LinkViewHolder
                // A string that fails this check makes the click do nothing.
                if (JsonMapConverter.isValidUrl(url)) {
                    holder.urlNavigator.route(url)
                }
            }
            4 -> {
                val fragment = host as MenuNavigationsFragment
                val contact = payload as Contact
                // Any exception from opening details or from the event call ends in the
                // no-permission toast; if openContactDetails throws, the "Profile" event is never
                // sent.
                try {
                    fragment.intentNavigator().openContactDetails(contact.contactId, true)
                    fragment.viewModel.sendEventFirebase("Profile")
                } catch (exception: Exception) {
                    fragment.activity?.showActivityToast(R.string.shared_no_permission_subtitle)
                }
            }
            5 -> {
                val binding = host as ArticleDetailsBinding
                val fragment = payload as BlogArticleDetailsFragment
                val bottomSheetBehavior = BottomSheetBehavior.from(binding.commentsSheet)
                val state = bottomSheetBehavior.state
                // In BottomSheetBehavior, 3 is STATE_EXPANDED and 4 is STATE_COLLAPSED. A
                // collapsed sheet (4) is expanded, an expanded sheet (3) goes to the keyboard
                // handling below, and dragging, settling or hidden states fall through with no
                // effect.
                if (state != 3) {
                    if (state == 4) {
                        bottomSheetBehavior.setState(3)
                    }
                } else {
                    if (isKeyboardVisible(fragment.activity)) {
                        // Both lookups cast without a null check, so this throws if no fragment
                        // sits under R.id.commentsFragment.
                        val commentsFragment = fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
                        val commentInput = commentsFragment.binding.inputBox
                        commentInput.hideKeyboard()
                    }
                    val commentsFragment = fragment.childFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment
                    // The posted DelayedKeyboardHide runs 200 ms later on the input box's handler
                    // with the binding and 0, whether or not the keyboard was shown.
                    commentsFragment.binding.inputBox.postDelayed(DelayedKeyboardHide(binding, 0), 200L)
                }
            }
            9 -> {
                // Codes 9, 13 and 16 behave the same and differ only in the holder type cast from
                // payload; a null item skips the callback, but the payload cast still runs first.
                val item = host as TimelineUIListItem?
                val holder = payload as TimelineItemViewHolder
                if (item != null) {
                    holder.onClickMarkAsReadHeader.onItemClicked(item)
                }
            }
            13 -> {
                val item = host as TimelineUIListItem?
                val holder = payload as ArticleTimelineViewHolder
                if (item != null) {
                    holder.onClickMarkAsReadHeader.onItemClicked(item)
                }
            }
            8 -> {
                val holder = host as ArticleTimelineViewHolder
                val adapter = payload as TimelineAdapter
                val item = holder.timelineItem
                // A holder with no timelineItem bound makes the click a no-op.
                if (item != null) {
                    val clickHandler = adapter.onClickTimelineItem
                    // This requires the adapter's click handler to be a TimelineFragment; any
                    // other implementation makes the cast throw.
                    val fragment = clickHandler as TimelineFragment
                    fragment.handleItemClick(item)
                }
            }
            16 -> {
                val item = host as TimelineUIListItem?
                val holder = payload as ArticleTimelineViewHolder2
                if (item != null) {
                    holder.onClickMarkAsReadHeader.onItemClicked(item)
                }
            }
            28 -> {
                val holder = host as LikeViewHolder
                val contact = payload as Contact
                val listener = holder.onClickSender
                // The Sender gets created and modified set to 0, senderIsPublic set to true, and
                // an empty slug when the contact has none; ImageUrls receives cover first, then
                // avatar.
                val sender = Sender(
                    id = contact.contactId,
                    slug = contact.slug ?: "",
                    created = 0L,
                    modified = 0L,
                    displayName = contact.displayName,
                    displayNameInitials = contact.displayNameInitials,
                    color = contact.color,
                    senderIsPublic = true,
                    imageUrls = ImageUrls(contact.cover, contact.avatar),
                    typeName = contact.typeName,
                    externalWorkspaceMember = contact.externalWorkspaceMember
                )
                listener.onEventReceived(sender)
            }
        }
    }
}
