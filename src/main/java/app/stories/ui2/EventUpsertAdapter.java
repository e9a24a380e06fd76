package app.stories.ui2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement of a DAO (passed as dao); kind, as the DAO constructors pass it, picks the
 * statement. Callers bind the parameters and run it with executeUpdateDelete.
 */
public final class EventUpsertAdapter extends SharedSQLiteStatement {
    public final int kind;
    public final Object dao;

    public EventUpsertAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 3:
                return "DELETE FROM channel_contact WHERE channelId = ?";
            case 4:
                return "DELETE FROM channel_pin WHERE channelId = ?";
            case 6:
                // PendingItemDao.deleteByKeys: the key pair of LikesEntityMutation's delete.
                return "DELETE FROM likesEntity WHERE senderId = ? AND targetId = ?";
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
