/*
 * Persists Notification2 rows through Room. Insert and update go through adapters built in the
 * constructor, each call inside its own transaction, and the upserts wrap the base class logic in
 * one transaction so a partial failure rolls back. Reads are exposed as a paged source ordered by
 * creation time. The bulk maintenance calls each run one shared prepared statement through the
 * private execute helper, which borrows, runs and releases it.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;

import app.database.converter.MoshiConverters;
import app.persistence.base.EntityDao;
import app.model.Notification2;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO to persist {@link Notification2} objects.
 */
public final class ProfileDao extends EntityDao {
    public final MoshiConverters converters = new MoshiConverters();
    public final RoomDatabase roomDatabase;
    public final MultiEntityInsertionAdapter insertAdapter;
    public final NotificationDeleteUpdateAdapter updateAdapter;
    public final NotificationQuery statement0;
    public final NotificationQuery statement1;
    public final NotificationQuery statement2;
    public final NotificationQuery statement3;
    public final NotificationQuery statement4;

    public ProfileDao(RoomDatabase database) {
        this.roomDatabase = database;
        insertAdapter = new MultiEntityInsertionAdapter(this, database, 3);
        new NotificationDeleteUpdateAdapter(this, database, 0);
        updateAdapter = new NotificationDeleteUpdateAdapter(this, database, 1);
        statement0 = new NotificationQuery(database, 0);
        statement1 = new NotificationQuery(database, 1);
        statement2 = new NotificationQuery(database, 2);
        statement3 = new NotificationQuery(database, 3);
        statement4 = new NotificationQuery(database, 4);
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
    public final List insertAll(List list) {
        RoomDatabase database = this.roomDatabase;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List ids;
        try {
            // The returned ids follow the input order, one per notification.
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
    public final void updateAll(ArrayList list) {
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
        // Unlike insert and update, upsert does not check for a suspending transaction; the
        // wrapper makes the base class's steps commit together, and the same object is returned.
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

    /** The stored notifications, newest first, as a paged source. */
    public final androidx.paging.DataSource.Factory<Integer, Notification2> getNotifications() {
        // The query has no placeholders, so it is acquired with zero bind arguments.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM notification ORDER BY created DESC", 0);
        return (androidx.paging.DataSource.Factory) new app.paging.BookmarkOwner(this, roomDatabase, statement, 15, "notification");
    }

    /** Removes every stored notification. */
    public final void deleteAll() {
        execute(statement0);
    }

    /** Marks every stored notification as clicked. */
    public final void clearClicks() {
        execute(statement3);
    }

    /** Marks every stored notification as seen. */
    public final void markAllAsSeen() {
        execute(statement4);
    }

    /**
     * Borrows the compiled statement, runs it inside a transaction and releases it in the outer
     * finally, so it goes back to its owner even when executing or committing throws.
     */
    private void execute(NotificationQuery statement) {
        RoomDatabase database = this.roomDatabase;
        database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement acquire = statement.acquire();
        try {
            database.beginTransaction();
            try {
                // The affected row count returned here is discarded.
                acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(acquire);
        }
    }
}
