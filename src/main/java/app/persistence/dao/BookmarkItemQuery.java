/*
 * Room shared statements over the bookmarkItems table, one fixed SQL string per instance, picked
 * by the id given to the constructor; Room compiles that string once and reuses it.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BookmarkItemQuery extends SharedSQLiteStatement {
    // Selects which statement d() returns.
    public final int queryId;

    public BookmarkItemQuery(RoomDatabase coyoMemoryDatabase, int i) {
        super(coyoMemoryDatabase);
        this.queryId = i;
    }

    @Override
    public final String createQuery() {
        switch (this.queryId) {
            case 0:
                return "DELETE FROM bookmarkItems WHERE idBookmark = ?";
            case 1:
                return "DELETE FROM bookmarkItems";
            default:
                // Every id other than 0 and 1 ends here; the first placeholder takes the
                // wasDeleted value, the second the bookmark id.
                return "UPDATE bookmarkItems SET wasDeleted = ? WHERE idBookmark = ?";
        }
    }
}
