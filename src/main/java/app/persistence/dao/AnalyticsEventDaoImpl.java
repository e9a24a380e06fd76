/*
 * Stores AnalyticsEntity rows through Room. Each blocking write begins a transaction on the shared
 * database, hands the SQL work to an adapter, marks the transaction successful and ends it in a
 * finally block, so an exception from the adapter leaves nothing committed. insert and insertAll
 * use the insert adapter, update and updateAll use the mode-1 mutation adapter, and upsert wraps
 * the base-class upsert. insertInTransaction is the suspending path: it runs an InsertEventsTask
 * through CoroutinesRoom inside a transaction.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import app.database.converter.MoshiConverters;
import app.model.AnalyticsEntity;
import app.stories.ui2.CommunityInsertAdapter;
import app.stories.ui2.EventUpsertAdapter;
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import androidx.room.CoroutinesRoom;
import app.persistence.base.EntityDao;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsEventDaoImpl extends EntityDao {
   public final MoshiConverters converter = new MoshiConverters();
   public final RoomDatabase database;
   public final CommunityInsertAdapter insertAdapter;
   public final AnalyticsDataMutationAdapter updateAdapter;

   public AnalyticsEventDaoImpl(CoyoDatabase database) {
      this.database = database;
      this.insertAdapter = new CommunityInsertAdapter(this, database, 7);
      new AnalyticsDataMutationAdapter(this, database, 0);
      this.updateAdapter = new AnalyticsDataMutationAdapter(this, database, 1);
      new EventUpsertAdapter(this, database, 1);
   }

   /**
    * Maps the two known context types to their stored names. Any other constant throws
    * IllegalArgumentException instead of writing an unknown string, and a null type fails with
    * NullPointerException at the switch. The dao argument is not read.
    */
   public static String contextTypeToString(AnalyticsEventDaoImpl dao, AnalyticsContextType type) {
      String name;
      switch(type) {
      case STREAM:
         name = "STREAM";
         break;
      case STANDALONE:
         name = "STANDALONE";
         break;
      default:
         throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
      }

      return name;
   }

   /**
    * Reads the clock once and hands that single value to the task along with the whole list. The
    * true argument makes CoroutinesRoom.execute run the task inside a transaction, and the result
    * arrives through the continuation.
    */
   public static Object insertInTransaction(AnalyticsEventDaoImpl dao, ArrayList events, Continuation continuation) {
      long currentTimeMillis = System.currentTimeMillis();
      InsertEventsTask task = new InsertEventsTask(dao, events, currentTimeMillis);
      return CoroutinesRoom.execute(dao.database, true, task, continuation);
   }

   @Override
   public final long insert(Object entity) {
      AnalyticsEntity analyticsEntity = (AnalyticsEntity)entity;
      RoomDatabase db = this.database;
      // Rejects calls made from inside a coroutine-based Room transaction, where this blocking
      // transaction may not start.
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      long id;
      try {
         id = this.insertAdapter.insertAndReturnId(analyticsEntity);
         // Only this call makes endTransaction commit. If insertAndReturnId throws, this line is
         // skipped and the insert is rolled back.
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
         ids = this.insertAdapter.insertAndReturnIdsList(entities);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

      return ids;
   }

   @Override
   public final void update(Object entity) {
      AnalyticsEntity analyticsEntity = (AnalyticsEntity)entity;
      RoomDatabase db = this.database;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         this.updateAdapter.handle(analyticsEntity);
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
         this.updateAdapter.handleMultiple(entities);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

   }

   @Override
   public final Object upsert(Object entity) {
      AnalyticsEntity analyticsEntity = (AnalyticsEntity)entity;
      RoomDatabase db = this.database;
      // Returns the entity it was given rather than a row id. Whatever the base-class upsert
      // writes commits or rolls back as one unit.
      db.beginTransaction();

      try {
         super.upsert(analyticsEntity);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

      return analyticsEntity;
   }
}
