/*
 * Handles clicks on the like and share buttons, choosing the action from mode: 0 toggles the like,
 * and any other value opens sharing. It reads the current item from the activity, so a click does
 * nothing when no item is loaded.
 */
package app.timeline.details

import android.view.View
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsActivity
import com.quaranix.messenger.android.views.SocialComponents2

class ActionClickListener(
    private val components: SocialComponents2,
    private val activity: TimelineDetailsActivity,
    private val fragment: CommentsFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                components.binding.likeButton.run {
                    val item = activity.timeline?.timelineItem ?: return
                    val postTargetId = item.realTargetId
                    val postTargetType = item.targetType
                    val userId = fragment.sharedPrefsStorage.userId
                    // Requests the opposite of the current state; an unknown like count counts as
                    // not liked, so the request sends liked = true.
                    val liked = !(activity.viewModel.likeCount.value?.likedBySender ?: false)
                    activity.viewModel.toggleLikePost(postTargetType, postTargetId, userId, item.id, liked)
                }
            }
            else -> {
                components.binding.shareButton.run {
                    // Sharing needs a shareable type; without one the click is ignored.
                    val type = activity.timeline?.timelineItem?.shareableTypeValue ?: return
                    fragment.shareNavigator.openShareItem(activity.timeline?.timelineItem?.id, type)
                }
            }
        }
    }
}
