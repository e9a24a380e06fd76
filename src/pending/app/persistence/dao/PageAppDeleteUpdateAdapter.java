package app.persistence.dao;

import com.quaranix.messenger.android.io.model.receive.AppPermissionResponse;
import com.quaranix.messenger.android.io.model.receive.AppResponse;
import com.quaranix.messenger.android.io.model.receive.AppSettingsResponse;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

/**
 * Binds AppResponse fields into page_apps for a delete (kind 0) or an update (any other kind)
 * keyed on id. There are 15 SET parameters followed by the WHERE id at position 16.
 */
public final
class PageAppDeleteUpdateAdapter extends av.a_2 {


    public final int kind;

    public final PollAnswerDao pollAnswerDao;

    public PageAppDeleteUpdateAdapter(PollAnswerDao pollAnswerDao, CoyoMemoryDatabase database, int kind) {
        super(database, 0);
        this.kind = kind;
        this.pollAnswerDao = pollAnswerDao;
    }



    @Override
    public final String d() {
        switch (this.kind) {
            case 0: {
                return "DELETE FROM `page_apps` WHERE `id` = ?";
            }
            default: {
                // The column order here fixes the parameter numbers in bindValues. Adding or
                // moving a column means renumbering every later bind.
                return "UPDATE OR ABORT `page_apps` SET `id` = ?,`key` = ?,`displayName` = ?,`slug` = ?,`typeName` = ?,`active` = ?,`senderId` = ?,`senderSlug` = ?,`senderType` = ?,`senderName` = ?,`rootFolderId` = ?,`_permissions` = ?,`group` = ?,`settings` = ?,`defaultLanguage` = ? WHERE `id` = ?";
            }
        }
    }

    @Override
    public final void g(h8.h_2 statement, Object object) {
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

    public final void bindValues(h8.h_2 statement, AppResponse appResponse) {
        switch (this.kind) {
            case 0: {
                String id = appResponse.getId();
                if(id == null) {
                    statement.B(1);
                    return;
                }
                statement.t(1, id);
                return;
            }
            default: {
                String id = appResponse.getId();
                if(id == null) {
                    statement.B(1);
                }
                else {
                    statement.t(1, id);
                }
                String key = appResponse.getKey();
                if(key == null) {
                    statement.B(2);
                }
                else {
                    statement.t(2, key);
                }
                String displayName = appResponse.getDisplayName();
                if(displayName == null) {
                    statement.B(3);
                }
                else {
                    statement.t(3, displayName);
                }
                String slug = appResponse.getSlug();
                if(slug == null) {
                    statement.B(4);
                }
                else {
                    statement.t(4, slug);
                }
                String typeName = appResponse.getTypeName();
                if(typeName == null) {
                    statement.B(5);
                }
                else {
                    statement.t(5, typeName);
                }
                // active is stored as 1 or 0 and is never NULL.
                statement.W(6, (long) (appResponse.getActive() ? 1 : 0));
                String senderId = appResponse.getSenderId();
                if(senderId == null) {
                    statement.B(7);
                }
                else {
                    statement.t(7, senderId);
                }
                String senderSlug = appResponse.getSenderSlug();
                if(senderSlug == null) {
                    statement.B(8);
                }
                else {
                    statement.t(8, senderSlug);
                }
                String senderType = appResponse.getSenderType();
                if(senderType == null) {
                    statement.B(9);
                }
                else {
                    statement.t(9, senderType);
                }
                String senderName = appResponse.getSenderName();
                if(senderName == null) {
                    statement.B(10);
                }
                else {
                    statement.t(10, senderName);
                }
                String rootFolderId = appResponse.getRootFolderId();
                if(rootFolderId == null) {
                    statement.B(11);
                }
                else {
                    statement.t(11, rootFolderId);
                }
                PollAnswerDao dao = this.pollAnswerDao;
                AppPermissionResponse appPermissionResponse = appResponse.get_permissions();
                // A null permissions object is stored as SQL NULL without calling the adapter.
                // Otherwise it is stored as that adapter's JSON string.
                String permissionsJson = appPermissionResponse == null ? null : dao.converter.appPermissionResponseAdapter.e(appPermissionResponse);
                dao.converter.getClass();
                if(permissionsJson == null) {
                    statement.B(12);
                }
                else {
                    statement.t(12, permissionsJson);
                }
                String group = appResponse.getGroup();
                if(group == null) {
                    statement.B(13);
                }
                else {
                    statement.t(13, group);
                }
                AppSettingsResponse appSettingsResponse = appResponse.getSettings();
                // Settings follow the same rule: null becomes NULL, and anything else is
                // serialized to JSON before binding.
                String settingsJson = appSettingsResponse == null ? null : dao.converter.appSettingsResponseAdapter.e(appSettingsResponse);
                dao.converter.getClass();
                if(settingsJson == null) {
                    statement.B(14);
                }
                else {
                    statement.t(14, settingsJson);
                }
                String defaultLanguage = appResponse.getDefaultLanguage();
                if(defaultLanguage == null) {
                    statement.B(15);
                }
                else {
                    statement.t(15, defaultLanguage);
                }
                // The WHERE id at 16 comes from getId() again. A null id binds NULL, and since `id
                // = NULL` never matches, no row is updated.
                String whereId = appResponse.getId();
                if(whereId == null) {
                    statement.B(16);
                    return;
                }
                statement.t(16, whereId);
                return;
            }
        }
    }
}
