/*
 * Room shared statements that clear or flag rows in the notification table, each instance fixed to
 * one SQL string by its constructor id.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationQuery extends SharedSQLiteStatement {
    // Selects which statement d() returns.
    public final int queryId;

    public NotificationQuery(RoomDatabase coyoMemoryDatabase, int i) {
        super(coyoMemoryDatabase);
        this.queryId = i;
    }

    @Override
    public final String createQuery() {
        switch (this.queryId) {
            case 0:
                return "DELETE FROM notification";
            case 1:
                // Placeholders bind in order: target id, type name, then the lower bound for
                // created, so older rows of that type survive.
                return "DELETE FROM notification WHERE targetId = ? AND typeName = ? AND created >= ?";
            case 2:
                return "DELETE FROM notification WHERE typeName = ? AND created >= ?";
            case 3:
                return "UPDATE notification SET clicked = 1";
            default:
                // Every id above 3, and any negative one, marks all notifications as seen.
                return "UPDATE notification SET seen = 1";
        }
    }
}
