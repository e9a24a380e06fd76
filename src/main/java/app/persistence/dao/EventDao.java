package app.persistence.dao;

import app.model.MessageAttachment;
import app.stories.ui2.CommunityInsertAdapter;
import androidx.room.RoomDatabase;
import app.persistence.base.EntityDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Each write runs in its own transaction, so a failure partway through a list rolls the whole list
 * back.
 */
public final class EventDao extends EntityDao {
    public final RoomDatabase database;
    public final CommunityInsertAdapter insertionAdapter;
    public final MessageAttachmentMutation updateAdapter;
    public final DeleteMessageAttachmentStatement deleteAdapter;
    public final DeleteMessageAttachmentStatement upsertAdapter;

    public EventDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new CommunityInsertAdapter(this, roomDatabase, 28);
        // This adapter is constructed but never kept; only mode 1 is used for updates.
        new MessageAttachmentMutation(roomDatabase, 0);
        this.updateAdapter = new MessageAttachmentMutation(roomDatabase, 1);
        this.deleteAdapter = new DeleteMessageAttachmentStatement(roomDatabase, 0);
        this.upsertAdapter = new DeleteMessageAttachmentStatement(roomDatabase, 1);
    }

    @Override // app.basedao.EntityDao
    public final long insert(Object obj) {
        MessageAttachment messageAttachment = (MessageAttachment) obj;
        RoomDatabase roomDatabase = this.database;
        // Room-style guard: these writes may not run on the main thread.
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            long jInsertAndReturnId = this.insertionAdapter.insertAndReturnId(messageAttachment);
            // Marked successful only after the adapter returns; an exception skips this line, so
            // endTransaction rolls back.
            roomDatabase.setTransactionSuccessful();
            return jInsertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // app.basedao.EntityDao
    public final List insertAll(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            List listInsertAndReturnIdsList = this.insertionAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return listInsertAndReturnIdsList;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // app.basedao.EntityDao
    public final void update(Object obj) {
        MessageAttachment messageAttachment = (MessageAttachment) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(messageAttachment);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override // app.basedao.EntityDao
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

    /**
     * Unlike the other writes, this does not assert that it is off the main thread.
     */
    @Override // app.basedao.EntityDao
    public final Object upsert(Object obj) {
        MessageAttachment messageAttachment = (MessageAttachment) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.beginTransaction();
        try {
            super.upsert(messageAttachment);
            roomDatabase.setTransactionSuccessful();
            return messageAttachment;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /** Deletes the message's attachment links. */
    public final void deleteByMessageId(String messageId) {
        this.database.assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        CommunityInsertAdapter.bindText(statement, 1, messageId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(statement);
        }
    }
}
