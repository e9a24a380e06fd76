/*
 * Room shared statements that change or remove rows in the contact table, the SQL being fixed per
 * instance by the constructor's id.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ContactUpdateQuery extends SharedSQLiteStatement {
    // Selects which statement createQuery() returns.
    public final int queryId;

    public ContactUpdateQuery(RoomDatabase coyoMemoryDatabase, int i) {
        super(coyoMemoryDatabase);
        this.queryId = i;
    }

    @Override
    public final String createQuery() {
        switch (this.queryId) {
            case 0:
                return "UPDATE contact set avatar = ? where id=?";
            case 1:
                return "UPDATE contact set cover = ? where id=?";
            case 2:
                // The increment happens inside SQL, so only the contact id is bound and no earlier
                // read of the count is needed.
                return "UPDATE contact set interactions = interactions + 1 WHERE id = ?";
            case 4:
                return "DELETE FROM contact WHERE id = ?";
            default:
                // Id 3 has no case of its own and lands here, like any id outside 0, 1, 2 and 4;
                // bind the permission value first, the contact id second.
                return "UPDATE contact set hasMessagingPermission = ? where id=?";
        }
    }
}
