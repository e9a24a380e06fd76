package app.persistence.dao;

import app.model.UnreadMessageCount;

/**
 * Adapter whose kind picks the SQL: 0 deletes by channel and contact, any other value updates a
 * row matched on both keys.
 */
public final class UnreadMessageCountAdapter extends av.a_2 {
   public final int kind;

   public UnreadMessageCountAdapter(b8.e0_2 database, int kind) {
      super(database, 0);
      this.kind = kind;
   }

   @Override
   public final String d() {
      switch (kind) {
         case 0:
            return "DELETE FROM `unread_message_count` WHERE `channelId` = ? AND `contactId` = ?";
         default:
            // OR ABORT makes a constraint violation fail this statement and roll back its changes.
            return "UPDATE OR ABORT `unread_message_count` SET `channelId` = ?,`contactId` = ?,`count` = ? WHERE `channelId` = ? AND `contactId` = ?";
      }
   }

   @Override
   public final void g(h8.h_2 statement, Object o) {
      switch (kind) {
         case 0:
            bindValues(statement, (UnreadMessageCount) o);
            return;
         default:
            bindValues(statement, (UnreadMessageCount) o);
            return;
      }
   }

   public final void bindValues(h8.h_2 statement, UnreadMessageCount entity) {
      switch (kind) {
         case 0: {
            String channelId = entity.channelId;
            if (channelId == null) {
               statement.B(1);
            } else {
               statement.t(1, channelId);
            }
            String contactId = entity.contactId;
            if (contactId == null) {
               statement.B(2);
            } else {
               statement.t(2, contactId);
            }
            return;
         }
         default: {
            String channelId = entity.channelId;
            if (channelId == null) {
               statement.B(1);
            } else {
               statement.t(1, channelId);
            }
            String contactId = entity.contactId;
            if (contactId == null) {
               statement.B(2);
            } else {
               statement.t(2, contactId);
            }
            // Parameters 1 to 3 set new values; 4 and 5 repeat the keys for the WHERE clause.
            statement.W(3, entity.count);
            String whereChannelId = entity.channelId;
            if (whereChannelId == null) {
               statement.B(4);
            } else {
               statement.t(4, whereChannelId);
            }
            // Reuses the contactId read earlier, so parameters 2 and 5 always match.
            if (contactId == null) {
               statement.B(5);
            } else {
               statement.t(5, contactId);
            }
            return;
         }
      }
   }
}
