package app.persistence.dao;

import app.model.UnreadMessageCount;
import app.stories.ui2.EventUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import app.persistence.base.EntityDao;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class UnreadMessageCountDao extends EntityDao {
    public final RoomDatabase database;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final UnreadMessageCountAdapter deleteAdapter;
    public final EventUpsertAdapter upsertAdapter;

    public UnreadMessageCountDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new MultiEntityInsertionAdapter(this, roomDatabase, 12);
        new UnreadMessageCountAdapter(roomDatabase, 0);
        this.deleteAdapter = new UnreadMessageCountAdapter(roomDatabase, 1);
        this.upsertAdapter = new EventUpsertAdapter(this, roomDatabase, 8);
    }

    @Override
    public final long insert(Object obj) {
        UnreadMessageCount unreadMessageCount = (UnreadMessageCount) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(unreadMessageCount);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final List insertAll(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            List insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        UnreadMessageCount unreadMessageCount = (UnreadMessageCount) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.deleteAdapter.handle(unreadMessageCount);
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
        UnreadMessageCount unreadMessageCount = (UnreadMessageCount) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            super.upsert(unreadMessageCount);
            roomDatabase.setTransactionSuccessful();
            return unreadMessageCount;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public final Observable observeUnreadCount(String str, String str2) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM unread_message_count WHERE unread_message_count.channelId = ? AND unread_message_count.contactId = ? LIMIT 1", 2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        return RxRoom.createObservable(this.database, new String[]{"unread_message_count"}, new UnreadCountCallable(this, acquire, 0));
    }

    /** Sums all unread counts (null when there are none); re-run whenever unread_message_count changes. */
    public final androidx.lifecycle.LiveData<Long> count() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT sum(unread_message_count.count) FROM unread_message_count", 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"unread_message_count"}, false, new UnreadCountCallable(this, query, 1));
    }
}
