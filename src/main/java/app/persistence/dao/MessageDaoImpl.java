/*
 * Stores Permissions entities through Room. insert and insertAll use the mode-5 insertion adapter,
 * update and updateAll use the mode-1 delete-or-update adapter, and upsert wraps the base-class
 * upsert. Each write runs in its own transaction, which commits only when setTransactionSuccessful
 * is reached, so an exception from an adapter rolls the write back.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import app.model.Permissions;
import app.persistence.base.EntityDao;

import java.util.ArrayList;
import java.util.List;

public final class MessageDaoImpl extends EntityDao {
   public final RoomDatabase database;
   public final MultiEntityInsertionAdapter insertAdapter;
   public final PermissionsDeleteOrUpdateAdapter updateAdapter;

   public MessageDaoImpl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new MultiEntityInsertionAdapter(this, database, 5);
      new PermissionsDeleteOrUpdateAdapter(database, 0);
      this.updateAdapter = new PermissionsDeleteOrUpdateAdapter(database, 1);
   }

   @Override
   public final long insert(Object entity) {
      Permissions permissions = (Permissions)entity;
      RoomDatabase db = this.database;
      // Room throws here if the caller is inside a coroutine-based transaction, where this
      // blocking transaction may not start.
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      long id;
      try {
         id = this.insertAdapter.insertAndReturnId(permissions);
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
         // Returns one row id per entity, in the order of the input list.
         ids = this.insertAdapter.insertAndReturnIdsList(entities);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

      return ids;
   }

   @Override
   public final void update(Object entity) {
      Permissions permissions = (Permissions)entity;
      RoomDatabase db = this.database;
      db.assertNotSuspendingTransaction();
      db.beginTransaction();

      try {
         this.updateAdapter.handle(permissions);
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
         // Every entity of the batch is updated inside this single transaction, so a failure
         // partway rolls back the earlier updates too.
         this.updateAdapter.handleMultiple(entities);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

   }

   @Override
   public final Object upsert(Object entity) {
      // Returns the entity it received, not an id. The base upsert's writes commit or roll back
      // together.
      Permissions permissions = (Permissions)entity;
      RoomDatabase db = this.database;
      db.beginTransaction();

      try {
         super.upsert(permissions);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }

      return permissions;
   }
}
