/*
 * Stores VideoPreviewData rows through Room and reads one back by id. insert and insertAll use the
 * mode-13 insertion adapter, update and updateAll use the mode-1 delete-or-update adapter, and
 * upsert wraps the base-class upsert. Each write commits only when its adapter returns without
 * throwing. findById queries video_preview_data directly and builds the result from the
 * thumbnailUrl column.
 */
package app.persistence.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import androidx.room.RoomDatabase;
import app.model.VideoPreviewData;
import androidx.room.RoomDatabase;
import app.persistence.base.EntityDao;

import java.util.ArrayList;
import java.util.List;

public final class VideoPreviewDaoImpl extends EntityDao {
   public final RoomDatabase database;
   public final MultiEntityInsertionAdapter insertAdapter;
   public final VideoPreviewDeleteOrUpdateAdapter deleteOrUpdateAdapter;

   public VideoPreviewDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new MultiEntityInsertionAdapter(this, database, 13);
      new VideoPreviewDeleteOrUpdateAdapter(database, 0);
      this.deleteOrUpdateAdapter = new VideoPreviewDeleteOrUpdateAdapter(database, 1);
   }

   @Override
   public final long insert(Object entity) {
      VideoPreviewData data = (VideoPreviewData)entity;
      RoomDatabase db = this.database;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      long id;
      try {
         id = this.insertAdapter.insertAndReturnId(data);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

      return id;
   }

   @Override
   public final List insertAll(List entities) {
      RoomDatabase db = this.database;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      List ids;
      try {
         // One row id comes back per entity, in input order.
         ids = this.insertAdapter.insertAndReturnIdsList(entities);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

      return ids;
   }

   @Override
   public final void update(Object entity) {
      VideoPreviewData data = (VideoPreviewData)entity;
      RoomDatabase db = this.database;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         this.deleteOrUpdateAdapter.handle(data);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

   }

   @Override
   public final void updateAll(ArrayList entities) {
      RoomDatabase db = this.database;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         // All updates in the list share one transaction, so one failure undoes the whole batch.
         this.deleteOrUpdateAdapter.handleMultiple(entities);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

   }

   @Override
   public final Object upsert(Object entity) {
      VideoPreviewData data = (VideoPreviewData)entity;
      RoomDatabase db = this.database;
      db.beginTransaction();

      try {
         super.upsert(data);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

      // Returns the same object it was given, not a row id.
      return data;
   }

   // WidgetRepository's read of a video widget's preview.
   public final VideoPreviewData findById(String id) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video_preview_data WHERE id = ?", 1);
      query.bindString(1, id);
      // Runs the query without copying the cursor into memory (false) and without a cancellation
      // signal (null).
      Cursor cursor = DBUtil.query(this.database, query, false, null);
      try {
         // Returns null when no row matches. Only thumbnailUrl is read from the row, and the id in
         // the result is the argument itself. getColumnIndexOrThrow throws
         // IllegalArgumentException if the result has no thumbnailUrl column.
         return cursor.moveToFirst() ? new VideoPreviewData(id, cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl"))) : null;
      } finally {
         // The cursor is closed and the pooled query released in finally, even when reading the
         // row throws.
         cursor.close();
         query.release();
      }
   }
}
