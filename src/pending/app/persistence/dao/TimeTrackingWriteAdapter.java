package app.persistence.dao;

import app.model.TimeTrackingEntity;
import av.a_2;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import h8.h_2;

/**
 * Kind 0 deletes a time-tracking row by id; other kinds rewrite id, startTime and endTime keyed by
 * the same id.
 */
public final class TimeTrackingWriteAdapter extends a_2 {
    public final int kind;

    public final void bindEntity(h_2 sqliteStatement, TimeTrackingEntity timeTrackingEntity) {
        switch (this.kind) {
            case 0:
                sqliteStatement.W(1, timeTrackingEntity.id);
                return;
            default:
                sqliteStatement.W(1, timeTrackingEntity.id);
                sqliteStatement.W(2, timeTrackingEntity.startTime);
                sqliteStatement.W(3, timeTrackingEntity.endTime);
                // Slot 4 is the WHERE id, bound from the same field as slot 1, so the row keeps
                // its id.
                sqliteStatement.W(4, timeTrackingEntity.id);
                return;
        }
    }

    public TimeTrackingWriteAdapter(CoyoDatabase coyoDatabase, int kind) {
        super(coyoDatabase, 0);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `time_tracking` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `time_tracking` SET `id` = ?,`startTime` = ?,`endTime` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void g(h_2 statement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (TimeTrackingEntity) obj);
                return;
            default:
                bindEntity(statement, (TimeTrackingEntity) obj);
                return;
        }
    }
}
