package app.persistence.dao;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem;

import app.database.converter.MoshiConverters;
import daobase.EntityDao;
import app.stories.ui2.CommunityInsertAdapter;
import room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

public final class SavedBookmarkDao extends EntityDao {
    public final MoshiConverters converters = new MoshiConverters();
    public final RoomDatabase roomDatabase;
    public final CommunityInsertAdapter insertAdapter;
    public final BookmarkUpdateAdapter updateAdapter;
    public final BookmarkStatement statement1;
    public final BookmarkStatement statement2;

    public SavedBookmarkDao(CoyoMemoryDatabase database) {
        this.roomDatabase = database;
        insertAdapter = new CommunityInsertAdapter(this, database, 12);
        new BookmarkUpdateAdapter(this, database, 0);
        updateAdapter = new BookmarkUpdateAdapter(this, database, 1);
        new BookmarkStatement(database, 0);
        statement1 = new BookmarkStatement(database, 1);
        statement2 = new BookmarkStatement(database, 2);
    }

    @Override
    public final long insert(Object entity) {
        SavedBookMarkItem item = (SavedBookMarkItem) entity;
        RoomDatabase database = this.roomDatabase;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long id;
        try {
            id = insertAdapter.insertAndReturnId(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }

    @Override
    public final List insertAndReturnIds(List items) {
        RoomDatabase database = this.roomDatabase;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List ids;
        try {
            ids = insertAdapter.insertAndReturnIdsList(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }

    @Override
    public final void update(Object entity) {
        SavedBookMarkItem item = (SavedBookMarkItem) entity;
        RoomDatabase database = this.roomDatabase;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateList(ArrayList items) {
        RoomDatabase database = this.roomDatabase;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void upsertList(List items) {
        RoomDatabase database = this.roomDatabase;
        database.beginTransaction();
        try {
            super.upsertList(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
