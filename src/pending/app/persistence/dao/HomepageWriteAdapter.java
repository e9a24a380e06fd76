package app.persistence.dao;

import app.model.Homepage;
import av.a_2;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import h8.h_2;

/**
 * Room-style write adapter: kind 0 deletes a homepage by id, any other kind updates all six
 * columns keyed by the old id.
 */
public final class HomepageWriteAdapter extends a_2 {
    public final int kind;

    /**
     * Placeholder order must match the SQL from d(): update binds six SET columns then the id at
     * 7; delete binds only the id at 1.
     */
    public final void bindEntity(h_2 sqliteStatement, Homepage homepage) {
        int kind = this.kind;
        int idIndex = 1;
        if (kind != 0) {
            String id = homepage.id;
            if (id == null) {
                sqliteStatement.B(1);
            } else {
                sqliteStatement.t(1, id);
            }
            String name = homepage.name;
            if (name == null) {
                sqliteStatement.B(2);
            } else {
                sqliteStatement.t(2, name);
            }
            String slug = homepage.slug;
            if (slug == null) {
                sqliteStatement.B(3);
            } else {
                sqliteStatement.t(3, slug);
            }
            String typeName = homepage.typeName;
            if (typeName == null) {
                sqliteStatement.B(4);
            } else {
                sqliteStatement.t(4, typeName);
            }
            String visibility = homepage.visibility;
            if (visibility == null) {
                sqliteStatement.B(5);
            } else {
                sqliteStatement.t(5, visibility);
            }
            String displayName = homepage.displayName;
            if (displayName == null) {
                sqliteStatement.B(6);
            } else {
                sqliteStatement.t(6, displayName);
            }
            // The WHERE id is the entity's own id, so an update cannot move a row to a new id; a
            // null id binds NULL and matches no row.
            String whereId = homepage.id;
            if (whereId == null) {
                sqliteStatement.B(7);
                return;
            } else {
                sqliteStatement.t(7, whereId);
                return;
            }
        }
        // Delete path; a null id binds NULL, and `id = NULL` is never true in SQL, so nothing is
        // deleted.
        String deleteId = homepage.id;
        if (deleteId == null) {
            sqliteStatement.B(idIndex);
        } else {
            sqliteStatement.t(idIndex, deleteId);
        }
    }

    public HomepageWriteAdapter(CoyoMemoryDatabase coyoMemoryDatabase, int kind) {
        super(coyoMemoryDatabase, 0);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `homepage` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint clash roll back this statement and fail instead of
                // being silently skipped.
                return "UPDATE OR ABORT `homepage` SET `id` = ?,`name` = ?,`slug` = ?,`typeName` = ?,`visibility` = ?,`displayName` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void g(h_2 statement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (Homepage) obj);
                return;
            default:
                bindEntity(statement, (Homepage) obj);
                return;
        }
    }
}
