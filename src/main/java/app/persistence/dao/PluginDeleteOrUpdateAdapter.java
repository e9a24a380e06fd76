/*
 * Binds PluginEntity objects to a delete by id or a full-row update of the plugins table, chosen
 * by the constructor's mode. The update needs the dao only for its converter, which turns the
 * manifest into a string before binding.
 */
package app.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model.PluginEntity;
import androidx.room.RoomDatabase;

public final class PluginDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   // 0 selects the delete statement, any other value the update statement
   public final int mode;
   public final ChannelDao2 dao;

   public PluginDeleteOrUpdateAdapter(ChannelDao2 dao, RoomDatabase database, int mode) {
      super(database);
      this.mode = mode;
      this.dao = dao;
   }

   @Override
   public final String createQuery() {
      switch(this.mode) {
      case 0:
         return "DELETE FROM `plugins` WHERE `id` = ?";
      default:
         return "UPDATE OR ABORT `plugins` SET `id` = ?,`manifest` = ?,`enabled` = ?,`restricted` = ? WHERE `id` = ?";
      }
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      switch(this.mode) {
      case 0:
         bindPlugin(statement, (PluginEntity)entity);
         return;
      default:
         bindPlugin(statement, (PluginEntity)entity);
         return;
      }
   }

   public final void bindPlugin(SupportSQLiteStatement statement, PluginEntity plugin) {
      switch(this.mode) {
      case 0: {
         // Delete mode binds only the id. A null id binds NULL and removes no row.
         String pluginId = plugin.pluginId;
         if(pluginId == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, pluginId);
         }
         return;
      }
      default: {
         String pluginId = plugin.pluginId;
         if(pluginId == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, pluginId);
         }

         // The manifest is stored as the converter's string form, and a null result binds NULL.
         String manifest = this.dao.converter.serializeManifest(plugin.manifest);
         if(manifest == null) {
            statement.bindNull(2);
         } else {
            statement.bindString(2, manifest);
         }

         // The enabled and restricted flags are stored as 1 or 0.
         statement.bindLong(3, (long)(plugin.enabled ? 1 : 0));
         statement.bindLong(4, (long)(plugin.restricted ? 1 : 0));
         // Placeholder 5 is the WHERE key and repeats pluginId. A plugin is matched by its current
         // id, and that id is written back unchanged.
         String wherePluginId = plugin.pluginId;
         if(wherePluginId == null) {
            statement.bindNull(5);
         } else {
            statement.bindString(5, wherePluginId);
         }
         return;
      }
      }
   }
}
