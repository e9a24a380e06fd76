package app.persistence.dao;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import k.d_2;

/**
 * Holds one SQL statement for the bookmarkItems table. Id 1 deletes every row, and any id above 1
 * gives the wasDeleted update.
 */
public final class BookmarkItemQuery extends d_2 {
    // Selects which statement d() returns.
    public final int queryId;

    public BookmarkItemQuery(CoyoMemoryDatabase coyoMemoryDatabase, int i) {
        super(coyoMemoryDatabase);
        this.queryId = i;
    }

    @Override
    public final String d() {
        switch (this.queryId) {
            case 0:
                return "DELETE FROM bookmarkItems WHERE idBookmark = ?";
            case 1:
                return "DELETE FROM bookmarkItems";
            default:
                return "UPDATE bookmarkItems SET wasDeleted = ? WHERE idBookmark = ?";
        }
    }
}
