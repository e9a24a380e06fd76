/*
 * Fills Room's delete and update statements for the latest_files table, whose rows are keyed by
 * the pair widgetId and appId. The kind field picks the SQL and the matching binding branch. File
 * details and the app object are serialized to JSON through the owning DAO's converter registry.
 */
package app.persistence.dao;

import app.model.LatestFiles;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

// kind 0 binds only the key columns for the DELETE statement; any other kind binds every column for the UPDATE.
public final class LatestFilesDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * 0 selects DELETE and any other value UPDATE. The field is final, so the query and the
     * binding branch stay in step.
     */
    public final int kind;
    public final TimelineItemDao owner;

    public LatestFilesDeleteUpdateAdapter(TimelineItemDao timelineItemDao, RoomDatabase coyoMemoryDatabase, int kind) {
        super(coyoMemoryDatabase);
        this.kind = kind;
        this.owner = timelineItemDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                bindLatestFiles(statement, (LatestFiles) obj);
                return;
            default:
                bindLatestFiles(statement, (LatestFiles) obj);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `latest_files` WHERE `widgetId` = ? AND `appId` = ?";
            default:
                // The WHERE clause has two placeholders, so DELETE binds 2 values and UPDATE binds
                // 6: four SET columns, then the key pair.
                return "UPDATE OR ABORT `latest_files` SET `appId` = ?,`widgetId` = ?,`files` = ?,`app` = ? WHERE `widgetId` = ? AND `appId` = ?";
        }
    }

    public final void bindLatestFiles(SupportSQLiteStatement statement, LatestFiles latestFiles) {
        switch (this.kind) {
            case 0:
                // DELETE binds widgetId first and appId second, following the WHERE clause. This
                // is the reverse of the SET order used by the update.
                String deleteWidgetId = latestFiles.widgetId;
                if (deleteWidgetId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, deleteWidgetId);
                }
                String deleteAppId = latestFiles.appId;
                if (deleteAppId == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, deleteAppId);
                    return;
                }
            default:
                // UPDATE binds appId before widgetId, matching the SET list's column order.
                String appId = latestFiles.appId;
                if (appId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, appId);
                }
                String widgetId = latestFiles.widgetId;
                if (widgetId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, widgetId);
                }
                // A null result from serializing the file details is stored as NULL.
                String filesJson = this.owner.converterRegistry.serializeFileDetails(latestFiles.files);
                if (filesJson == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, filesJson);
                }
                // The app object is serialized through the registry's adapter and bound as column
                // 4.
                String appJson = this.owner.converterRegistry.appResponseAdapter.toJson(latestFiles.app);
                statement.bindString(4, appJson);
                // The key pair is bound again for the WHERE clause at 5 and 6, in
                // widgetId-then-appId order. Because these are the same values set at 1 and 2, an
                // update never changes a row's key.
                String whereWidgetId = latestFiles.widgetId;
                if (whereWidgetId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, whereWidgetId);
                }
                String whereAppId = latestFiles.appId;
                if (whereAppId == null) {
                    statement.bindNull(6);
                    return;
                } else {
                    statement.bindString(6, whereAppId);
                    return;
                }
        }
    }
}
