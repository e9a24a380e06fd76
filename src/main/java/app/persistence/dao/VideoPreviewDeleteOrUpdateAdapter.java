/*
 * Binds VideoPreviewData objects to a delete by id or an update of the video_preview_data table,
 * chosen by the mode given at construction. bind passes each entity to bindVideoPreview, which
 * switches on the same mode so the bound placeholders match the SQL from createQuery.
 */
package app.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.VideoPreviewData;
import androidx.room.RoomDatabase;

public final class VideoPreviewDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   // 0 selects the delete statement, any other value the update statement
   public final int mode;

   public VideoPreviewDeleteOrUpdateAdapter(RoomDatabase database, int mode) {
      super(database);
      this.mode = mode;
   }

   @Override
   public final String createQuery() {
      switch(this.mode) {
      case 0:
         return "DELETE FROM `video_preview_data` WHERE `id` = ?";
      default:
         return "UPDATE OR ABORT `video_preview_data` SET `id` = ?,`thumbnailUrl` = ? WHERE `id` = ?";
      }
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      switch(this.mode) {
      case 0:
         bindVideoPreview(statement, (VideoPreviewData)entity);
         return;
      default:
         bindVideoPreview(statement, (VideoPreviewData)entity);
         return;
      }
   }

   public final void bindVideoPreview(SupportSQLiteStatement statement, VideoPreviewData data) {
      switch(this.mode) {
      // Delete mode binds only videoId. A null value binds NULL and matches no row.
      case 0: {
         String videoId = data.videoId;
         if(videoId == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, videoId);
         }
         return;
      }
      default: {
         String videoId = data.videoId;
         if(videoId == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, videoId);
         }

         // A null thumbnailUrl is stored as NULL, which clears any previous URL.
         String thumbnailUrl = data.thumbnailUrl;
         if(thumbnailUrl == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, thumbnailUrl);
         }

         // Placeholder 3 is the WHERE key and repeats videoId. The row is found by its current id,
         // so only the URL can change.
         String whereId = data.videoId;
         if(whereId == null) {
            statement.bindNull(3);
         } else {
            statement.bindString(3, whereId);
         }
         return;
      }
      }
   }
}
