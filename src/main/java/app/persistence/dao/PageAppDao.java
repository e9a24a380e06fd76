package app.persistence.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaranix.messenger.android.io.model.receive.AppResponse;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.database.converter.MoshiConverters;
import app.stories.ui2.CommunityInsertAdapter;

/**
 * DAO of the page_apps table of the memory database (the apps of pages and communities); takes
 * RoomDatabase like the other memory DAOs until CoyoMemoryDatabase is in.
 */
public final class PageAppDao {
    public final RoomDatabase database;
    public final MoshiConverters converter = new MoshiConverters();
    public final PageAppsDeleteStatement deleteBySenderStatement;

    public PageAppDao(RoomDatabase database) {
        this.database = database;
        this.deleteBySenderStatement = new PageAppsDeleteStatement(database, 1);
    }

    /** Removes the apps of the community (their sender) with this id, as after leaving it. */
    public final void deleteByCommunityId(String communityId) {
        this.database.assertNotMainThread();
        SupportSQLiteStatement statement = this.deleteBySenderStatement.acquire();
        CommunityInsertAdapter.bindText(statement, 1, communityId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteBySenderStatement.release(statement);
        }
    }

    /** Stores the app (replacing a stored app with its id), as loaded for a sender. */
    public final void insert(AppResponse app) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("id", app.getId());
            values.put("key", app.getKey());
            values.put("displayName", app.getDisplayName());
            values.put("slug", app.getSlug());
            values.put("typeName", app.getTypeName());
            values.put("active", app.getActive() ? 1 : 0);
            values.put("senderId", app.getSenderId());
            values.put("senderSlug", app.getSenderSlug());
            values.put("senderType", app.getSenderType());
            values.put("senderName", app.getSenderName());
            values.put("rootFolderId", app.getRootFolderId());
            values.put("_permissions", app.get_permissions() == null ? null : this.converter.appPermissionResponseAdapter.toJson(app.get_permissions()));
            values.put("`group`", app.getGroup());
            values.put("settings", app.getSettings() == null ? null : this.converter.appSettingsResponseAdapter.toJson(app.getSettings()));
            values.put("defaultLanguage", app.getDefaultLanguage());
            this.database.getOpenHelper().getWritableDatabase().insert("page_apps", SQLiteDatabase.CONFLICT_REPLACE, values);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Stores the apps of a page or community, in one transaction. */
    public final void saveApps(List<AppResponse> apps) {
        this.database.beginTransaction();
        try {
            for (AppResponse app : apps) {
                insert(app);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** The stored apps with this id of this sender, again on every change of the table. */
    public final Flow<List<AppResponse>> observeApps(String appId, String senderId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM page_apps WHERE id = ? AND senderId = ?", 2);
        query.bindString(1, appId);
        query.bindString(2, senderId);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"page_apps"}, new AppResponseLoader(this, query, 0));
    }

    /** The stored apps of this sender (a page's tabs), again on every change of the table. */
    public final Flow<List<AppResponse>> observeSenderApps(String senderId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM page_apps WHERE senderId = ?", 1);
        query.bindString(1, senderId);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"page_apps"}, new AppResponseLoader(this, query, 0));
    }

    /** The stored app of this sender by its id or slug (null when none), again on every change. */
    public final Flow<AppResponse> findApp(String appIdOrSlug, String senderId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM page_apps WHERE (id = ? OR slug = ?) AND senderId = ?", 3);
        query.bindString(1, appIdOrSlug);
        query.bindString(2, appIdOrSlug);
        query.bindString(3, senderId);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"page_apps"}, new AppResponseLoader(this, query, 1));
    }

    /** As findApp, the id or slug first. */
    public final Flow<AppResponse> observeAppsByIdOrSlug(String appIdOrSlug, String senderId) {
        return findApp(appIdOrSlug, senderId);
    }
}
