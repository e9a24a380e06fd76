/*
 * Provides one of three message-table statements, chosen by mode, as a Room shared statement that
 * callers acquire, bind and execute.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MessageCleanupStatement extends SharedSQLiteStatement {
   // selects which of the message statements this instance runs
   public final int mode;

   public MessageCleanupStatement(RoomDatabase database, int mode) {
      super(database);
      this.mode = mode;
   }

   @Override
   public final String createQuery() {
      switch(this.mode) {
      case 0:
         return "DELETE FROM message WHERE id = ?";
      case 1:
         return "DELETE FROM message WHERE channelId = ?";
      default:
         // This soft delete keeps the row, empties its text and flags it as deleted. The caller
         // binds both a server id and a local id.
         return "UPDATE message SET hasAttachments=0, message='', deleted=1 WHERE serverId = ? OR id =?";
      }
   }
}
