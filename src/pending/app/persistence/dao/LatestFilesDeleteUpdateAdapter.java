package app.persistence.dao;

import app.model.LatestFiles;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import av.a_2;
import h8.h_2;

// kind 0 binds only the key columns for the DELETE statement; any other kind binds every column for the UPDATE.
public final class LatestFilesDeleteUpdateAdapter extends a_2 {
    /**
     * Selects which statement d() returns and which binding branch bindLatestFiles takes; 0 means
     * DELETE, every other value means UPDATE.
     */
    public final int kind;
    public final TimelineItemDao owner;

    public LatestFilesDeleteUpdateAdapter(TimelineItemDao timelineItemDao, CoyoMemoryDatabase coyoMemoryDatabase, int kind) {
        super(coyoMemoryDatabase, 0);
        this.kind = kind;
        this.owner = timelineItemDao;
    }

    @Override
    public final void g(h_2 statement, Object obj) {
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
    public final String d() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `latest_files` WHERE `widgetId` = ? AND `appId` = ?";
            default:
                return "UPDATE OR ABORT `latest_files` SET `appId` = ?,`widgetId` = ?,`files` = ?,`app` = ? WHERE `widgetId` = ? AND `appId` = ?";
        }
    }

    /**
     * The DELETE binds widgetId to 1 and appId to 2, while the UPDATE binds appId to 1 and
     * widgetId to 2 and then the WHERE pair to 5 and 6; swapping any of these would match the
     * wrong row.
     */
    public final void bindLatestFiles(h_2 statement, LatestFiles latestFiles) {
        switch (this.kind) {
            case 0:
                String deleteWidgetId = latestFiles.widgetId;
                if (deleteWidgetId == null) {
                    statement.B(1);
                } else {
                    statement.t(1, deleteWidgetId);
                }
                String deleteAppId = latestFiles.appId;
                if (deleteAppId == null) {
                    statement.B(2);
                    return;
                } else {
                    statement.t(2, deleteAppId);
                    return;
                }
            default:
                String appId = latestFiles.appId;
                if (appId == null) {
                    statement.B(1);
                } else {
                    statement.t(1, appId);
                }
                String widgetId = latestFiles.widgetId;
                if (widgetId == null) {
                    statement.B(2);
                } else {
                    statement.t(2, widgetId);
                }
                String filesJson = this.owner.converterRegistry.filesToJson(latestFiles.files);
                if (filesJson == null) {
                    statement.B(3);
                } else {
                    statement.t(3, filesJson);
                }
                // app has no null check here; its JSON is bound as text, so the adapter's result
                // for a null app decides what is stored.
                String appJson = this.owner.converterRegistry.appResponseAdapter.toJson(latestFiles.app);
                statement.t(4, appJson);
                String whereWidgetId = latestFiles.widgetId;
                if (whereWidgetId == null) {
                    statement.B(5);
                } else {
                    statement.t(5, whereWidgetId);
                }
                String whereAppId = latestFiles.appId;
                if (whereAppId == null) {
                    statement.B(6);
                    return;
                } else {
                    statement.t(6, whereAppId);
                    return;
                }
        }
    }
}
