/*
 * Stores a new like count for an item. The count always comes from the event. The likedBySender
 * flag comes from the event only when the signed-in user sent it; otherwise the stored flag is
 * kept.
 */
package timeline2

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse

internal suspend fun updateLikeCountAction(
    viewModel: TimelineViewModel,
    itemId: String,
    senderId: String,
    likedBySender: Boolean,
    count: Int
) {
    val likeCount = viewModel.timelineRepository.loadLikeCount(itemId)
    // Example: signed-in user u1, sender u2, stored flag true gives a saved flag of true. If
    // nothing is stored, the flag is false.
    val likedBySenderCurrentValue = if (viewModel.sharedPrefsStorage.userId == senderId)
        likedBySender
    else
        likeCount?.likedBySender ?: false

    val updatedLikeCount = LikeCountResponse(
        count = count,
        likedBySender = likedBySenderCurrentValue
    )
    viewModel.timelineRepository.updateLikeCount(itemId, updatedLikeCount)
}
