/*
 * Reads and writes rows of the custom_translations table, each holding an id and a
 * customTranslation string mapped to TranslationsEntity. Each read acquires a pooled
 * RoomSQLiteQuery and runs it through BindingAdapters.query. It then maps the cursor and finally
 * closes the cursor and releases the query. Every write runs in its own transaction on the shared
 * RoomDatabase: inserts go through insertAdapter and updates through updateAdapter. If a list
 * write fails part way, the whole call rolls back.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.content.BindingAdapters;
import androidx.room.util.CursorUtil;
import app.model.TranslationsEntity;
import app.persistence.base.EntityDao;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class CustomTranslationDao extends EntityDao {
    /**
     * Database shared by every method; all transaction calls and query runs go through it.
     */
    public final RoomDatabase __db;
    public final MultiEntityInsertionAdapter insertAdapter;
    /**
     * Built with queryType 1, so handle and handleMultiple run the UPDATE statement keyed by id.
     */
    public final CustomTranslationMutation updateAdapter;

    public CustomTranslationDao(RoomDatabase coyoDatabase) {
        this.__db = coyoDatabase;
        insertAdapter = new MultiEntityInsertionAdapter(this, coyoDatabase, 11);
        new CustomTranslationMutation(coyoDatabase, 0);
        updateAdapter = new CustomTranslationMutation(coyoDatabase, 1);
    }

    @Override
    public final void upsertList(List list) {
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.beginTransaction();
        try {
            super.upsertList(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public final TranslationsEntity findById(String str) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        // The argument is lowercased in SQL, so a row is found only when its stored id equals the
        // lowercased input. For example "AbC" matches a row with id "abc" but not one stored as
        // "AbC".
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM custom_translations WHERE id = LOWER(?)", 1);
        if (str == null) {
            // A null id binds NULL, and LOWER(NULL) never compares equal to anything, so the
            // method then returns null.
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = BindingAdapters.query(roomDatabase, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int customTranslationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customTranslation");
            TranslationsEntity translationsEntity = null;
            String string = null;
            // Only the first row is read; with no match the method returns null instead of
            // throwing.
            if (cursor.moveToFirst()) {
                String string2 = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                if (!cursor.isNull(customTranslationIndex)) {
                    string = cursor.getString(customTranslationIndex);
                }
                translationsEntity = new TranslationsEntity(string2, string);
            }
            return translationsEntity;
        } finally {
            // The cursor is closed and the query released back to Room's pool on every exit,
            // including exceptions from the column lookups.
            cursor.close();
            query.release();
        }
    }

    /**
     * Every stored custom translation (the channel list observes them through the table's
     * invalidation).
     */
    public final List<TranslationsEntity> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM custom_translations", 0);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = BindingAdapters.query(roomDatabase, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int customTranslationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customTranslation");
            // Capacity comes from the row count so the list does not grow while filling; an empty
            // table gives an empty list, never null.
            List<TranslationsEntity> translations = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                translations.add(new TranslationsEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex),
                        cursor.isNull(customTranslationIndex) ? null : cursor.getString(customTranslationIndex)));
            }
            return translations;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final long insert(Object obj) {
        TranslationsEntity translationsEntity = (TranslationsEntity) obj;
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Returns the SQLite row id the adapter reports for the new row.
            long k = this.insertAdapter.insertAndReturnId(translationsEntity);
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
            // One id per input entity, in input order, all inserted in a single transaction.
            List l = this.insertAdapter.insertAndReturnIdsList(list);
            roomDatabase.setTransactionSuccessful();
            return l;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void update(Object obj) {
        TranslationsEntity translationsEntity = (TranslationsEntity) obj;
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // Runs the UPDATE bound from the entity's id and customTranslation inside its own
            // transaction.
            this.updateAdapter.handle(translationsEntity);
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
            // Every entity is updated in the same transaction, so one failure also rolls back the
            // earlier updates.
            this.updateAdapter.handleMultiple(arrayList);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
