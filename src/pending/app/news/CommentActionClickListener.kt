/*
 * Maps a comment action code to its handler: like, reply, show likes, open comment, or translate,
 * each reached through the view holder.
 */
package app.news

import android.view.View
import app.feature.BaseFragment
import app.actions2.IntentNavigator
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

class CommentActionClickListener(
        private val host: CommentViewHolder,
        private val item: CommentListItem,

        private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            3 -> {
                // The fragment must implement OnToggleLikeComment, else the cast throws.
                val fragment = host.fragment as OnToggleLikeComment
                fragment.toggleLike(item)
            }
            1 -> host.commentReplyClickHandler.onReplyClick(item)
            // Likes are shown only when the fragment is a BaseFragment still attached to a host
            // activity; otherwise the click is ignored.
            2 -> {
                (host.fragment as? BaseFragment)?.takeIf { it.hostActivity() != null }
                        ?.let {
                            IntentNavigator.showLikesFromFragment(
                                    host.fragment,
                                    TargetTypeEnum.COMMENT,
                                    item.comment.commentId
                            )
                        }

            }

            0 -> host.commentReplyClickHandler.onCommentClick(item)
            else -> host.onTranslateComment.onTranslateClick(item)
        }
    }
}
