/*
 * Supplies the text of one of three reusable SQL statements on newColleagues, chosen by variant: 0
 * marks every row as seen, 1 deletes all rows, and any other value deletes one row.
 */
package app.persistence.dao;

public final class NewColleagueStatements extends androidx.room.SharedSQLiteStatement {
    // Picks which of the statements below is used.
    public final int variant;

    public NewColleagueStatements(androidx.room.RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "UPDATE newColleagues SET userHasSeen = 1";
            case 1:
                return "DELETE FROM newColleagues";
            default:
                // The caller binds the row id to this single placeholder.
                return "DELETE FROM newColleagues WHERE id = ?";
        }
    }
}
