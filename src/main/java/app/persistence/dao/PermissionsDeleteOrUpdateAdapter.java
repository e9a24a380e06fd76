package app.persistence.dao;

import app.model.Permissions;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PermissionsDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes permissions by id, any other value updates all of their columns
    public final int kind;

    public PermissionsDeleteOrUpdateAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `permissions` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `permissions` SET `id` = ?,`edit` = ?,`like` = ?,`share` = ?,`comment` = ?,`delete` = ?,`actAsSender` = ?,`accessOriginalAuthor` = ?,`sticky` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindPermissions(sqliteStatement, (Permissions) obj);
                return;
            default:
                bindPermissions(sqliteStatement, (Permissions) obj);
                return;
        }
    }

    public final void bindPermissions(SupportSQLiteStatement sqliteStatement, Permissions permissions) {
        switch (this.kind) {
            case 0:
                String str = permissions.permissionId;
                if (str == null) {
                    sqliteStatement.bindNull(1);
                    return;
                } else {
                    sqliteStatement.bindString(1, str);
                    return;
                }
            default:
                String str2 = permissions.permissionId;
                if (str2 == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str2);
                }
                sqliteStatement.bindLong(2, permissions.canEdit ? 1L : 0L);
                sqliteStatement.bindLong(3, permissions.canLike ? 1L : 0L);
                sqliteStatement.bindLong(4, permissions.canShare ? 1L : 0L);
                sqliteStatement.bindLong(5, permissions.canComment ? 1L : 0L);
                Boolean bool = permissions.canDelete;
                Integer valueOf = bool != null ? Integer.valueOf(bool.booleanValue() ? 1 : 0) : null;
                if (valueOf == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindLong(6, valueOf.intValue());
                }
                Boolean bool2 = permissions.canActAsSender;
                Integer valueOf2 = bool2 != null ? Integer.valueOf(bool2.booleanValue() ? 1 : 0) : null;
                if (valueOf2 == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindLong(7, valueOf2.intValue());
                }
                Boolean bool3 = permissions.canAccessOriginalAuthor;
                Integer valueOf3 = bool3 != null ? Integer.valueOf(bool3.booleanValue() ? 1 : 0) : null;
                if (valueOf3 == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindLong(8, valueOf3.intValue());
                }
                Boolean bool4 = permissions.canSticky;
                Integer valueOf4 = bool4 != null ? Integer.valueOf(bool4.booleanValue() ? 1 : 0) : null;
                if (valueOf4 == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindLong(9, valueOf4.intValue());
                }
                String str3 = permissions.permissionId;
                if (str3 == null) {
                    sqliteStatement.bindNull(10);
                    return;
                } else {
                    sqliteStatement.bindString(10, str3);
                    return;
                }
        }
    }
}
