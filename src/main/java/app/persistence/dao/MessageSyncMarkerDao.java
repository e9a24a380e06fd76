/*
 * Reads and writes messages_syncmarker rows, each holding a channel id with a minimum and a
 * maximum last-synced updated id. Inserts and updates come through the EntityDao overrides, which
 * leave row binding to the two adapters. Each call, whether for one object or a list, runs in one
 * transaction, so a list is written all or nothing. deleteAll reuses a shared delete statement,
 * and findByChannelId reads one marker by column name.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.content.BindingAdapters;
import app.model.MessagesSyncMarker;
import app.persistence.base.EntityDao;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for the per-channel sync markers (messages_syncmarker); writes run inside transactions.
 */
public final class MessageSyncMarkerDao extends EntityDao {
    public final RoomDatabase database;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final SyncMarkerDeleteUpdateAdapter updateAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public MessageSyncMarkerDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInsertionAdapter(this, database, 0);
        this.updateAdapter = new SyncMarkerDeleteUpdateAdapter(database, 1);
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM messages_syncmarker";
            }
        };
    }

    @Override
    public final long insert(Object obj) {
        // Room throws if this thread is inside a suspending Room transaction; the begin and end
        // calls below form a blocking transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the row id the adapter reports. If the adapter throws, endTransaction runs
            // without setTransactionSuccessful and the insert is rolled back.
            long id = insertAdapter.insertAndReturnId(obj);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List insertAll(List list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The ids come back in list order, and one failing row rolls back the whole list.
            List ids = insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Only the adapter's handle is called; the transaction around it belongs to this DAO.
            updateAdapter.handle(obj);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple walks the whole list inside the single transaction begun above, so a
            // failure leaves every marker unchanged.
            updateAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Removes every marker (logout). */
    public final void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after it ends, so a
        // concurrent caller compiles its own copy instead of sharing this one.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    /** The marker of one channel, or null when none is stored. */
    public final MessagesSyncMarker findByChannelId(String channelId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM messages_syncmarker WHERE channelId = ?", 1);
        if (channelId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, channelId);
        }
        database.assertNotSuspendingTransaction();
        Cursor cursor = BindingAdapters.query(database, query, false);
        try {
            // Columns are found by name, so the result does not depend on the table's column
            // order; a missing column throws IllegalArgumentException.
            int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            int minIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minLastSyncedUpdatedId");
            int maxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxLastSyncedUpdatedId");
            // A channel with no stored row returns null; if several rows match, only the first is
            // used.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The constructor takes min, max and then the channel id, which is not the order of
            // the lookups above.
            return new MessagesSyncMarker(cursor.getLong(minIndex), cursor.getLong(maxIndex), cursor.getString(channelIdIndex));
        } finally {
            cursor.close();
            query.release();
        }
    }
}
