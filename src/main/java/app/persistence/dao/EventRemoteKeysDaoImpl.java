/*
 * Writes Event entities through Room adapters, and reads and clears paging keys kept in the
 * eventRemoteKeys table. Each blocking write asserts it is not inside a coroutine transaction,
 * begins a transaction, delegates to an adapter, marks success and ends in a finally block, so a
 * throwing adapter commits nothing. findById maps the first matching row into an EventRemoteKey.
 * clearKeys executes the shared statement held in deleteQuery inside its own transaction.
 */
package app.persistence.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.database.converter.MoshiConverters;
import app.model.Event;
import app.model.EventRemoteKey;
import androidx.room.util.CursorUtil;
import app.persistence.base.EntityDao;

import java.util.ArrayList;
import java.util.List;

public final class EventRemoteKeysDaoImpl extends EntityDao {
   public final MoshiConverters converter = new MoshiConverters();
   public final RoomDatabase database;
   public final EventMutationAdapter insertAdapter;
   public final EventMutationAdapter upsertAdapter;
   public final EventDeleteOrUpdateAdapter updateAdapter;
   public final EventRemoteKeysDeleteAdapter deleteQuery;

   public EventRemoteKeysDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new EventMutationAdapter(this, database, 1);
      this.upsertAdapter = new EventMutationAdapter(this, database, 1);
      new EventDeleteOrUpdateAdapter(this, database, 0);
      this.updateAdapter = new EventDeleteOrUpdateAdapter(this, database, 1);
      // clearKeys executes this mode-0 statement without binding any argument.
      this.deleteQuery = new EventRemoteKeysDeleteAdapter(database, 0);
      new EventRemoteKeysDeleteAdapter(database, 1);
   }

   @Override
   public final long insert(Object entity) {
      Event event = (Event)entity;
      RoomDatabase database = this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      long id;
      try {
         id = this.insertAdapter.insertAndReturnId(event);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return id;
   }

   @Override
   public final List insertAll(List entities) {
      RoomDatabase database = this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      List ids;
      try {
         ids = this.insertAdapter.insertAndReturnIdsList(entities);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      return ids;
   }

   @Override
   public final void update(Object entity) {
      Event event = (Event)entity;
      RoomDatabase database = this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         this.updateAdapter.handle(event);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   @Override
   public final void updateAll(ArrayList data) {
      RoomDatabase database = this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();

      try {
         // All updates of the batch share one transaction, so a failure on any entity rolls back
         // the ones already applied.
         this.updateAdapter.handleMultiple(data);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

   }

   /**
    * Returns null when no row matches. A null id binds SQL NULL, which the = comparison never
    * matches, so that case also yields null. Only the first row is read.
    */
   public final EventRemoteKey findById(String id) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM eventRemoteKeys WHERE id = ?", 1);

      if (id == null) {
          query.bindNull(1);
      } else {
          query.bindString(1, id);
      }

      RoomDatabase database = this.database;
      database.assertNotSuspendingTransaction();

      Cursor cursor = DBUtil.query(database, query, false, null);
      try {
          int idIndex = CursorUtil.getColumnIndex(cursor, "id");
          int prevPageIndex = CursorUtil.getColumnIndex(cursor, "prevPage");
          int nextPageIndex = CursorUtil.getColumnIndex(cursor, "nextPage");

          EventRemoteKey key = null;
          if (cursor.moveToFirst()) {
              String keyId = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
              // isNull is checked first because getInt turns SQL NULL into 0. This way a missing
              // page stays null rather than becoming page 0.
              Integer prevPage = cursor.isNull(prevPageIndex) ? null : Integer.valueOf(cursor.getInt(prevPageIndex));
              Integer nextPage = cursor.isNull(nextPageIndex) ? null : Integer.valueOf(cursor.getInt(nextPageIndex));

              key = new EventRemoteKey(keyId, prevPage, nextPage);
          }

          return key;
      } finally {
          // Closing the cursor and releasing the pooled query in finally returns both even when
          // reading a column throws.
          cursor.close();
          query.release();
      }
   }

   public final void clearKeys() {
      database.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction and released only after endTransaction,
      // in the finally block. The shared statement therefore goes back for reuse whether the
      // delete commits or fails.
      androidx.sqlite.db.SupportSQLiteStatement st = deleteQuery.acquire();
      database.beginTransaction();
      try {
         st.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         deleteQuery.release(st);
      }
   }
}
