/*
 * Binds a Homepage to a write statement on the homepage table, chosen by kind. Kind 0 deletes the
 * row with the homepage's id, and every other kind updates all six columns of the row with that
 * id. createQuery supplies the SQL and bind forwards each entity to bindEntity, whose placeholder
 * positions must follow the column order of that SQL.
 */
package app.persistence.dao;

import app.model.Homepage;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class HomepageWriteAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public final void bindEntity(SupportSQLiteStatement sqliteStatement, Homepage homepage) {
        int kind = this.kind;
        // The delete statement has a single placeholder, the id.
        int idIndex = 1;
        // Non-zero kinds bind seven placeholders: the six SET columns in order, then the id again
        // for the WHERE clause. They return before reaching the delete binding below.
        if (kind != 0) {
            String id = homepage.id;
            if (id == null) {
                sqliteStatement.bindNull(1);
            } else {
                sqliteStatement.bindString(1, id);
            }
            String name = homepage.name;
            if (name == null) {
                sqliteStatement.bindNull(2);
            } else {
                sqliteStatement.bindString(2, name);
            }
            String slug = homepage.slug;
            if (slug == null) {
                sqliteStatement.bindNull(3);
            } else {
                sqliteStatement.bindString(3, slug);
            }
            String typeName = homepage.typeName;
            if (typeName == null) {
                sqliteStatement.bindNull(4);
            } else {
                sqliteStatement.bindString(4, typeName);
            }
            String visibility = homepage.visibility;
            if (visibility == null) {
                sqliteStatement.bindNull(5);
            } else {
                sqliteStatement.bindString(5, visibility);
            }
            String displayName = homepage.displayName;
            if (displayName == null) {
                sqliteStatement.bindNull(6);
            } else {
                sqliteStatement.bindString(6, displayName);
            }
            // Binding the same id at 1 and 7 keeps the key unchanged, because the row matched by
            // id is given that same id.
            String whereId = homepage.id;
            if (whereId == null) {
                sqliteStatement.bindNull(7);
                return;
            } else {
                sqliteStatement.bindString(7, whereId);
                return;
            }
        }
        // Only kind 0 reaches this point; a null id binds NULL, and then the delete matches no
        // row.
        String deleteId = homepage.id;
        if (deleteId == null) {
            sqliteStatement.bindNull(idIndex);
        } else {
            sqliteStatement.bindString(idIndex, deleteId);
        }
    }

    public HomepageWriteAdapter(RoomDatabase coyoMemoryDatabase, int kind) {
        super(coyoMemoryDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `homepage` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `homepage` SET `id` = ?,`name` = ?,`slug` = ?,`typeName` = ?,`visibility` = ?,`displayName` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Both arms are identical, and a value that is not a Homepage throws ClassCastException.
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
