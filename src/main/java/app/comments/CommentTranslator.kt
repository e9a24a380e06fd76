/*
 * Translates a comment's message on demand, stores it through commentDaoWrapper and flips which
 * text is shown; an already translated comment only flips the shown text.
 */
package app.comments

import app.feed.FeedSource
import app.news.CommentListItem
import java.util.Locale

private suspend fun SubCommentsViewModel.translateComment(item: CommentListItem) {
    // Already translated: only toggle between the original and the translated text.
    if (!item.comment.translatedMessage.isNullOrEmpty()) {
        commentDaoWrapper.updateTranslationDisplayed(
            item.comment.id,
            !item.comment.isTranslationDisplayed
        )
        return
    }

    val commentId = item.comment.id
    val feedSource = jitTranslationRepository as FeedSource
    // The field is sent as "message", since Locale.ROOT lowercasing ignores the device locale; a
    // null message goes as an empty string.
    val result = feedSource.translate(
        commentId, "MESSAGE".lowercase(
            Locale.ROOT
        ),
        item.comment.message ?: ""
    )
    result?.let {
        commentDaoWrapper.updateMessageTranslated(commentId, it.translation)

    }
    // Flips the flag from the item's value as read before the call, whether or not a translation
    // came back.
    commentDaoWrapper.updateTranslationDisplayed(
        item.comment.id,
        !item.comment.isTranslationDisplayed
    )
}
