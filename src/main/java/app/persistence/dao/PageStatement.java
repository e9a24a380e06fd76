/*
 * Holds two reusable SQL statements on the page table, picked by queryType: 0 deletes pages of one
 * localType; any other value sets subscribed and userSubscriptionsCount for one id.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PageStatement extends SharedSQLiteStatement {
    public final int queryType;

    public PageStatement(RoomDatabase coyoMemoryDatabase, int i) {
        super(coyoMemoryDatabase);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        switch (this.queryType) {
            case 0:
                return "DELETE FROM page WHERE localType = ?";
            default:
                // Callers bind three values here in the order subscribed, count, id.
                return "UPDATE page SET subscribed = ?, userSubscriptionsCount = ?  WHERE id = ?";
        }
    }
}
