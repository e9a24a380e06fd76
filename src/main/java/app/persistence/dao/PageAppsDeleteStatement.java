package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared delete for page_apps, used either to clear the table or to clear only one sender's rows.
 */
public final class PageAppsDeleteStatement extends SharedSQLiteStatement {
    // 0 deletes all page apps, any other value only those of one sender
    public final int kind;

    public PageAppsDeleteStatement(RoomDatabase coyoMemoryDatabase, int i) {
        super(coyoMemoryDatabase);
        this.kind = i;
    }

    @Override // statement.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM page_apps";
            default:
                return "DELETE FROM page_apps WHERE senderId = ?";
        }
    }
}
