package app.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.io.model.receive.CommentResponse

// Stores the new comment data while keeping the permissions of the stored comment.
internal suspend fun CommentsViewModel.updateCommentKeepingPermissions(
    oldData: CommentResponse,
    newData: CommentResponse
) {
    // The stored entity supplies the permissions, because the new data's permissions are replaced,
    // not merged.
    val entity = commentDaoWrapper.fetch(oldData.id)
    val responses = listOf(newData.copy(permissions = entity.permissions))
    // The interactor is updated before the local store, both with the same single-item list.
    commentsInteractor.update(responses)
    commentDaoWrapper.insert(responses)
}
