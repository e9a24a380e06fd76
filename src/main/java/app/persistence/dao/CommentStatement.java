/*
 * Supplies the SQL for reusable comment-table statements by kind: 0 to 2 each set one column of
 * the comment with the given id, 3 deletes by id, and any other kind deletes by targetId.
 */
package app.persistence.dao;

public final class CommentStatement extends androidx.room.SharedSQLiteStatement {
    public final int kind;

    public CommentStatement(androidx.room.RoomDatabase __db, int kind) {
        super(__db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // The new value binds to the first placeholder and the id to the second.
                return "UPDATE comment SET likeCountResponse = ? WHERE id = ?";
            case 1:
                return "UPDATE comment SET translatedMessage = ? WHERE id = ?";
            case 2:
                return "UPDATE comment SET isTranslationDisplayed = ? WHERE id = ?";
            case 3:
                return "DELETE FROM comment WHERE id = ?";
            default:
                return "DELETE FROM comment WHERE targetId = ?";
        }
    }
}
