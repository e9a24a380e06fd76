package app.news;

/**
 * Callback for a like on one comment row.
 */
public interface CommentLikeListener {
   void onLikeComment(CommentListItem item);
}
