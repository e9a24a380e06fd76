/*
 * Supplies the SQL for a shared Room statement on the event table, picked by the variant given at
 * construction: 0 updates the status and attending count of the event with a given id, and any
 * other value deletes every event row.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class EventQuery extends SharedSQLiteStatement {

    public final int variant;

    public EventQuery(RoomDatabase coyoMemoryDatabase, int i) {
        super(coyoMemoryDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // Placeholders are bound in this order: status, attendingCount, then the event id.
                return "UPDATE event SET status = ?,attendingCount = ?  WHERE id= ?";
            default:
                return "DELETE FROM event";
        }
    }
}
