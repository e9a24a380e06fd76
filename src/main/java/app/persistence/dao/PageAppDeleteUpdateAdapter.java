/*
 * Builds and binds the SQL Room uses to delete or fully update a page_apps row from an
 * AppResponse, with the kind choosing which. Kind 0 deletes by id and binds only the id. Any other
 * kind rewrites all fifteen columns and binds the id a second time for the WHERE clause. The
 * permissions and settings objects are stored as JSON produced by Moshi adapters on the DAO's
 * converter. Each nullable value is bound either as its value or as SQL NULL.
 */
package app.persistence.dao;

import com.quaranix.messenger.android.io.model.receive.AppPermissionResponse;
import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.model.receive.AppSettingsResponse;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

public final
class PageAppDeleteUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {


    /**
     * 0 selects the delete statement, and any other value selects the full-row update.
     */
    public final int kind;

    /**
     * Used only for its converter, whose JSON adapters serialise permissions and settings.
     */
    public final PollAnswerDao pollAnswerDao;

    public PageAppDeleteUpdateAdapter(PollAnswerDao pollAnswerDao, CoyoMemoryDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.pollAnswerDao = pollAnswerDao;
    }



    @Override
    public final String createQuery() {
        // Room compiles this SQL into the statement that bind later fills. The placeholders must
        // match the positions bindValues writes.
        switch (this.kind) {
            case 0: {
                return "DELETE FROM `page_apps` WHERE `id` = ?";
            }
            default: {
                // Sixteen placeholders: fifteen column values in the SET clause, then the id in
                // WHERE. With OR ABORT, a constraint violation stops this statement and reverts
                // its changes.
                return "UPDATE OR ABORT `page_apps` SET `id` = ?,`key` = ?,`displayName` = ?,`slug` = ?,`typeName` = ?,`active` = ?,`senderId` = ?,`senderSlug` = ?,`senderType` = ?,`senderName` = ?,`rootFolderId` = ?,`_permissions` = ?,`group` = ?,`settings` = ?,`defaultLanguage` = ? WHERE `id` = ?";
            }
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object object) {
        // Both branches cast to AppResponse and call bindValues, which itself switches on kind.
        switch (this.kind) {
            case 0: {
                this.bindValues(statement, ((AppResponse)object));
                break;
            }
            default: {
                this.bindValues(statement, ((AppResponse)object));
                break;
            }
        }
    }

    public final void bindValues(androidx.sqlite.db.SupportSQLiteStatement statement, AppResponse appResponse) {
        switch (this.kind) {
            case 0: {
                // The delete binds the id alone to its single placeholder. A null id binds NULL,
                // which matches no row.
                String id = appResponse.getId();
                if(id == null) {
                    statement.bindNull(1);
                    return;
                }
                statement.bindString(1, id);
                return;
            }
            default: {
                String id = appResponse.getId();
                if(id == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, id);
                }
                String key = appResponse.getKey();
                if(key == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, key);
                }
                String displayName = appResponse.getDisplayName();
                if(displayName == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, displayName);
                }
                String slug = appResponse.getSlug();
                if(slug == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, slug);
                }
                String typeName = appResponse.getTypeName();
                if(typeName == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, typeName);
                }
                // The boolean active flag is stored as the integer 1 or 0.
                statement.bindLong(6, (long) (appResponse.getActive() ? 1 : 0));
                String senderId = appResponse.getSenderId();
                if(senderId == null) {
                    statement.bindNull(7);
                }
                else {
                    statement.bindString(7, senderId);
                }
                String senderSlug = appResponse.getSenderSlug();
                if(senderSlug == null) {
                    statement.bindNull(8);
                }
                else {
                    statement.bindString(8, senderSlug);
                }
                String senderType = appResponse.getSenderType();
                if(senderType == null) {
                    statement.bindNull(9);
                }
                else {
                    statement.bindString(9, senderType);
                }
                String senderName = appResponse.getSenderName();
                if(senderName == null) {
                    statement.bindNull(10);
                }
                else {
                    statement.bindString(10, senderName);
                }
                String rootFolderId = appResponse.getRootFolderId();
                if(rootFolderId == null) {
                    statement.bindNull(11);
                }
                else {
                    statement.bindString(11, rootFolderId);
                }
                PollAnswerDao dao = this.pollAnswerDao;
                AppPermissionResponse appPermissionResponse = appResponse.get_permissions();
                // A null permissions object binds NULL. Otherwise the Moshi adapter turns it into
                // a JSON string for column 12.
                String permissionsJson = appPermissionResponse == null ? null : dao.converter.appPermissionResponseAdapter.toJson(appPermissionResponse);
                dao.converter.getClass();
                if(permissionsJson == null) {
                    statement.bindNull(12);
                }
                else {
                    statement.bindString(12, permissionsJson);
                }
                String group = appResponse.getGroup();
                if(group == null) {
                    statement.bindNull(13);
                }
                else {
                    statement.bindString(13, group);
                }
                AppSettingsResponse appSettingsResponse = appResponse.getSettings();
                // Settings follow the same rule as permissions: NULL when absent, otherwise JSON
                // text, bound at position 14.
                String settingsJson = appSettingsResponse == null ? null : dao.converter.appSettingsResponseAdapter.toJson(appSettingsResponse);
                dao.converter.getClass();
                if(settingsJson == null) {
                    statement.bindNull(14);
                }
                else {
                    statement.bindString(14, settingsJson);
                }
                String defaultLanguage = appResponse.getDefaultLanguage();
                if(defaultLanguage == null) {
                    statement.bindNull(15);
                }
                else {
                    statement.bindString(15, defaultLanguage);
                }
                // The id is bound twice, at position 1 as the new value and at position 16 to pick
                // the row. Both come from the same getter, so the update leaves the primary key
                // unchanged.
                String whereId = appResponse.getId();
                if(whereId == null) {
                    statement.bindNull(16);
                    return;
                }
                statement.bindString(16, whereId);
                return;
            }
        }
    }
}
