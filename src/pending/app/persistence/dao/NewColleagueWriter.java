package app.persistence.dao;

import app.model.NewColleague;
import av.a_2;
import b8.e0_2;
import h8.h_2;

/**
 * Delete or update statement for newColleagues rows, with the mode picked by id. Parameter indexes
 * must match the SQL returned by d.
 */
public final class NewColleagueWriter extends a_2 {
    // 0 deletes a colleague by id, any other value updates all of its columns
    public final int id;

    public NewColleagueWriter(e0_2 database, int id) {
        super(database, 0);
        this.id = id;
    }

    @Override
    public final void g(h_2 statement, Object obj) {
        switch (this.id) {
            case 0:
                bindNewColleague(statement, (NewColleague) obj);
                break;
            default:
                bindNewColleague(statement, (NewColleague) obj);
                break;
        }
    }

    public final void bindNewColleague(h_2 statement, NewColleague newColleague) {
        switch (this.id) {
            case 0:
                // The delete statement binds only the key, as parameter 1.
                String colleagueId = newColleague.id;
                if (colleagueId == null) {
                    statement.B(1);
                    break;
                } else {
                    statement.t(1, colleagueId);
                    break;
                }
            // The update binds 10 SET values in column order, then the key as parameter 11. Adding
            // a column means renumbering both the SQL and the bindings here.
            default:
                String id = newColleague.id;
                if (id == null) {
                    statement.B(1);
                } else {
                    statement.t(1, id);
                }
                // joinedTs is a primitive and is never bound as NULL.
                statement.W(2, newColleague.joinedTs);
                String firstName = newColleague.firstName;
                if (firstName == null) {
                    statement.B(3);
                } else {
                    statement.t(3, firstName);
                }
                String lastName = newColleague.lastName;
                if (lastName == null) {
                    statement.B(4);
                } else {
                    statement.t(4, lastName);
                }
                String email = newColleague.email;
                if (email == null) {
                    statement.B(5);
                } else {
                    statement.t(5, email);
                }
                String color = newColleague.color;
                if (color == null) {
                    statement.B(6);
                } else {
                    statement.t(6, color);
                }
                String avatar = newColleague.avatar;
                if (avatar == null) {
                    statement.B(7);
                } else {
                    statement.t(7, avatar);
                }
                String displayName = newColleague.displayName;
                if (displayName == null) {
                    statement.B(8);
                } else {
                    statement.t(8, displayName);
                }
                String displayNameInitials = newColleague.displayNameInitials;
                if (displayNameInitials == null) {
                    statement.B(9);
                } else {
                    statement.t(9, displayNameInitials);
                }
                // userHasSeen is stored as 1 or 0.
                statement.W(10, newColleague.userHasSeen ? 1L : 0L);
                // The key is re-read for the WHERE clause, so the row matches its own current id.
                String whereId = newColleague.id;
                if (whereId == null) {
                    statement.B(11);
                    break;
                } else {
                    statement.t(11, whereId);
                    break;
                }
        }
    }

    @Override
    public final String d() {
        switch (this.id) {
            case 0:
                return "DELETE FROM `newColleagues` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `newColleagues` SET `id` = ?,`joinedTs` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`color` = ?,`avatar` = ?,`displayName` = ?,`displayNameInitials` = ?,`userHasSeen` = ? WHERE `id` = ?";
        }
    }
}
