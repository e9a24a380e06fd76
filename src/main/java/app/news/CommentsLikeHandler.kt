/*
 * Handles values from the comments screen's observed streams, and kind picks how. Kind 0 shows a
 * dialog model as an alert, 1 and 5 take boolean flags, and 2 forwards like events from the
 * socket. Kinds 3 and 4 show toast text, and any other kind updates the comment count. Kinds 1 and
 * 5 share onBooleanChanged, where kind 1 starts observing dialog events and kind 5 sets the
 * subscribed state.
 */
package app.news

import app.attachments.ui.showAlertDialog
import app.session.DialogUiModel
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse as WebSocketTypedEvent
import livedata.toLiveData
import app.stories.ui2.showFragmentToast
import app.viewmodel.dialogEvents
import com.quaranix.messenger.android.feature.home.news.CommentsFragment
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.CommentLikeWebSocketResponse.LikeResponse as CommentLikeResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.FileLikeWebSocketResponse.LikeResponse as FileLikeResponse
import com.quaranix.messenger.android.io.model.receive.WebSocketResponse.TimelineLikeWebSocketResponse.LikeResponse as TimelineLikeResponseEvent
import timber.log.Timber

// Observer shared by several comment screen streams; kind selects which stream this instance handles.
internal class CommentsLikeHandler(
    private val fragment: CommentsFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Only kinds 1 and 5 reach this method, so the else branch runs for kind 5.
     */
    private fun onBooleanChanged(value: Boolean) {
        when (kind) {
            1 -> {
                // A true value registers a new kind 0 handler on the view model's dialog events,
                // tied to the view lifecycle; false does nothing.
                if (value) {
                    val showDialog = CommentsLikeHandler(fragment, 0)
                    fragment.getViewModel().dialogEvents().toLiveData()
                        .observe(fragment.viewLifecycleOwner) { showDialog(it) }
                }
            }
            else -> {
                fragment.binding.socialComponents.setSubscribedState(
                    value,
                )
            }
        }
    }

    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                (event as DialogUiModel).showAlertDialog(fragment.requireContext())
            }
            1 -> onBooleanChanged(event as Boolean)
            2 -> {
                // The cast throws if the value is not a socket event; after it the when picks the
                // like kind.
                event as WebSocketTypedEvent
                when (event) {
                    is TimelineLikeResponseEvent -> {
                        event.content?.let {
                            fragment.getViewModel()
                                .likeCountUpdater(
                                    it.target.id,
                                    it.sender.id,
                                    it.created,
                                    it.count,
                                )
                        }
                    }
                    is CommentLikeResponse -> {
                        event.content?.let {
                            fragment.getViewModel()
                                .commentLikeWebSocketResponseRefresher(
                                    it.target.id,
                                    it.sender.id,
                                    it.created,
                                    it.count,
                                )
                        }
                    }
                    is FileLikeResponse -> {
                        event.content?.let {
                            fragment.getViewModel()
                                .refreshLikeCountAction(
                                    it.target.id,
                                    it.sender.id,
                                    it.created,
                                    it.count,
                                )
                        }
                    }
                    else -> {
                        // Unmatched events are only logged, by their type.
                        Timber.d("Not supported response of type: ${event.type} received")
                    }
                }
            }
            // Kinds 3 and 4 behave the same, each showing the string as a toast.
            3 -> fragment.showFragmentToast(event as String)
            4 -> fragment.showFragmentToast(event as String)
            5 -> onBooleanChanged(event as Boolean)
            else -> {
                // Any kind outside 0 to 5, negative ones included, treats the value as the new
                // comment count.
                fragment.updateCommentCount(event as Int)
            }
        }
    }
}

// The handlers read the fragment's view model by its JVM getter name.
internal fun CommentsFragment.getViewModel() = viewModel

// The comment event handlers and the overlay task read the fragment's binding by its JVM getter name.
internal fun CommentsFragment.getBinding() = binding
