/*
 * Handles values observed by the timeline details activity, with the branch chosen by a kind
 * number fixed at construction. Kind 1 stores the selected item on the activity, sizes and shows
 * the comments container, sets up the comments fragment's interaction views, and swaps in a
 * details fragment that matches the item type. Kind 0 later loads comments and counts once content
 * is accessible, reading the item that kind 1 stored. Socket events are passed to the view model
 * as updates or deletions, a FINISH event subscribes a kind 3 callback that shows a toast and
 * closes the activity, and any kind above 5 only shows a toast.
 */
package app.timeline.details

import android.view.View
import android.view.ViewGroup
import app.stories.ui2.showActivityToastText
import com.quaranix.hhla.engage.android.R
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.io.model.receive.TimelineItemType
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.TimelineLikeWebSocketResponse.ItemDeletedResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.TimelineLikeWebSocketResponse.UpdatedResponse
import kotlin.jvm.functions.Function1
import app.logging.Logger
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse as WebSocketTypedEvent
import app.image.dpToPx
import app.timeline.details.TimelineDetailsEvent as ChannelDetailsFragment

// One callback type for the activity's observers; [kind] selects which observed value is handled.
class TimelineDetailsCallback(private val activity: TimelineDetailsActivity, private val kind: Int) : Function1<Any?, Unit> {

    /**
     * Each branch casts p1 without a check, so a null or wrongly typed value for that kind throws.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val isAccessibleToContent = p1 as Boolean
                if (isAccessibleToContent) {
                    // Returns without loading if kind 1 has not stored an item yet, or if the
                    // stored item has no timelineItem.
                    val viewModelFactory = activity.currentItem ?: return
                    val timelineItem = viewModelFactory.timelineItem ?: return
                    // Comments are keyed by the target type and real target id, together with the
                    // item id and the current user id from shared preferences.
                    activity.viewModel.loadTimelineComments(timelineItem.getTargetType(), timelineItem.getRealTargetId(), timelineItem.id, activity.sharedPrefs.getUserId())
                    activity.viewModel.loadTimelineContentCount(timelineItem)
                }
            }
            1 -> {
                val timelineItemWithMentions = p1 as TimelineItemWithMentions
                val viewModel = timelineItemWithMentions.timeline

                // A null timeline leaves the current item, the containers and the fragments
                // unchanged.
                if (viewModel != null) {
                    activity.currentItem = viewModel
                    val timelineItem = viewModel.timelineItem
                    val hasComment = timelineItem.permissions?.comment == true
                    val hasLike = timelineItem.permissions?.like == true
                    val hasNoInteractions = timelineItem.restricted == true
                    val isReported = timelineItem.reportThresholdExceeded == true
                    val commentFragmentParams = activity.binding.fragmentContainer.layoutParams


                    // Commentable, unrestricted items get full height. Restricted items collapse
                    // to 0, as do items that allow neither comments nor likes when shares cannot
                    // be created. All other items get a 58 dp bar. For example, an unrestricted
                    // item that allows likes but not comments gets 58 dp.
                    commentFragmentParams.height =
                            if (hasComment && !hasNoInteractions) ViewGroup.LayoutParams.MATCH_PARENT
                            else if ((!hasComment && !hasLike && !activity.featureManager.canCreateShare()) || hasNoInteractions) 0
                            else activity.binding.fragmentContainer.dpToPx(58)
                    // Items past the report threshold hide the container whatever height was set
                    // above.
                    activity.binding.fragmentContainer.setVisibility(if (isReported) View.GONE else View.VISIBLE)
                    // If the comments fragment is absent, only the activity container and the
                    // details fragment are updated.
                    val commentsFragment = activity.supportFragmentManager.findFragmentById(R.id.commentsFragment) as CommentsFragment?
                    if (commentsFragment != null) {
                        commentsFragment.commentable = timelineItem
                        // Restricted items show the body text and hide the share and bookmark
                        // buttons, and unrestricted items do the reverse, depending on feature
                        // flags.
                        commentsFragment.binding.socialComponents.binding.bodyText.setVisibility(if (hasNoInteractions) View.VISIBLE else View.GONE)
                        commentsFragment.binding.socialComponents.binding.mediaImage.setVisibility(if (!hasNoInteractions && commentsFragment.featureManager.canCreateShare())
                            View.VISIBLE else View.GONE)
                        val img = commentsFragment.binding.socialComponents.binding.avatarImage
                        img.setVisibility(if (!hasNoInteractions && commentsFragment.featureManager.isBookmarkEnabled()) View.VISIBLE else View.GONE)
                        img.setImageResource(if (timelineItem.savedBookmark)
                            R.drawable.ic_bookmark_colored else R.drawable.ic_bookmark_outlined)
                        commentsFragment.binding.socialComponents.binding.container.layoutParams.height =
                                commentsFragment.binding.socialComponents.binding.container.dpToPx(58)
                    }

                    // POST uses SharedPostFragment only when a relevant share response exists.
                    // PAGE and COMMUNITY share one fragment type, and any other type falls back to
                    // SharedPostFragment.
                    val fragment = when(timelineItem.itemType){
                        TimelineItemType.POST ->
                            if (timelineItem.relevantShareResponse != null) SharedPostFragment()
                            else TimelineDetailsPostFragment()
                        TimelineItemType.PAGE -> TimelineSharedPageFragment()
                        TimelineItemType.EVENT -> DetailsTimelineFragment()
                        TimelineItemType.COMMUNITY -> TimelineSharedPageFragment()
                        TimelineItemType.WIKI -> SharedWikiFragment()
                        TimelineItemType.STORY_POST -> ShareItemFragment()
                        else -> SharedPostFragment()
                    }
                    // replace removes whatever details fragment was shown for the previous item.
                    activity.supportFragmentManager.beginTransaction().replace(R.id.detailsFragmentContainer, fragment)
                            .commit()
                    activity.viewModel.loadTimelineContentCount(timelineItem)
                }
            }
            2 -> {
                // Null events and other event types go to the log branch. Updates and deletions
                // whose content is null are ignored.
                when (val event = p1 as WebSocketTypedEvent?) {
                    is UpdatedResponse -> event.content
                            ?.let {
                                activity.viewModel.updatedTimelineItem(it.id, it.data)
                            }
                    is ItemDeletedResponse -> event.content?.let { activity.viewModel.deletedTimelineItem(it) }
                    else                   -> Logger.log("webSocketEvents: Unexpected WebSocket event")
                }
            }
            3 -> {
                // The observed string is shown as a toast before the activity finishes.
                activity.showActivityToastText(p1 as String)
                activity.finish()
            }
            4 -> {
                if (p1 as ChannelDetailsFragment? == ChannelDetailsFragment.FINISH) {
                    // Each FINISH event adds another observer, bound to the activity's lifecycle,
                    // with a new kind 3 callback.
                    activity.viewModel.postNotAvailableMessage.observe(activity, TimelineDetailsCallback(activity, 3)::invoke)
                }
            }
            5 -> {
                // Any Number is accepted and converted to Int, so a Long 7 is passed on as 7 and a
                // Double 2.9 as 2.
                activity.viewModel.selectTimelineItem((p1 as Number).toInt())
            }
            else -> activity.showActivityToastText(p1 as String)
        }
    }
}
