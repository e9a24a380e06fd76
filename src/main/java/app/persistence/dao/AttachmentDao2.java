/*
 * Writes Attachment rows through Room and gives each adapter call its own database transaction.
 * Each write method checks that it is not inside a suspending transaction, begins a transaction,
 * calls the matching adapter, marks the transaction successful and ends it in a finally block, so
 * an exception from the adapter rolls the write back. The constructor builds the adapters once,
 * with this DAO and the database, and every later call reuses them. updateDownloadUrlGen instead
 * compiles its own SQL statement on each call and closes it afterwards.
 */
package app.persistence.dao;

import app.stories.ui2.CommunityInsertAdapter;
import app.stories.ui2.EventUpsertAdapter;
import androidx.room.RoomDatabase;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import app.database.converter.MoshiConverters;

import java.util.ArrayList;
import java.util.List;

public final class AttachmentDao2 extends AbstractEntityDao {

    public final MoshiConverters converters = new MoshiConverters();
    public final RoomDatabase database;
    public final CommunityInsertAdapter insertAdapter;
    public final AttachmentDeleteUpdateAdapter deleteAdapter;
    public final EventUpsertAdapter updateAdapter;

    public AttachmentDao2(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new CommunityInsertAdapter(this, __db, 23);
        new AttachmentDeleteUpdateAdapter(this, __db, 0);
        this.deleteAdapter = new AttachmentDeleteUpdateAdapter(this, __db, 1);
        this.updateAdapter = new EventUpsertAdapter(this, __db, 5);
    }

    @Override
    public final long insertAndReturnId(Object entity) {
        Attachment attachment = (Attachment) entity;
        RoomDatabase database = this.database;
        // Room throws here if this thread is inside a suspending (coroutine) transaction; these
        // blocking writes must not be mixed into one.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(attachment);
            database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            // endTransaction commits only when setTransactionSuccessful was reached; otherwise the
            // insert is rolled back and the adapter's exception propagates to the caller.
            database.endTransaction();
        }
    }

    @Override
    public final List insertAll(List entities) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows share one transaction: if any row fails, none of the list is kept and no id
            // list is returned.
            List insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void delete(Object entity) {
        Attachment attachment = (Attachment) entity;
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.deleteAdapter.handle(attachment);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void deleteAll(ArrayList arrayList) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.deleteAdapter.handleMultiple(arrayList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Stores the current download address of the attachment of this id (FileTransferWorker). */
    public final void updateDownloadUrlGen(String downloadUrl, String id) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // A fresh statement on every call, owned by this method and closed in the finally block
        // below.
        androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement("UPDATE attachment SET downloadUrl = ? WHERE id = ?");
        CommunityInsertAdapter.bindText(statement, 1, downloadUrl);
        CommunityInsertAdapter.bindText(statement, 2, id);
        database.beginTransaction();
        try {
            // The affected-row count is discarded, so an id with no matching row changes nothing
            // and raises no error.
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Closing happens after endTransaction even when the update threw; an IOException from
            // close is dropped, so an earlier exception is the one that propagates.
            try {
                statement.close();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    @Override
    public final void upsertAll(List list) {
        RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            // The base class's upsert runs inside this transaction, so its writes commit together
            // once it returns normally.
            super.upsertAll(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
