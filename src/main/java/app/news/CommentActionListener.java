package app.news;

/**
 * Callbacks for the delete and edit actions on one comment row.
 */
public interface CommentActionListener {
   void onDelete(CommentListItem item);

   void onEdit(CommentListItem item);
}
