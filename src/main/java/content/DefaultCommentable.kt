package content

import app.news.SubscriptionTarget
import com.quaranix.messenger.android.io.persistence.data.Comment

/**
 * The commentable a comment list starts with before its screen sets the real target: the empty
 * comment, so the first real target counts as a change. Written from its caller,
 * CommentsFragment.commentable.
 */
fun defaultCommentable(): SubscriptionTarget = Comment.EMPTY
