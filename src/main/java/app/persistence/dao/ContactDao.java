/*
 * Stores and reads Contact rows through Room, wrapping every write in a database transaction and
 * returning reads as a paged source, a coroutine result or LiveData. Single and bulk writes go
 * through the insert and update adapters built in the constructor. Per-row updates either borrow
 * one of the shared statements kept in fields and release it afterwards, or compile a fresh
 * statement and close it. insertIfAbsent composes insertAll and updateAll inside its own outer
 * transaction, so their inner transactions only take effect when that outer one commits. Lookups
 * by id-or-slug and the paged list filter on active = 1, so updateActiveState decides what they
 * return, while observeContact reads by id alone.
 */
package app.persistence.dao;

import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;
import app.database.converter.MoshiConverters;
import androidx.lifecycle.Transformations;
import androidx.room.CoroutinesRoom;
import app.persistence.base.EntityDao;
import app.stories.ui2.CommunityInsertAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.logging.Logger;
import app.model.Contact;
import app.paging.BookmarkOwner;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * DAO for contacts with observable queries.
 */
public final class ContactDao extends EntityDao {
    public final MoshiConverters converters = new MoshiConverters();
    public final RoomDatabase roomDatabase;
    public final CommunityInsertAdapter insertAdapter;
    public final ContactDeleteUpdateAdapter updateAdapter;
    public final ContactUpdateQuery statement0;
    public final ContactUpdateQuery statement1;
    public final ContactUpdateQuery statement2;
    public final ContactUpdateQuery activeStateStatement;
    public final ContactUpdateQuery deleteStatement;

    /**
     * All adapters and statements are created once here and then shared by every call on this DAO
     * instance.
     */
    public ContactDao(RoomDatabase database) {
        roomDatabase = database;
        insertAdapter = new CommunityInsertAdapter(this, database, 19);
        new ContactDeleteUpdateAdapter(this, database, 0);
        updateAdapter = new ContactDeleteUpdateAdapter(this, database, 1);
        statement0 = new ContactUpdateQuery(database, 0);
        statement1 = new ContactUpdateQuery(database, 1);
        statement2 = new ContactUpdateQuery(database, 2);
        activeStateStatement = new ContactUpdateQuery(database, 3);
        deleteStatement = new ContactUpdateQuery(database, 4);
    }

