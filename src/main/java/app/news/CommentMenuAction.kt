/*
 * Handles a chosen comment menu entry, deleting or reporting the comment through the holder's
 * fragment.
 */
package app.news

import app.actions2.ArticleFragmentBase as BaseFragment
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

class CommentMenuAction(
        private val host: CommentViewHolder,
        private val item: CommentListItem,

        private val position: Int
) : () -> Unit {
    override fun invoke() {

        // The host fragment must be a CommentDeleteListener here, else the cast throws.
        if (position == 0) {
            (host.fragment as CommentDeleteListener).onDeleteComment(item.comment.id)
        }
        else
            (host.fragment as BaseFragment).intentNavigator
                .openReportItem(item.comment.id, true, false, TargetTypeEnum.COMMENT)
    }
}
