package app.persistence.dao;

import app.model.Permissions;
import av.a_2;
import b8.e0_2;
import h8.h_2;

public final class PermissionsDeleteOrUpdateAdapter extends a_2 {
    // 0 deletes permissions by id, any other value updates all of their columns
    public final int kind;

    public PermissionsDeleteOrUpdateAdapter(e0_2 roomDatabase, int i) {
        super(roomDatabase, 0);
        this.kind = i;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `permissions` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `permissions` SET `id` = ?,`edit` = ?,`like` = ?,`share` = ?,`comment` = ?,`delete` = ?,`actAsSender` = ?,`accessOriginalAuthor` = ?,`sticky` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void g(h_2 sqliteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindPermissions(sqliteStatement, (Permissions) obj);
                return;
            default:
                bindPermissions(sqliteStatement, (Permissions) obj);
                return;
        }
    }

    public final void bindPermissions(h_2 sqliteStatement, Permissions permissions) {
        switch (this.kind) {
            case 0:
                String str = permissions.permissionId;
                if (str == null) {
                    sqliteStatement.B(1);
                    return;
                } else {
                    sqliteStatement.t(1, str);
                    return;
                }
            default:
                String str2 = permissions.permissionId;
                if (str2 == null) {
                    sqliteStatement.B(1);
                } else {
                    sqliteStatement.t(1, str2);
                }
                sqliteStatement.W(2, permissions.canEdit ? 1L : 0L);
                sqliteStatement.W(3, permissions.canLike ? 1L : 0L);
                sqliteStatement.W(4, permissions.canShare ? 1L : 0L);
                sqliteStatement.W(5, permissions.canComment ? 1L : 0L);
                Boolean bool = permissions.canDelete;
                Integer valueOf = bool != null ? Integer.valueOf(bool.booleanValue() ? 1 : 0) : null;
                if (valueOf == null) {
                    sqliteStatement.B(6);
                } else {
                    sqliteStatement.W(6, valueOf.intValue());
                }
                Boolean bool2 = permissions.canActAsSender;
                Integer valueOf2 = bool2 != null ? Integer.valueOf(bool2.booleanValue() ? 1 : 0) : null;
                if (valueOf2 == null) {
                    sqliteStatement.B(7);
                } else {
                    sqliteStatement.W(7, valueOf2.intValue());
                }
                Boolean bool3 = permissions.canAccessOriginalAuthor;
                Integer valueOf3 = bool3 != null ? Integer.valueOf(bool3.booleanValue() ? 1 : 0) : null;
                if (valueOf3 == null) {
                    sqliteStatement.B(8);
                } else {
                    sqliteStatement.W(8, valueOf3.intValue());
                }
                Boolean bool4 = permissions.canSticky;
                Integer valueOf4 = bool4 != null ? Integer.valueOf(bool4.booleanValue() ? 1 : 0) : null;
                if (valueOf4 == null) {
                    sqliteStatement.B(9);
                } else {
                    sqliteStatement.W(9, valueOf4.intValue());
                }
                String str3 = permissions.permissionId;
                if (str3 == null) {
                    sqliteStatement.B(10);
                    return;
                } else {
                    sqliteStatement.t(10, str3);
                    return;
                }
        }
    }
}
