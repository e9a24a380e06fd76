package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Statements of the communities table that CommunityDao2 binds, by kind, written from its calls:
 * 0 clears the table, 1 sets the subscription flag and the modified time, 2 the membership status,
 * any other kind deletes by id. Values follow the order of the placeholders.
 */
public final class CommunityStatement extends SharedSQLiteStatement {
    public final int kind;

    public CommunityStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM communities";
            case 1:
                return "UPDATE communities SET subscribed = ?, modified = ? WHERE id = ?";
            case 2:
                return "UPDATE communities SET membershipStatus = ? WHERE id = ?";
            default:
                return "DELETE FROM communities WHERE id = ?";
        }
    }
}
