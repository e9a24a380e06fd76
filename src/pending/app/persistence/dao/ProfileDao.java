package app.persistence.dao;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

import app.database.converter.MoshiConverters;
import daobase.EntityDao;
import app.model.Notification2;
import room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO to persist {@link Notification2} objects.
 */
public final class ProfileDao extends EntityDao {
    public final MoshiConverters converters = new MoshiConverters();
    public final RoomDatabase roomDatabase;
    public final ProfileInsertAdapter insertAdapter;
    public final ProfileUpdateAdapter updateAdapter;
    public final ProfileStatement statement0;
    public final ProfileStatement statement1;
    public final ProfileStatement statement2;
    public final ProfileStatement statement3;
    public final ProfileStatement statement4;

    public ProfileDao(CoyoMemoryDatabase database) {
        this.roomDatabase = database;
        insertAdapter = new ProfileInsertAdapter(this, database, 3);
        new ProfileUpdateAdapter(this, database, 0);
        updateAdapter = new ProfileUpdateAdapter(this, database, 1);
        statement0 = new ProfileStatement(database, 0);
        statement1 = new ProfileStatement(database, 1);
        statement2 = new ProfileStatement(database, 2);
        statement3 = new ProfileStatement(database, 3);
        statement4 = new ProfileStatement(database, 4);
    }

    @Override
    public final long insert(Object entity) {
        Notification2 notification = (Notification2) entity;
        RoomDatabase database = this.roomDatabase;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long id;
        try {
            id = insertAdapter.insertAndReturnId(notification);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }

    @Override
    public final List insertAndReturnIds(List list) {
        RoomDatabase database = this.roomDatabase;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List ids;
        try {
            ids = insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }

    @Override
    public final void update(Object entity) {
        Notification2 notification = (Notification2) entity;
        RoomDatabase database = this.roomDatabase;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(notification);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateList(ArrayList list) {
        RoomDatabase database = this.roomDatabase;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Object upsert(Object entity) {
        Notification2 notification = (Notification2) entity;
        RoomDatabase database = this.roomDatabase;
        database.beginTransaction();
        try {
            super.upsert(notification);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return notification;
    }

    @Override
    public final void upsertList(List list) {
        RoomDatabase database = this.roomDatabase;
        database.beginTransaction();
        try {
            super.upsertList(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
