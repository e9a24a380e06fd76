/*
 * Toggles whether a comment shows its translation, fetching and storing the translation first when
 * none is cached yet.
 */
package app.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel

class CommentTranslateAction(
    private val item: CommentListItem,
    private val viewModel: CommentsViewModel
) {
    suspend fun run() {
        with(item.comment) {
            // A stored, non-empty translation only needs its display flag flipped, with no network
            // call.
            if (translatedMessage != null && translatedMessage!!.isNotEmpty()) {
                viewModel.commentDaoWrapper.updateTranslationDisplayed(
                    id,
                    !isTranslationDisplayed
                )
                return
            }

            // When translate returns null, nothing is stored, yet the flag below is still flipped.
            viewModel.jitTranslationRepository.translate(
                contentId = id,
                contentType = "MESSAGE".lowercase(),
                content = message.orEmpty()
            )?.let {
                viewModel.commentDaoWrapper.updateMessageTranslated(
                    item.comment.id,
                    it.translation
                )
            }

            viewModel.commentDaoWrapper.updateTranslationDisplayed(
                item.comment.id,
                !item.comment.isTranslationDisplayed
            )
        }
    }
}
