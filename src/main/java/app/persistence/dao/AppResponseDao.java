/*
 * Writes ChannelDraft rows through Room, putting each insert, update and upsert in its own
 * database transaction. Inserts go through insertAdapter and return generated row ids, updates of
 * one or many drafts go through deleteAdapter, and upsert defers to the EntityDao base class.
 * Every method begins a transaction, marks it successful only after the write returns, and ends it
 * in finally, so an exception skips the success mark and Room rolls the work back.
 */
package app.persistence.dao;

import app.persistence.base.EntityDao;
import app.model.ChannelDraft;
import app.stories.ui2.CommunityInsertAdapter;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

public final class AppResponseDao extends EntityDao {
    /**
     * Built with mode 1 and used only by update and updateAll.
     */
    public final ChannelDraftDeleteOrUpdateAdapter deleteAdapter;
    public final CommunityInsertAdapter insertAdapter;
    public final RoomDatabase database;

    public AppResponseDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The insert adapter gets this DAO as well as the database it writes to.
        insertAdapter = new CommunityInsertAdapter(this, roomDatabase, 15);
        new ChannelDraftDeleteOrUpdateAdapter(roomDatabase, 0);
        deleteAdapter = new ChannelDraftDeleteOrUpdateAdapter(roomDatabase, 1);
    }

    @Override
    public final long insert(Object obj) {
        long k;
        // An argument that is not a ChannelDraft fails here with ClassCastException, before any
        // transaction is opened.
        ChannelDraft channelDraft = (ChannelDraft) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The row id is captured before the commit mark, and the finally block still ends the
            // transaction after the return value is chosen.
            k = this.insertAdapter.insertAndReturnId(channelDraft);
            roomDatabase.setTransactionSuccessful();
            return k;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final List insertAll(List list) {
        List l;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The adapter's id list is returned as it comes, after the whole batch succeeds in one
            // transaction.
            l = this.insertAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return l;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        ChannelDraft channelDraft = (ChannelDraft) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // A single draft's update commits or rolls back on its own.
            this.deleteAdapter.handle(channelDraft);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.deleteAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final Object upsert(Object obj) {
        ChannelDraft channelDraft = (ChannelDraft) obj;
        RoomDatabase roomDatabase = this.database;
        // Unlike the other writes, no suspending-transaction assertion comes before this begin;
        // the same object that was passed in is returned.
        roomDatabase.beginTransaction();
        try {
            super.upsert(channelDraft);
            roomDatabase.setTransactionSuccessful();
            return channelDraft;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
