/*
 * Stores and loads plugin rows through Room. Each of the four write methods checks that it is not
 * inside a suspending transaction, opens a transaction, hands the entity or list to an adapter,
 * marks the transaction successful and ends it in a finally block, so a failing adapter rolls its
 * write back. upsert wraps the superclass upsert in a transaction the same way, but without that
 * check. findById maps one row by hand and parses the stored manifest JSON with a Moshi adapter.
 */
package app.persistence.dao;

import com.quaranix.messenger.android.io.model.receive.ManifestResponseJsonAdapter;
import com.quaranix.messenger.android.io.model.receive.ManifestResponse;
import com.squareup.moshi.Moshi;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import androidx.room.RoomDatabase;

import app.database.converter.MoshiConverters;
import app.model.PluginEntity;
import app.persistence.base.EntityDao;

import java.util.ArrayList;
import java.util.List;

public final class ChannelDao2 extends EntityDao {

    public final RoomDatabase database;

    public final MultiEntityInsertionAdapter insertionAdapter;

    public final PluginDeleteOrUpdateAdapter deleteAdapter;


    public final MoshiConverters converter = new MoshiConverters();


    public ChannelDao2(RoomDatabase coyoMemoryDatabase) {
        this.database = coyoMemoryDatabase;
        // Serves insert and insertAll. The row ids it returns are passed straight back to the
        // caller.
        this.insertionAdapter = new MultiEntityInsertionAdapter(this, coyoMemoryDatabase, 6);
        new PluginDeleteOrUpdateAdapter(this, coyoMemoryDatabase, 0);
        // This is the adapter that update and updateAll call. A change to the row it writes goes
        // through here.
        this.deleteAdapter = new PluginDeleteOrUpdateAdapter(this, coyoMemoryDatabase, 1);
    }


    @Override
    public final long insert(Object object) {
        PluginEntity pluginEntity = (PluginEntity) object;
        // Room throws here if the thread is already inside a coroutine (suspending) transaction.
        // This keeps the blocking transaction below from nesting inside one.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long rowId = this.insertionAdapter.insertAndReturnId(pluginEntity);
            // The transaction must be marked successful before endTransaction in the finally block
            // runs. Otherwise ending it rolls the insert back.
            this.database.setTransactionSuccessful();
            return rowId;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final List insertAll(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list goes to the adapter inside one transaction. All rows commit together
            // or, if the adapter throws, none do.
            List rowIds = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return rowIds;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(Object object) {
        PluginEntity pluginEntity = (PluginEntity) object;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs the statement for a single entity. It commits only if handle returns normally.
            this.deleteAdapter.handle(pluginEntity);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every element of the list is written in one transaction. One failure leaves none of
            // them written.
            this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final Object upsert(Object entity) {
        PluginEntity pluginEntity = (PluginEntity) entity;
        this.database.beginTransaction();
        try {
            // Any statements the superclass runs for this upsert share this transaction, so they
            // commit or roll back as one unit. The same entity object is returned, not a reloaded
            // row.
            super.upsert(pluginEntity);
            this.database.setTransactionSuccessful();
            return pluginEntity;
        }
        finally {
            this.database.endTransaction();
        }
    }

    // WidgetRepository's read of a plugin widget's plugin.
    public final PluginEntity findById(String id) {
        // The query is taken from Room's pool with one argument slot. The finally block must
        // release it so the pooled query can be reused.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM plugins WHERE id = ?", 1);
        query.bindString(1, id);
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // An unknown id gives no row, and the method returns null rather than throwing.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // A new Moshi instance and manifest adapter are built on every call. The manifest
            // column must hold JSON that this adapter can read.
            ManifestResponse manifest = new ManifestResponseJsonAdapter(new Moshi.Builder().build())
                    .fromJson(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "manifest")));
            // enabled and restricted are stored as integers. For example, 0 becomes false, while 1
            // or any other non-zero value becomes true.
            return new PluginEntity(id, manifest, cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "enabled")) != 0,
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "restricted")) != 0);
        } catch (java.io.IOException e) {
            // fromJson can throw the checked IOException on bad manifest JSON. It is rethrown
            // unchecked, so callers see an IllegalStateException.
            throw new IllegalStateException(e);
        } finally {
            // Runs on every path: the null return, the normal return and an exception. The cursor
            // is closed before the query goes back to the pool.
            cursor.close();
            query.release();
        }
    }
}
