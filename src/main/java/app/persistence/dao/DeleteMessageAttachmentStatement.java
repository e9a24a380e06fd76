/*
 * A Room shared statement that deletes message_attachment rows, keyed by messageId when kind is 0
 * and by attachmentId for any other kind; the caller binds the single placeholder.
 */
package app.persistence.dao;

public final class DeleteMessageAttachmentStatement extends androidx.room.SharedSQLiteStatement {
   public final int kind;

   public DeleteMessageAttachmentStatement(androidx.room.RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      switch (kind) {
         case 0:
            return "DELETE FROM message_attachment WHERE messageId= ?";
         default:
            return "DELETE FROM message_attachment WHERE attachmentId= ?";
      }
   }
}
