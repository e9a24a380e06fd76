/*
 * Handles values from the comments screen's observed streams, and kind picks the stream: 0 takes
 * comment socket events, 1 shows or hides the input box, 2 shows pending attachments, and any
 * other kind submits a comment page. Socket events keep the shown comment count in step by reading
 * the counter text. They also pass the comment to the view model's matching transformation. For
 * new comments they choose between scrolling down and showing a temporary overlay. The
 * two-argument constructor builds the attachments handler.
 */
package app.news

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.channel.AttachmentPreviewAdapter
import app.attachments.ui.fadeIn
import app.attachments.ui.postAfterAnimation
import app.attachments.ui.setupMentionAutocomplete
import app.contacts.mention.ContactMentionPresenter
import app.databinding.CommentsFragmentBinding
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse as WebSocketTypedEvent
import app.model.FileUpload
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.UploadState
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.CommentWebSocketResponse.Created
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.CommentWebSocketResponse.Deleted
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.CommentWebSocketResponse.Reported
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.CommentWebSocketResponse.Updated
import kotlinx.coroutines.launch
import timber.log.Timber
import com.quaranix.messenger.android.feature.home.news.CommentsAdapter
import androidx.paging.PagedList

// Observer shared by several comment screen streams; kind selects which stream this instance handles.
internal class CommentsEventHandler(
    private val holder: CommentsFragmentBinding,
    private val fragment: CommentsFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The arguments come in the opposite order to the primary constructor, and this form always
     * gives kind 2.
     */
    constructor(fragment: CommentsFragment, holder: CommentsFragmentBinding) : this(holder, fragment, 2)

    /**
     * Each branch casts value to the type its kind expects, so a value of another type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as WebSocketTypedEvent
                Timber.d("WebSocket comment event received: $event")
                when (event) {
                    is Created -> {
                        // An empty counter means no count is shown yet, so the new comment makes
                        // the count 1.
                        if (holder.socialComponents.binding.commentCounter.text.isNullOrEmpty()) {
                            fragment.updateCommentCount(1)
                            fragment.onItemsChanged(1)
                        } else {
                            // Otherwise the counter text is taken as the current count and raised
                            // by one, e.g. "4" becomes 5. That value goes to both the count
                            // display and onItemsChanged.
                            holder.socialComponents.binding.commentCounter.text.toString()
                                .toInt().inc().let {
                                    fragment.updateCommentCount(it)
                                    fragment.onItemsChanged(it)
                                }
                        }
                        // A null content still updates the count but skips the view model
                        // transformation.
                        event.content?.let {
                            fragment.getViewModel()
                                .createdItemTransformationCoroutine(it)
                        }
                        // A first visible position above 0 means the list is away from its first
                        // item, and only then can the overlay appear; otherwise
                        // shouldScrollToBottom is set.
                        if ((fragment.commentsLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0) {
                            // A comment whose author id equals the stored user id sets
                            // shouldScrollToBottom instead of showing the overlay.
                            if (event.content?.author?.id != fragment.sharedPrefsStorage.getUserId()) {
                                // While the overlay is already visible, a further comment neither
                                // fades it in again nor launches another hide task.
                                if (fragment.getBinding().scrollToBottomOverlay.visibility != View.VISIBLE) {
                                    fragment.getBinding().scrollToBottomOverlay.fadeIn(
                                        200L,
                                    )
                                    // fragment.launch starts the task, which fades the overlay out
                                    // five seconds later.
                                    fragment.launch {
                                        scrollToBottomOverlayTask(fragment)
                                    }
                                }
                            } else fragment.shouldScrollToBottom = true
                        } else fragment.shouldScrollToBottom = true
                        // The refresh runs for every Created event, after the count and
                        // transformation steps.
                        fragment.getViewModel().commentsRefreshCoroutine()
                    }
                    is Deleted -> {
                        // An empty counter is left alone; otherwise the count drops by one but
                        // never below 0, e.g. "0" stays 0.
                        if (!holder.socialComponents.binding.commentCounter.text.isNullOrEmpty()) {
                            holder.socialComponents.binding.commentCounter.text.toString()
                                .toInt().dec().coerceAtLeast(0).let {
                                    fragment.updateCommentCount(it)
                                    fragment.onItemsChanged(it)
                                }
                        }
                        event.content?.let {
                            fragment.getViewModel()
                                .deletedItemTransformationCoroutine(it)
                        }
                    }
                    is Updated -> {
                        // The updated comment is passed as both arguments of
                        // updatedItemTransformation.
                        event.content?.let {
                            fragment.getViewModel()
                                .updatedItemTransformation(it, it)
                        }
                    }
                    is Reported -> {
                        Timber.d("Comment Reported for: %s", event.content)
                        event.content?.let {
                            fragment.getViewModel()
                                .reportedItemTransformationCoroutine(it)
                        }
                    }
                    else -> {
                        Timber.d("WebSocket comment event is unknown")
                    }
                }
            }
            1 -> {
                val visible = value as Boolean
                // The input box is gone whenever the flag is false.
                holder.inputBox.isGone = !visible
                // Mention autocomplete is attached only when the input is shown and the colleague
                // list, which the mention search lists, is accessible.
                if (visible && fragment.featureManager.hasColleagueListAccess()) {
                    fragment.binding.inputBox.binding.messageInputView.setupMentionAutocomplete(
                        fragment.markdownRenderer as ContactMentionPresenter,
                        {},
                    )
                }
            }
            2 -> {
                // The element type of the list is not checked at runtime by this cast.
                val uploads = value as List<FileUpload>
                // setAttachments returning -1 makes the whole preview list redraw. Any other value
                // is taken as a position to smooth-scroll to once running animations finish.
                when (
                    val removeChipAt =
                        (fragment.attachmentsAdapter as AttachmentPreviewAdapter).setAttachments(uploads)
                ) {
                    -1 ->
                        (fragment.attachmentsAdapter as AttachmentPreviewAdapter).notifyDataSetChanged()
                    else -> {
                        val recyclerView =
                            fragment.binding.inputBox.binding.messageList
                        recyclerView.postAfterAnimation {
                            fragment.binding.inputBox.binding.messageList
                                .smoothScrollToPosition(removeChipAt)
                        }
                    }
                }
                // The preview list is hidden whenever the upload list is empty.
                fragment.binding.inputBox.binding.messageList.isVisible = uploads.isNotEmpty()
                // This is true while any upload has not reached UPLOADED; an empty list gives
                // false.
                holder.inputBox.uploadingAttachments =
                    uploads.any {
                        it.uploadState != UploadState.UPLOADED
                    }
            }
            else -> {
                val page = value as PagedList<CommentListItem>
                // The bottom check is read before submitting, because once the new page is laid
                // out the list may no longer be at its end.
                val isAtBottom =
                    !holder.commentsList.canScrollVertically(1)
                (fragment.commentsAdapter as CommentsAdapter).submitList(page) {
                    if (isAtBottom) {
                        val itemCount = holder.commentsList.adapter?.itemCount ?: 0
                        if (itemCount > 0) {
                            holder.commentsList.scrollToPosition(itemCount - 1)
                        }
                    }
                }
            }
        }
    }
}
