/*
 * Writes ChannelContact rows through Room, wrapping each operation in its own transaction on the
 * shared database. Single and list inserts go through insertAdapter and return row ids. Updates go
 * through updateAdapter, built with queryType 1, and upsert defers to the inherited logic inside a
 * transaction. Every method ends its transaction in a finally block, so an exception rolls its
 * write back.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import app.model.ChannelContact;
import app.persistence.base.EntityDao;
import app.stories.ui2.CommunityInsertAdapter;
import app.stories.ui2.EventUpsertAdapter;
import java.util.ArrayList;
import java.util.List;

public final class SyncEntityDao extends EntityDao {
    public final RoomDatabase __db;
    public final CommunityInsertAdapter insertAdapter;
    public final ChannelContactMutator updateAdapter;
    public final EventUpsertAdapter deleteAdapter;

    public SyncEntityDao(RoomDatabase database) {
        this.__db = database;
        insertAdapter = new CommunityInsertAdapter(this, database, 13);
        new ChannelContactMutator(database, 0);
        updateAdapter = new ChannelContactMutator(database, 1);
        deleteAdapter = new EventUpsertAdapter(this, database, 3);
    }

    @Override
    public final Object upsert(Object o) {
        ChannelContact channelContact = (ChannelContact) o;
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.beginTransaction();
        try {
            super.upsert(channelContact);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return channelContact;
    }

    @Override
    public final long insert(Object o) {
        ChannelContact channelContact = (ChannelContact) o;
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Row id the adapter reports for the inserted contact.
            long k = this.insertAdapter.insertAndReturnId(channelContact);
            roomDatabase.setTransactionSuccessful();
            return k;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final List insertAll(List list) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // One id per element, and one failure leaves none of the list inserted.
            List l = this.insertAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return l;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void update(Object o) {
        ChannelContact channelContact = (ChannelContact) o;
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Delegates the write to updateAdapter inside its own transaction.
            this.updateAdapter.handle(channelContact);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // All elements are updated in one transaction, all or nothing.
            this.updateAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
