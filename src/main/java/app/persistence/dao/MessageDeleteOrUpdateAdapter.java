/*
 * Binds Message objects to either a delete by id or a full-row update of the message table, chosen
 * by the mode fixed at construction. bind defers to bindMessage, which switches on the same mode.
 * The delete binds only the id, while the update binds thirteen column values in SET order and
 * then the id again for the WHERE clause, fourteen placeholders in all.
 */
package app.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.DeliveryState;
import app.model.Message;
import com.quaranix.messenger.android.io.model.NotificationType;

public final class MessageDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   // 0 selects the delete statement, any other value the update statement
   public final int mode;
   public final MessageDao dao;

   public MessageDeleteOrUpdateAdapter(MessageDao dao, RoomDatabase database, int mode) {
      super(database);
      this.mode = mode;
      this.dao = dao;
   }

   @Override
   public final String createQuery() {
      switch(this.mode) {
      case 0:
         return "DELETE FROM `message` WHERE `id` = ?";
      default:
         // The column order here fixes the bind indices used in bindMessage, so adding or
         // reordering a column means shifting every index after it.
         return "UPDATE OR ABORT `message` SET `id` = ?,`serverId` = ?,`channelId` = ?,`message` = ?,`notificationType` = ?,`notificationArg1` = ?,`notificationArg2` = ?,`created` = ?,`contact` = ?,`updatedId` = ?,`syncingState` = ?,`hasAttachments` = ?,`deleted` = ? WHERE `id` = ?";
      }
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      switch(this.mode) {
      case 0:
         bindMessage(statement, (Message)entity);
         return;
      default:
         bindMessage(statement, (Message)entity);
         return;
      }
   }

   /**
    * In delete mode only placeholder 1, the id, is bound. A null id binds NULL and deletes
    * nothing.
    */
   public final void bindMessage(SupportSQLiteStatement statement, Message message) {
      switch(this.mode) {
      case 0: {
         String id = message.id;
         if(id == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, id);
         }
         return;
      }
      default: {
         String id = message.id;
         if(id == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, id);
         }

         String serverId = message.serverId;
         if(serverId == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, serverId);
         }

         String channelId = message.channelId;
         if(channelId == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, channelId);
         }

         String text = message.message;
         if(text == null) {
            statement.bindNull(4);
         } else {
            statement.bindString(4, text);
         }

         Integer hasAttachmentsValue = null;
         NotificationType notificationType = message.notificationType;
         String notificationTypeName;
         // The notification type is stored in its toString form, and a null type binds NULL.
         if(notificationType != null) {
            notificationTypeName = notificationType.toString();
         } else {
            notificationTypeName = null;
         }

         if(notificationTypeName == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, notificationTypeName);
         }

         String notificationArg1 = message.notificationArg1;
         if(notificationArg1 == null) {
            statement.bindNull(6);
         } else {
            statement.bindString(6, notificationArg1);
         }

         String notificationArg2 = message.notificationArg2;
         if(notificationArg2 == null) {
            statement.bindNull(7);
         } else {
            statement.bindString(7, notificationArg2);
         }

         // created and updatedId are bound as integers with no null branch.
         statement.bindLong(8, message.created);
         String contact = message.contact;
         if(contact == null) {
            statement.bindNull(9);
         } else {
            statement.bindString(9, contact);
         }

         statement.bindLong(10, message.updatedId);
         // Precondition: syncingState must be set. name() is called on it before any check, so a
         // null value throws NullPointerException.
         DeliveryState syncingState = message.syncingState;
         String syncingStateName = syncingState.name();
         if(syncingStateName == null) {
            statement.bindNull(11);
         } else {
            statement.bindString(11, syncingStateName);
         }

         // hasAttachments has three states: null binds NULL, true binds 1 and false binds 0.
         Boolean hasAttachments = message.hasAttachments;
         if(hasAttachments != null) {
            hasAttachmentsValue = hasAttachments.booleanValue() ? 1 : 0;
         }

         if(hasAttachmentsValue == null) {
            statement.bindNull(12);
         } else {
            statement.bindLong(12, hasAttachmentsValue.intValue());
         }

         // deleted is stored as 1 or 0.
         statement.bindLong(13, (long)(message.deleted ? 1 : 0));
         // Placeholder 14 is the WHERE key and repeats message.id. The row is found by its current
         // id, and the id column is rewritten with the same value.
         String whereId = message.id;
         if(whereId == null) {
            statement.bindNull(14);
         } else {
            statement.bindString(14, whereId);
         }
         return;
      }
      }
   }
}
