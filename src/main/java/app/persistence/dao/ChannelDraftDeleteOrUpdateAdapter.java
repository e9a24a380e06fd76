/*
 * Binds ChannelDraft objects to either a delete or an update of the channel_draft table, chosen
 * once by the mode passed in. Room's EntityDeletionOrUpdateAdapter compiles the SQL from
 * createQuery and calls bind for each entity. bind defers to bindChannelDraft, which switches on
 * the same mode so the bound placeholders match the chosen SQL.
 */
package app.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.ChannelDraft;

public final class ChannelDraftDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   // 0 selects the delete statement, any other value the update statement
   public final int mode;

   public ChannelDraftDeleteOrUpdateAdapter(RoomDatabase database, int mode) {
      super(database);
      this.mode = mode;
   }

   @Override
   public final String createQuery() {
      switch(this.mode) {
      case 0:
         return "DELETE FROM `channel_draft` WHERE `channelId` = ?";
      default:
         return "UPDATE OR ABORT `channel_draft` SET `channelId` = ?,`draft` = ? WHERE `channelId` = ?";
      }
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      switch(this.mode) {
      case 0:
         bindChannelDraft(statement, (ChannelDraft)entity);
         return;
      default:
         bindChannelDraft(statement, (ChannelDraft)entity);
         return;
      }
   }

   /**
    * A null field binds SQL NULL. In delete mode a null channelId therefore matches no row, since
    * = NULL is never true.
    */
   public final void bindChannelDraft(SupportSQLiteStatement statement, ChannelDraft channelDraft) {
      switch(this.mode) {
      case 0: {
         String channelId = channelDraft.channelId;
         if(channelId == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, channelId);
         }
         return;
      }
      default: {
         String channelId = channelDraft.channelId;
         if(channelId == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, channelId);
         }

         String draft = channelDraft.draft;
         if(draft == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, draft);
         }

         // The third placeholder is the WHERE key and gets the same channelId as the first. A
         // draft for channel c1 is found as c1 and rewritten with c1, so it is never moved to
         // another channel.
         String whereChannelId = channelDraft.channelId;
         if(whereChannelId == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, whereChannelId);
         }
         return;
      }
      }
   }
}
