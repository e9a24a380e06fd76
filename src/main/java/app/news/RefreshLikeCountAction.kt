/*
 * Writes a new like count for a comment, keeping the stored likedBySender flag unless the current
 * user is the sender.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse

class RefreshLikeCountAction(
        private val viewModel: CommentsViewModel,
        private val commentId: String,
        private val senderId: String,
        private val sender: Boolean,
        private val count: Int
) {
    suspend fun run() {
        val likeCountResponse = viewModel.commentDaoWrapper.getLikeCount(commentId)

        val isSame = viewModel.sharedPrefsStorage.getUserId() == senderId
        // The current user's own sender flag wins; for others the stored flag is kept, or false if
        // none is stored.
        val likedBySender = if (isSame) sender
        else likeCountResponse?.likedBySender ?: false


        viewModel.commentDaoWrapper.updateLikeCount(
            commentId,
            LikeCountResponse(count, likedBySender)
        )
    }
}
