package app.persistence.dao;

import androidx.room.RoomDatabase;

/**
 * ChannelInsertionAdapter under the name that most of the DAOs of this package give it; kind (as the
 * DAO constructors pass it) picks the table, as ChannelInsertionAdapter's entityType.
 */
public final class MultiEntityInsertionAdapter extends ChannelInsertionAdapter {
    public MultiEntityInsertionAdapter(Object dao, RoomDatabase database, int kind) {
        super(dao, database, kind);
    }
}
