package app.persistence.dao;

import app.room.statement.SharedStatement;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;

/**
 * Shared SQL statements for the page table in the in-memory database; callers bind parameters in
 * placeholder order.
 */
public final class PageStatement extends SharedStatement {
    public final int queryType;

    public PageStatement(CoyoMemoryDatabase coyoMemoryDatabase, int i) {
        this.queryType = i;
        super(coyoMemoryDatabase);
    }

    @Override
    public final String createQuery() {
        switch (this.queryType) {
            case 0:
                return "DELETE FROM page WHERE localType = ?";
            default:
                // Parameters are subscribed, userSubscriptionsCount, then id.
                return "UPDATE page SET subscribed = ?, userSubscriptionsCount = ?  WHERE id = ?";
        }
    }
}