    @Override
    public final long insert(Object entity) {
        Contact contact = (Contact) entity;
        RoomDatabase database = roomDatabase;
        // Room rejects this blocking call when it is made from a coroutine that holds a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long id;
        try {
            // The returned value is the new row id; insertIfAbsent reads -1 from this path as a
            // row that was not inserted.
            id = insertAdapter.insertAndReturnId(contact);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return id;
    }

    @Override
    public final List insertAll(List contacts) {
        RoomDatabase database = roomDatabase;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        List ids;
        try {
            // The list holds one id per input contact in input order, which insertIfAbsent relies
            // on to pair ids with contacts by index.
            ids = insertAdapter.insertAndReturnIdsList(contacts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return ids;
    }

    @Override
    public final void update(Object entity) {
        Contact contact = (Contact) entity;
        RoomDatabase database = roomDatabase;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds this contact and executes the adapter's statement once; handleMultiple
            // in updateAll does the same for each element inside the one transaction.
            updateAdapter.handle(contact);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList contacts) {
        RoomDatabase database = roomDatabase;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handleMultiple(contacts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Object upsert(Object entity) {
        Contact contact = (Contact) entity;
        RoomDatabase database = roomDatabase;
        // Unlike insert, there is no suspending-transaction check here; the transaction makes the
        // base class's steps commit or roll back as one, and the same contact object is returned.
        database.beginTransaction();
        try {
            super.upsert(contact);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return contact;
    }

    @Override
    public final void upsertList(List contacts) {
        RoomDatabase database = roomDatabase;
        database.beginTransaction();
        try {
            // The base list upsert runs entirely inside this transaction, so an exception on any
            // element rolls back the whole list.
            super.upsertList(contacts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Builds a paged query over the active contacts. Both parts are inserted into the SQL as they are:
     * the first as an additional condition, the second in front of the name ordering.
     */
    public final BookmarkOwner getActiveContacts(String conditionSql, String orderSql) {
        // Both fragments are concatenated as raw SQL text. conditionSql must be a complete boolean
        // expression, since an empty one leaves "AND  ORDER BY" and fails to parse. orderSql, when
        // not empty, must end with a comma: "x DESC," gives "ORDER BY x DESC, lastName COLLATE
        // NOCASE ASC, ...", while an empty orderSql leaves only the name ordering. NOCASE makes
        // "smith" and "Smith" sort together.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * FROM contact WHERE active = 1 AND " + conditionSql + " ORDER BY " + orderSql
                + " lastName COLLATE NOCASE ASC, firstName COLLATE NOCASE ASC");
        return new BookmarkOwner(this, query, 4);
    }

    /**
     * Finds an active contact by id or slug.
     *
     * @param idOrSlug the id or slug; if null, NULL is bound
     * @return the contact
     */
    public final Object findByIdOrSlug(String idOrSlug, Continuation continuation) {
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The same value fills both placeholders, so it matches either the id or the slug column.
        // When idOrSlug is null both become NULL, and because an SQL comparison with NULL is never
        // true, no row is found.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contact WHERE (id = ? OR slug= ?) AND active = 1", 2);
        if (idOrSlug == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, idOrSlug);
        }
        if (idOrSlug == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, idOrSlug);
        }
        // The signal lets Room cancel the running query when the calling coroutine is cancelled;
        // false means the query is not wrapped in a transaction.
        CancellationSignal signal = new CancellationSignal();
        ContactQueryCallable callable = new ContactQueryCallable(this, query, 1);
        // Follows the Kotlin suspend convention: the result is either returned directly or this
        // returns the suspended marker and later delivers the value through continuation.
        return CoroutinesRoom.execute(roomDatabase, false, signal, callable, continuation);
    }

    /**
     * Returns the contact for the corresponding contact id.
     *
     * @param contactId the id of the contact to return
     * @return the observable contact
     */
    public final LiveData observeContact(String contactId) {
        // A null id throws here, before any query is acquired.
        Intrinsics.checkNotNullParameter(contactId, "contactId");
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM contact WHERE id = ?", 1);
        if (contactId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, contactId);
        }
        // Room re-runs the callable whenever the contact table is invalidated, so a write to any
        // contact, not only this one, triggers a new query. distinctUntilChanged drops results
        // equal to the previous one before ContactMapper is applied, and false keeps the query
        // outside a transaction.
        return Transformations.map(Transformations.distinctUntilChanged(roomDatabase.getInvalidationTracker().createLiveData(new String[]{"contact"}, false, new ContactQueryCallable(this, query, 2))), ContactMapper.INSTANCE);
    }

    /**
     * Updates the 'active'-state of the contact with the given id. Deactivated contacts are left out
     * of the queries for active contacts.
     *
     * @param id     id of the contact
     * @param active new active state
     */
    public final void updateActiveState(String id, boolean active) {
        RoomDatabase database = roomDatabase;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = this.activeStateStatement;
        // The compiled statement is borrowed from the shared owner; the outer finally gives it
        // back even if executing or committing throws.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // true binds 1 and false binds 0 to the first placeholder, and the id fills the second.
        statement.bindLong(1, (long) (active ? 1 : 0));
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    /**
     * Inserts the given contacts in one transaction. Contacts that already exist (insert returned -1)
     * are updated instead and left out of the returned list.
     *
     * @param contacts contacts to be stored
     * @return the contacts that were newly inserted
     */
    public final ArrayList insertIfAbsent(ArrayList contacts) {
        RoomDatabase database = roomDatabase;
        database.beginTransaction();
        ArrayList inserted;
        try {
            Intrinsics.checkNotNullParameter(contacts, "items");
            try {
                // insertAll opens its own transaction, which nests inside this one; its rows only
                // persist once this outer transaction is marked successful and ended.
                List ids = insertAll(contacts);
                inserted = new ArrayList<>();
                ArrayList existing = new ArrayList<>();
                // Ids and contacts are paired by index. Example: contacts [A, B, C] returning ids
                // [12, -1, 13] put A and C into inserted and B into existing, and B is then
                // written through updateAll.
                int size = ids.size();
                for (int i = 0; i < size; i++) {
                    if (((Number) ids.get(i)).longValue() == -1L) {
                        existing.add(contacts.get(i));
                    } else {
                        inserted.add(contacts.get(i));
                    }
                }
                // updateAll is only called when something already existed, so an all-new batch or
                // an empty input makes no update call; an empty input returns an empty list.
                if (!existing.isEmpty()) {
                    updateAll(existing);
                }
            } catch (Exception e) {
                Logger.INSTANCE.log(e);
                throw e;
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return inserted;
    }

    /**
     * Deletes the contact with the given id, so that the next read has to load it again.
     *
     * @param id id of the contact
     */
    public final void deleteContact(String id) {
        RoomDatabase database = roomDatabase;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement sharedStatement = this.deleteStatement;
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // Same borrow, bind, execute and release order as updateActiveState; a null id is bound as
        // SQL NULL.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    /** Stores the avatar that the user's upload set (UploadJob2). */
    public final void updateAvatar(String avatar, String id) {
        updateImage("UPDATE contact SET avatar = ? WHERE id = ?", avatar, id);
    }

    /** Stores the cover that the user's upload set (UploadJob2). */
    public final void deleteCover(String cover, String id) {
        updateImage("UPDATE contact SET cover = ? WHERE id = ?", cover, id);
    }

    /**
     * Compiles a fresh statement per call instead of borrowing a shared one, so it has to be
     * closed; the close runs in the finally after endTransaction and its IOException is ignored.
     */
    private void updateImage(String sql, String image, String id) {
        roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = roomDatabase.compileStatement(sql);
        // There is no null branch here, unlike the shared-statement methods: Android's bindString
        // rejects null, so both image and id must be non-null.
        statement.bindString(1, image);
        statement.bindString(2, id);
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    /** Counts with "SELECT COUNT(*) FROM contact"; re-run whenever contact changes. */
    public final androidx.lifecycle.LiveData<Integer> count() {
        return TableCountCallable.observe(roomDatabase, "SELECT COUNT(*) FROM contact", "contact");
    }
}
