package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EventRemoteKeysDeleteAdapter extends SharedSQLiteStatement {
    // 0 clears all remote keys, any other value deletes one by id
    public final int kind;

    public EventRemoteKeysDeleteAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM eventRemoteKeys";
            default:
                return "DELETE FROM eventRemoteKeys WHERE id= ?";
        }
    }
}
