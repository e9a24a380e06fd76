/*
 * Writes a comment's new like count and liked flag to the timeline repository, the news DAO and
 * the wiki app DAO.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse

suspend fun CommentsViewModel.refreshCommentLike(
    itemId: String,
    senderId: String,
    isLiked: Boolean,
    likeCount: Int
) {
    val localLikeCount = timelineRepository.loadLikeCount(itemId)
    // The incoming flag applies only when the current user is the sender; for anyone else the
    // locally stored flag is kept, or false when none is stored.
    val likedBySender = when {
        sharedPrefsStorage.userId() == senderId -> isLiked
        else -> localLikeCount?.likedBySender ?: false
    }
    val updatedCount = LikeCountResponse(likeCount, likedBySender)
    timelineRepository.updateLikeCount(itemId, updatedCount)
    newsDao.updateLikeCount(itemId, LikeCountResponse(likeCount, likedBySender))
    wikiAppRepository.dao.updateLikeCount(itemId, LikeCountResponse(likeCount, likedBySender))
}
