/*
 * Room DAO for the event table. Each write wraps its work in a database transaction and marks it
 * successful only after the adapter returns, so an exception rolls the write back. Inserts go
 * through insertAdapter, updates through updateAdapter, upserts through the base EntityDao
 * behaviour, and clearAll through the shared statement. The reads hand an acquired query to an
 * EventRowMapper.
 */
package app.persistence.dao;

import app.database.converter.MoshiConverters;
import app.model.Event;
import app.stories.ui2.CommunityInsertAdapter;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.persistence.base.EntityDao;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class EventDaoImpl extends EntityDao {
   public final MoshiConverters converter = new MoshiConverters();
   public final RoomDatabase database;
   public final CommunityInsertAdapter insertAdapter;
   public final EventWriter updateAdapter;
   public final EventQuery statement;

   public EventDaoImpl(RoomDatabase database) {
      this.database = database;
      insertAdapter = new CommunityInsertAdapter(this, database, 20);
      new EventWriter(this, database, 0);
      updateAdapter = new EventWriter(this, database, 1);
      new EventQuery(database, 0);
      statement = new EventQuery(database, 1);
   }

   @Override
   public final long insert(Object o) {
      Event event = (Event) o;
      RoomDatabase database = this.database;
      // assertNotSuspendingTransaction throws if this blocking call is made while a suspending
      // transaction is active.
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      long id;
      try {
         id = insertAdapter.insertAndReturnId(event);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
      return id;
   }

   @Override
   public final List insertAll(List list) {
      RoomDatabase database = this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      List ids;
      try {
         // The list holds one id for each input element, in input order.
         ids = insertAdapter.insertAndReturnIdsList(list);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
      return ids;
   }

   @Override
   public final void update(Object o) {
      Event event = (Event) o;
      RoomDatabase database = this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         updateAdapter.handle(event);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public final void updateAll(ArrayList list) {
      RoomDatabase database = this.database;
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
         // All updates in the list commit together or not at all.
         updateAdapter.handleMultiple(list);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   @Override
   public final Object upsert(Object o) {
      Event event = (Event) o;
      RoomDatabase database = this.database;
      database.beginTransaction();
      try {
         // Running the base upsert inside this transaction makes all of its steps commit as one
         // unit.
         super.upsert(event);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
      // Returns the same event object that was passed in, not a reloaded copy.
      return event;
   }

   @Override
   public final void upsertList(List list) {
      RoomDatabase database = this.database;
      database.beginTransaction();
      try {
         super.upsertList(list);
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }
   }

   /**
    * Returns a kind 1 EventRowMapper over the events with the given status, ordered by startDate,
    * with event as its table list; this method does not release the query.
    */
   public final EventRowMapper queryByStatus(String status) {
      TreeMap pool = RoomSQLiteQuery.queryPool;
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM event WHERE status = ?  order by startDate", 1);
      query.bindString(1, status);
      return new EventRowMapper(this, query, database, new String[]{"event"}, 1);
   }

   /** The first cached event whose id or slug matches, or null; read by EventRepositoryImpl. */
   public final Event getEvents(String id, String slug) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM event WHERE id = ? OR slug = ?", 2);
      // A null id or slug binds SQL NULL, and id = NULL matches nothing, so a null on one side
      // searches only by the other.
      if (id == null) query.bindNull(1); else query.bindString(1, id);
      if (slug == null) query.bindNull(2); else query.bindString(2, slug);
      database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(database, query, false, null);
      try {
         // The paging source's row mapping reads the same event columns.
         List rows = new EventRowMapper(this, query, database, new String[]{"event"}, 0).convertRows(cursor);
         // When several rows match, SQLite decides which comes first, because the query has no
         // ORDER BY.
         return rows.isEmpty() ? null : (Event) rows.get(0);
      } finally {
         // The cursor is closed before the query goes back to the pool, and both steps also run on
         // exceptions.
         cursor.close();
         query.release();
      }
   }

   /** The first cached event of this name, or null (TimelineRepository.isEventSubscribed). */
   public final Event getEventByName(String name) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM event WHERE name = ?", 1);
      query.bindString(1, name);
      database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(database, query, false, null);
      try {
         // Uses the same conversion and first-row rule as getEvents.
         List rows = new EventRowMapper(this, query, database, new String[]{"event"}, 0).convertRows(cursor);
         return rows.isEmpty() ? null : (Event) rows.get(0);
      } finally {
         cursor.close();
         query.release();
      }
   }

   /** Stores a fetched event, replacing the cached copy. */
   public final void insertEvent(Event event) {
      // Delegates to upsert, so the write runs inside its transaction.
      upsert(event);
   }

   public final void clearAll() {
      database.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction begins and released in finally after
      // endTransaction, so it returns to the shared slot even when the delete throws.
      androidx.sqlite.db.SupportSQLiteStatement st = statement.acquire();
      database.beginTransaction();
      try {
         st.executeUpdateDelete();
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
         statement.release(st);
      }
   }
}
