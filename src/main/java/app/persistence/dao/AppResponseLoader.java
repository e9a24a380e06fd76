/*
 * Runs a prepared Room query against PageAppDao's database and maps each row to an AppResponse,
 * parsing the JSON columns _permissions and settings with the DAO's Moshi adapters. classId picks
 * the variant: 1 returns only the first row or null, and every other value returns a list of all
 * rows through loadAppResponses. When the query is released also depends on classId: the list
 * variant other than 0 releases it as soon as loading ends, while variants 0 and 1 leave it open
 * until finalize.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import app.database.converter.MoshiConverters;
import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;

import com.quaranix.messenger.android.io.model.receive.AppPermissionResponse;
import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.model.receive.AppSettingsResponse;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AppResponseLoader implements Callable {
    // Selects which query variant this loader runs.
    public final int classId;
    /**
     * Supplies both the database to query and the MoshiConverters whose adapters parse the JSON
     * columns.
     */
    public final PageAppDao dao;
    /**
     * Bound SQL whose result must contain every column looked up by name below; when it is
     * released depends on classId.
     */
    public final RoomSQLiteQuery query;

    public AppResponseLoader(PageAppDao pageAppDao, RoomSQLiteQuery query, int classId) {
        this.classId = classId;
        this.dao = pageAppDao;
        this.query = query;
    }

    /**
     * Maps every row to an AppResponse and returns them in cursor order. Both branches build the
     * same objects; they differ only in cleanup: variant 0 closes the cursor but leaves the query
     * open, and any other value closes the cursor and releases the query. The throws clause comes
     * from Moshi's fromJson.
     */
    public final ArrayList loadAppResponses() throws java.io.IOException {
        boolean active;
        String id;
        switch (this.classId) {
            case 0: {
                PageAppDao pageAppDao = this.dao;
                // The false and null arguments ask Room for the live cursor, with no in-memory
                // copy and no cancellation signal.
                Cursor cursor = DBUtil.query(pageAppDao.database, this.query, false, null);
                try {
                    // Column positions are resolved once by name before the loop;
                    // getColumnIndexOrThrow throws if a name is missing, so the query must select
                    // all fifteen columns named here.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int typeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
                    int senderSlugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderSlug");
                    int senderTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderType");
                    int senderNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
                    int rootFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rootFolderId");
                    int permissionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_permissions");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    int settingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "settings");
                    int defaultLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultLanguage");
                    // Sized to the row count; an empty result gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one and the loop ends once rows run out.
                    while (cursor.moveToNext()) {
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getString(idIndex);
                        }
                        String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        String typeName = cursor.isNull(typeNameIndex) ? null : cursor.getString(typeNameIndex);
                        // active is stored as an integer: 0 maps to false and any other value,
                        // such as 1 or -1, maps to true.
                        if (cursor.getInt(activeIndex) != 0) {
                            active = true;
                        } else {
                            active = false;
                        }
                        String senderId = cursor.isNull(senderIdIndex) ? null : cursor.getString(senderIdIndex);
                        String senderSlug = cursor.isNull(senderSlugIndex) ? null : cursor.getString(senderSlugIndex);
                        String senderType = cursor.isNull(senderTypeIndex) ? null : cursor.getString(senderTypeIndex);
                        String senderName = cursor.isNull(senderNameIndex) ? null : cursor.getString(senderNameIndex);
                        String rootFolderId = cursor.isNull(rootFolderIdIndex) ? null : cursor.getString(rootFolderIdIndex);
                        String permissions = cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex);
                        MoshiConverters moshiConverters = pageAppDao.converter;
                        // A NULL _permissions column gives a null permissions object without
                        // parsing; malformed JSON makes fromJson throw, which ends the whole load
                        // instead of skipping the row.
                        AppPermissionResponse appPermissionResponse = permissions != null ? (AppPermissionResponse) moshiConverters.appPermissionResponseAdapter.fromJson(permissions) : null;
                        // Arguments follow the column order above; group stays a raw string, while
                        // settings is parsed like permissions only when the column is not NULL.
                        AppResponse appResponse = new AppResponse(id, key, displayName, slug, typeName, active, senderId, senderSlug, senderType, senderName, rootFolderId, appPermissionResponse, cursor.isNull(groupIndex) ? null : cursor.getString(groupIndex), (cursor.isNull(settingsIndex) ? null : cursor.getString(settingsIndex)) != null ? (AppSettingsResponse) moshiConverters.appSettingsResponseAdapter.fromJson(cursor.getString(settingsIndex)) : null, cursor.isNull(defaultLanguageIndex) ? null : cursor.getString(defaultLanguageIndex));
                        arrayList.add(appResponse);
                    }
                    // Success path: the cursor is closed before the list is returned, and the
                    // query stays open for finalize.
                    cursor.close();
                    return arrayList;
                } catch (Throwable th) {
                    // The cursor is closed here too, so a failure in column lookup, JSON parsing
                    // or construction does not leave it open; the original throwable is then
                    // rethrown.
                    cursor.close();
                    throw th;
                }
            }
            // Reached for any classId other than 0: the same row mapping, but the cleanup below
            // also releases the query.
            default: {
                PageAppDao pageAppDao = this.dao;
                Cursor cursor = DBUtil.query(pageAppDao.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int typeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
                    int senderSlugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderSlug");
                    int senderTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderType");
                    int senderNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
                    int rootFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rootFolderId");
                    int permissionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_permissions");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    int settingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "settings");
                    int defaultLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultLanguage");
                    // Sized to the row count, so an empty result returns an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getString(idIndex);
                        }
                        String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        String typeName = cursor.isNull(typeNameIndex) ? null : cursor.getString(typeNameIndex);
                        // Non-zero means true, as in variant 0.
                        if (cursor.getInt(activeIndex) != 0) {
                            active = true;
                        } else {
                            active = false;
                        }
                        String senderId = cursor.isNull(senderIdIndex) ? null : cursor.getString(senderIdIndex);
                        String senderSlug = cursor.isNull(senderSlugIndex) ? null : cursor.getString(senderSlugIndex);
                        String senderType = cursor.isNull(senderTypeIndex) ? null : cursor.getString(senderTypeIndex);
                        String senderName = cursor.isNull(senderNameIndex) ? null : cursor.getString(senderNameIndex);
                        String rootFolderId = cursor.isNull(rootFolderIdIndex) ? null : cursor.getString(rootFolderIdIndex);
                        String permissions = cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex);
                        MoshiConverters moshiConverters = pageAppDao.converter;
                        AppPermissionResponse appPermissionResponse = permissions != null ? (AppPermissionResponse) moshiConverters.appPermissionResponseAdapter.fromJson(permissions) : null;
                        // Same argument layout as the variant 0 branch, with NULL JSON columns
                        // giving null objects.
                        AppResponse appResponse = new AppResponse(id, key, displayName, slug, typeName, active, senderId, senderSlug, senderType, senderName, rootFolderId, appPermissionResponse, cursor.isNull(groupIndex) ? null : cursor.getString(groupIndex), (cursor.isNull(settingsIndex) ? null : cursor.getString(settingsIndex)) != null ? (AppSettingsResponse) moshiConverters.appSettingsResponseAdapter.fromJson(cursor.getString(settingsIndex)) : null, cursor.isNull(defaultLanguageIndex) ? null : cursor.getString(defaultLanguageIndex));
                        arrayList.add(appResponse);
                    }
                    return arrayList;
                } finally {
                    // Runs whether mapping succeeded or threw, closing the cursor first and then
                    // releasing the query.
                    cursor.close();
                    // Once released, the query goes back to Room's shared pool, so this loader
                    // must not run it again.
                    this.query.release();
                }
            }
        }
    }

    @Override
    public final Object call() throws java.io.IOException {
        switch (this.classId) {
            case 0:
                return loadAppResponses();
            case 1: {
                PageAppDao pageAppDao = this.dao;
                // Same live-cursor call as the list variants, reading the same fifteen columns.
                Cursor cursor = DBUtil.query(pageAppDao.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
                    int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                    int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int typeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "active");
                    int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
                    int senderSlugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderSlug");
                    int senderTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderType");
                    int senderNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
                    int rootFolderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rootFolderId");
                    int permissionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_permissions");
                    int groupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group");
                    int settingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "settings");
                    int defaultLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultLanguage");
                    // Stays null when the result has no rows.
                    AppResponse appResponse = null;
                    // moveToFirst is false on an empty result, so the method returns null instead
                    // of throwing; rows after the first are never read.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String key = cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex);
                        String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                        String slug = cursor.isNull(slugIndex) ? null : cursor.getString(slugIndex);
                        String typeName = cursor.isNull(typeNameIndex) ? null : cursor.getString(typeNameIndex);
                        // Non-zero maps to true, the same rule the list variants use.
                        boolean active = cursor.getInt(activeIndex) != 0;
                        String senderId = cursor.isNull(senderIdIndex) ? null : cursor.getString(senderIdIndex);
                        String senderSlug = cursor.isNull(senderSlugIndex) ? null : cursor.getString(senderSlugIndex);
                        String senderType = cursor.isNull(senderTypeIndex) ? null : cursor.getString(senderTypeIndex);
                        String senderName = cursor.isNull(senderNameIndex) ? null : cursor.getString(senderNameIndex);
                        String rootFolderId = cursor.isNull(rootFolderIdIndex) ? null : cursor.getString(rootFolderIdIndex);
                        String permissions = cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex);
                        MoshiConverters moshiConverters = pageAppDao.converter;
                        // Parsed only when the _permissions column holds text; a parse failure
                        // propagates out of call after the finally closes the cursor.
                        AppPermissionResponse appPermissionResponse = permissions != null ? (AppPermissionResponse) moshiConverters.appPermissionResponseAdapter.fromJson(permissions) : null;
                        String group = cursor.isNull(groupIndex) ? null : cursor.getString(groupIndex);
                        String settings = cursor.isNull(settingsIndex) ? null : cursor.getString(settingsIndex);
                        // Parsed from the string read once above; a NULL column leaves the
                        // settings object null.
                        AppSettingsResponse appSettingsResponse = settings != null ? (AppSettingsResponse) moshiConverters.appSettingsResponseAdapter.fromJson(settings) : null;
                        String defaultLanguage = cursor.isNull(defaultLanguageIndex) ? null : cursor.getString(defaultLanguageIndex);
                        // Argument order matches the list variants, so every variant builds an
                        // AppResponse the same way.
                        appResponse = new AppResponse(id, key, displayName, slug, typeName, active, senderId, senderSlug, senderType, senderName, rootFolderId, appPermissionResponse, group, appSettingsResponse, defaultLanguage);
                    }
                    return appResponse;
                } finally {
                    // Only the cursor is closed here; the query stays live until finalize releases
                    // it.
                    cursor.close();
                }
            }
            default:
                return loadAppResponses();
        }
    }

    // Variants 0 and 1 release the query here; the other variant releases it after loading.
    @Override
    public final void finalize() throws Throwable {
        switch (this.classId) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            default:
                // This variant does not touch the query here; it only hands on to the superclass
                // finalizer.
                super.finalize();
                return;
        }
    }
}
