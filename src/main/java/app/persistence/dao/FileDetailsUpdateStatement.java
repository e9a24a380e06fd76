/*
 * Holds one reusable Room statement over file_details. Kind 0, 1 or 2 selects a single-column
 * update keyed by id, and any other value selects a delete of the rows matching both parentId and
 * senderId. Callers bind the placeholders in the order they appear: for an update, the new value
 * first and then id.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FileDetailsUpdateStatement extends SharedSQLiteStatement {
    // selects one of the file_details statements below
    public final int kind;

    public FileDetailsUpdateStatement(RoomDatabase coyoMemoryDatabase, int i) {
        super(coyoMemoryDatabase);
        this.kind = i;
    }

    @Override // statement.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE file_details SET subscribedForNotifications = ? WHERE id = ?";
            case 1:
                return "UPDATE file_details SET likeCountResponse = ? WHERE id = ?";
            case 2:
                return "UPDATE file_details SET commentCount = ? WHERE id = ?";
            default:
                return "DELETE FROM file_details WHERE parentId = ? AND senderId = ?";
        }
    }
}
