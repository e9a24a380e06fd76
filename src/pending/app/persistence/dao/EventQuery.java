package app.persistence.dao;

import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import k.d_2;

/**
 * Variant 0 sets an event's status and attendingCount by id. Any other value deletes every row of
 * event.
 */
public final class EventQuery extends d_2 {

    public final int variant;

    public EventQuery(CoyoMemoryDatabase coyoMemoryDatabase, int i) {
        super(coyoMemoryDatabase);
        this.variant = i;
    }

    @Override
    public final String d() {
        switch (this.variant) {
            case 0:
                return "UPDATE event SET status = ?,attendingCount = ?  WHERE id= ?";
            default:
                return "DELETE FROM event";
        }
    }
}
