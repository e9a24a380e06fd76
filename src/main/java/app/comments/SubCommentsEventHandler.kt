/*
 * Converts each value a LiveData or event stream delivers into one fragment action, chosen by the
 * integer type fixed at construction. invoke casts the value to what that type expects and hands
 * it to handleText, handleWebSocketEvent or handlePage, which branch on the same type to pick the
 * widget or view model call. A value whose runtime class does not match the type makes the cast
 * throw. A true value for type 1 creates a further type-0 handler, so instances can create one
 * another.
 */
package app.comments

import livedata.toLiveData
import app.logging.Logger
import app.session.DialogUiModel as UiMessage
import app.activitybase.ObserverFunctionWrapper
import paging.CommentPage
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse as WebSocketTypedEvent
import app.stories.ui2.showFragmentToast
import app.attachments.ui.showAlertDialog as show

import com.quaranix.messenger.android.feature.comments.SubCommentsFragment
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse

class SubCommentsEventHandler(val fragment: SubCommentsFragment, val type: Int) : Function1<Any?, Unit> {

    fun handleText(text: String?) {
        when (type) {
            2 -> {
                // Replaces the whole input text with a mention; for example, "ann" becomes "@ann "
                // with its trailing space.
                fragment.binding.inputBox.binding.inputField.setText("@" + text + " ")
                val messageInputView = fragment.binding.inputBox.binding.inputField
                // Moves the cursor past the inserted space so typing continues after the mention.
                messageInputView.setSelection(messageInputView.text.toString().length)
            }
            4 -> {
                // A null text throws here instead of showing an empty toast.
                fragment.showFragmentToast(text!!)
            }
            8 -> {
                fragment.binding.headerLayout.headerText.setText(text)
            }
            else -> {
                fragment.showFragmentToast(text!!)
            }
        }
    }

    fun handleWebSocketEvent(event: WebSocketTypedEvent) {
        when (type) {
            3 -> {
                // Type 3 handles only like-count responses, and one without content is dropped
                // without logging.
                if (event is WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse) {
                    val content = event.content
                    if (content != null) {
                        fragment.viewModel.onLikeCountChanged(
                            content.target.id,
                            content.sender.id,
                            content.created,
                            content.count,
                        )
                    }
                } else {
                    Logger.log("Not supported response of type: " + event.type + " received")
                }
            }
            else -> {
                Logger.log("WebSocket comment event received: " + event)
                // Every type except 3, including 6, reads the event as a comment create, delete,
                // update or report.
                if (event is WebSocketResponse.CommentWebSocketResponse.Created) {
                    fragment.viewModel.onCommentCreated(event.content)
                } else if (event is WebSocketResponse.CommentWebSocketResponse.Deleted) {
                    fragment.viewModel.onCommentDeleted(event.content)
                } else if (event is WebSocketResponse.CommentWebSocketResponse.Updated) {
                    fragment.viewModel.onCommentUpdated(event.content)
                } else if (event is WebSocketResponse.CommentWebSocketResponse.Reported) {
                    Logger.log("Comment Reported for: %s", event.content)
                    fragment.viewModel.onCommentReported(event.content)
                } else {
                    Logger.log("WebSocket comment event is unknown")
                }
            }
        }
    }

    fun handlePage(page: CommentPage) {
        when (type) {
            5 -> {
                // Only type 5 fills the parent-comment list, and every other type fills the
                // replies list.
                fragment.parentCommentsAdapter.submitList(page)
            }
            else -> {
                fragment.subCommentsAdapter.submitList(page)
            }
        }
    }

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A null message fails the non-null assertion before any dialog is shown.
                val message = value as UiMessage?
                message!!.show(fragment.requireContext())
            }
            1 -> {
                val visible = value as Boolean?
                if (visible!!) {
                    // Only a true value starts observing; each message then goes to a type-0
                    // handler, which shows it as a dialog.
                    fragment.viewModel.messageEvents.toLiveData()
                        .observe(fragment.viewLifecycleOwner, ObserverFunctionWrapper(18, SubCommentsEventHandler(fragment, 0)))
                }
            }
            2 -> {
                handleText(value as String?)
            }
            3 -> {
                handleWebSocketEvent(value as WebSocketTypedEvent)
            }
            4 -> {
                handleText(value as String?)
            }
            5 -> {
                handlePage(value as CommentPage)
            }
            6 -> {
                handleWebSocketEvent(value as WebSocketTypedEvent)
            }
            7 -> {
                handlePage(value as CommentPage)
            }
            8 -> {
                handleText(value as String?)
            }
            else -> {
                // Types outside 0 to 8 fall through to handleText, whose else branch shows the
                // text as a toast.
                handleText(value as String?)
            }
        }
    }
}
