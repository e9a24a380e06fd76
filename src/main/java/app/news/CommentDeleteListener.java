package app.news;

/**
 * Callback for deleting a comment by its id.
 */
public interface CommentDeleteListener {
   void onDeleteComment(String commentId);
}
