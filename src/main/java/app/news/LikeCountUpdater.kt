/*
 * Saves an article's new like count and decides the stored liked flag by who sent the change.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse

public suspend fun LikeCountUpdater(
    viewModel: CommentsViewModel,
    articleId: String,
    senderId: String,
    liked: Boolean,
    likeCount: Int
) {
    var existingLikeCount: LikeCountResponse? = viewModel.commentDaoWrapper.getLikeCount(articleId);
    var isLiked: Boolean = false;

    // Only the current user's own event sets the flag. For other senders the stored flag is kept,
    // and it is false when no row is stored.
    if (viewModel.sharedPrefsStorage.getUserId() == senderId) {
        isLiked = liked;
    } else if (existingLikeCount != null) {
        isLiked = existingLikeCount.likedBySender;
    }

    viewModel.commentDaoWrapper.updateLikeCount(
        articleId,
        LikeCountResponse(likeCount, isLiked)
    );
}
