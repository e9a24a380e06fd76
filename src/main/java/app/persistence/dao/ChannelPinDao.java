/*
 * Persists ChannelPinned rows through Room on the RoomDatabase given to the constructor, wrapping
 * each write in its own transaction. Inserts go through insertAdapter and updates through
 * updateAdapter, which issues the UPDATE OR ABORT statement on channel_pin. deleteById runs
 * deleteStatement with one bound string. Every method except upsert first asserts that it is off
 * the main thread. A transaction commits only when the adapter call returns normally, so a
 * throwing call leaves the table unchanged.
 */
package app.persistence.dao;

import app.model.ChannelPinned;
import app.stories.ui2.CommunityInsertAdapter;
import app.stories.ui2.EventUpsertAdapter;
import app.persistence.base.EntityDao;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ChannelPinDao extends EntityDao {
    public final RoomDatabase database;
    public final CommunityInsertAdapter insertAdapter;
    public final ChannelPinDeleteUpdateAdapter updateAdapter;
    public final EventUpsertAdapter deleteStatement;


    public ChannelPinDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new CommunityInsertAdapter(this, roomDatabase, 16);
        new ChannelPinDeleteUpdateAdapter(roomDatabase, 0);
        // Kind 1 selects the UPDATE statement in ChannelPinDeleteUpdateAdapter; kind 0 would
        // select its DELETE.
        this.updateAdapter = new ChannelPinDeleteUpdateAdapter(roomDatabase, 1);
        this.deleteStatement = new EventUpsertAdapter(this, roomDatabase, 4);
    }

    @Override // basedao.EntityDao
    public final long insert(Object obj) {
        ChannelPinned channelPinned = (ChannelPinned) obj;
        RoomDatabase roomDatabase = this.database;
        // Room throws here when called on the main thread, before any transaction has been opened.
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            long save = this.insertAdapter.insertAndReturnId(channelPinned);
            // Marking success before endTransaction is what commits the insert; if
            // insertAndReturnId throws, this line is skipped and endTransaction rolls the insert
            // back.
            roomDatabase.setTransactionSuccessful();
            return save;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // basedao.EntityDao
    public final List insertAll(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // All rows go in one transaction, so a failure on any element also rolls back the
            // elements already inserted in this call.
            List save = this.insertAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return save;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // basedao.EntityDao
    public final void update(Object obj) {
        ChannelPinned channelPinned = (ChannelPinned) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(channelPinned);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // basedao.EntityDao
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // basedao.EntityDao
    public final Object upsert(Object obj) {
        ChannelPinned channelPinned = (ChannelPinned) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            // The base-class upsert runs inside this transaction, so whatever statements it issues
            // commit or roll back together; the object passed in is returned as is.
            super.upsert(channelPinned);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return channelPinned;
    }

    public final void deleteById(String str) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        SharedSQLiteStatement sharedStatement = this.deleteStatement;
        // acquire hands out the shared compiled statement, which must reach release below even
        // when binding or execution throws.
        SupportSQLiteStatement sqliteStatementC = sharedStatement.acquire();
        // A null str binds SQL NULL because bindString rejects null; placeholder indexes are
        // 1-based.
        if (str == null) {
            sqliteStatementC.bindNull(1);
        } else {
            sqliteStatementC.bindString(1, str);
        }
        try {
            roomDatabase.beginTransaction();
            try {
                sqliteStatementC.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // Releasing in the outer finally returns the statement for reuse after the transaction
            // ends, whether it committed or rolled back.
            sharedStatement.release(sqliteStatementC);
        }
    }
}
