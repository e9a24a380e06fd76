package app.news;

/**
 * Callback for showing a comment translated or in its original language.
 */
public interface OnTranslateCommentHandler {
   void onTranslateComment(CommentListItem item);
}
