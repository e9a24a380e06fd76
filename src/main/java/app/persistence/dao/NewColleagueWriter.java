/*
 * Binds a NewColleague entity into one of two Room write statements on the newColleagues table,
 * chosen by the mode number: a delete by id, or an update of all ten columns matched by id.
 * createQuery supplies the SQL, and bind sends every entity through bindNewColleague. The
 * parameter positions used there must follow the placeholder order of that SQL.
 */
package app.persistence.dao;

import app.model.NewColleague;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NewColleagueWriter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes a colleague by id, any other value updates all of its columns
    public final int id;

    /**
     * Takes no DAO, because every field binds directly without a converter.
     */
    public NewColleagueWriter(RoomDatabase database, int id) {
        super(database);
        this.id = id;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Both branches are identical. The mode only matters inside bindNewColleague and
        // createQuery.
        switch (this.id) {
            case 0:
                bindNewColleague(statement, (NewColleague) obj);
                break;
            default:
                bindNewColleague(statement, (NewColleague) obj);
                break;
        }
    }

    public final void bindNewColleague(SupportSQLiteStatement statement, NewColleague newColleague) {
        switch (this.id) {
            // Delete mode binds only the WHERE id, at position 1.
            case 0:
                String colleagueId = newColleague.id;
                if (colleagueId == null) {
                    statement.bindNull(1);
                    break;
                } else {
                    statement.bindString(1, colleagueId);
                    break;
                }
            // Update mode binds positions 1 to 10 in the SET order of createQuery, then binds the
            // id again at 11 for the WHERE clause. A null string becomes SQL NULL.
            default:
                String id = newColleague.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                // joinedTs is a primitive long, so it is always bound and never NULL.
                statement.bindLong(2, newColleague.joinedTs);
                String firstName = newColleague.firstName;
                if (firstName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, firstName);
                }
                String lastName = newColleague.lastName;
                if (lastName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, lastName);
                }
                String email = newColleague.email;
                if (email == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, email);
                }
                String color = newColleague.color;
                if (color == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, color);
                }
                String avatar = newColleague.avatar;
                if (avatar == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, avatar);
                }
                String displayName = newColleague.displayName;
                if (displayName == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, displayName);
                }
                String displayNameInitials = newColleague.displayNameInitials;
                if (displayNameInitials == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, displayNameInitials);
                }
                // Stored as 1 for true and 0 for false.
                statement.bindLong(10, newColleague.userHasSeen ? 1L : 0L);
                // This is the same id as position 1, so the matched row keeps its own id. A null
                // id matches no row, because id = NULL is never true in SQL.
                String whereId = newColleague.id;
                if (whereId == null) {
                    statement.bindNull(11);
                    break;
                } else {
                    statement.bindString(11, whereId);
                    break;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.id) {
            case 0:
                return "DELETE FROM `newColleagues` WHERE `id` = ?";
            default:
                // Under UPDATE OR ABORT, a constraint violation stops this statement and undoes
                // its own changes.
                return "UPDATE OR ABORT `newColleagues` SET `id` = ?,`joinedTs` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`color` = ?,`avatar` = ?,`displayName` = ?,`displayNameInitials` = ?,`userHasSeen` = ? WHERE `id` = ?";
        }
    }
}
