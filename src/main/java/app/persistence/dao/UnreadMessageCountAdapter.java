/*
 * Room delete and update adapter for unread_message_count rows, keyed by the pair channelId and
 * contactId. Kind 0 produces a delete by that key and binds two parameters; any other kind
 * produces a full-row update and binds five. bind forwards to bindValues, which switches on kind
 * again to choose the bindings.
 */
package app.persistence.dao;

import app.model.UnreadMessageCount;

public final class UnreadMessageCountAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
   public final int kind;

   public UnreadMessageCountAdapter(androidx.room.RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      switch (kind) {
         case 0:
            return "DELETE FROM `unread_message_count` WHERE `channelId` = ? AND `contactId` = ?";
         default:
            // OR ABORT makes a constraint violation abort this statement and raise an error.
            return "UPDATE OR ABORT `unread_message_count` SET `channelId` = ?,`contactId` = ?,`count` = ? WHERE `channelId` = ? AND `contactId` = ?";
      }
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
      switch (kind) {
         case 0:
            bindValues(statement, (UnreadMessageCount) o);
            return;
         default:
            bindValues(statement, (UnreadMessageCount) o);
            return;
      }
   }

   public final void bindValues(androidx.sqlite.db.SupportSQLiteStatement statement, UnreadMessageCount entity) {
      switch (kind) {
         case 0: {
            String channelId = entity.channelId;
            // A null id binds SQL NULL, and = NULL never matches, so an entity with a null id
            // deletes or updates nothing.
            if (channelId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, channelId);
            }
            String contactId = entity.contactId;
            if (contactId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, contactId);
            }
            return;
         }
         default: {
            String channelId = entity.channelId;
            if (channelId == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, channelId);
            }
            String contactId = entity.contactId;
            if (contactId == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, contactId);
            }
            statement.bindLong(3, entity.count);
            // Positions 4 and 5 repeat the entity's own channelId and contactId, so the matched
            // row is the one whose key already equals the new key, and in effect only count
            // changes; for example, entity (c1, u1, 5) runs SET channelId=c1, contactId=u1,
            // count=5 WHERE channelId=c1 AND contactId=u1.
            String whereChannelId = entity.channelId;
            if (whereChannelId == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, whereChannelId);
            }
            if (contactId == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, contactId);
            }
            return;
         }
      }
   }
}
