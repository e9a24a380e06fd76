package app.news;

import android.view.View;

/**
 * Callbacks for the delete and edit actions and the like count tap on one comment row.
 */
public interface CommentActionListener {
   void onDelete(CommentListItem item);

   void onEdit(CommentListItem item);

   void onCommentLikeCountClicked(View view, CommentListItem item);
}
