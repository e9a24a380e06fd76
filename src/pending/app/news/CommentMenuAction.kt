package app.news

import app.feature.BaseFragment
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

class CommentMenuAction(
        private val host: CommentViewHolder,
        private val item: CommentListItem,

        private val position: Int
) : () -> Unit {
    override fun invoke() {

        // Menu position 0 deletes; every other position opens the report screen, and both casts
        // throw if the fragment lacks the interface.
        if (position == 0) {
            (host.fragment as OnDeleteComment).deleteComment(item.comment.id)
        }
        else
            (host.fragment as BaseFragment).hostActivity()
                .openReportItem(item.comment.id, true, false, TargetTypeEnum.COMMENT)
    }
}
