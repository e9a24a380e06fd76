/*
 * Binds a TimeTrackingEntity to a delete or update statement on time_tracking, chosen by kind.
 * Kind 0 deletes by id; other kinds update id, startTime and endTime of the row with that id.
 */
package app.persistence.dao;

import app.model.TimeTrackingEntity;
import androidx.room.EntityDeletionOrUpdateAdapter;
import com.quaranix.messenger.android.io.persistence.CoyoDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TimeTrackingWriteAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public final void bindEntity(SupportSQLiteStatement sqliteStatement, TimeTrackingEntity timeTrackingEntity) {
        // All three fields are primitives bound with bindLong, so no NULL is ever written.
        switch (this.kind) {
            case 0:
                sqliteStatement.bindLong(1, timeTrackingEntity.id);
                return;
            default:
                sqliteStatement.bindLong(1, timeTrackingEntity.id);
                sqliteStatement.bindLong(2, timeTrackingEntity.startTime);
                sqliteStatement.bindLong(3, timeTrackingEntity.endTime);
                // The id goes at both 1 and 4, so the matched row keeps its key.
                sqliteStatement.bindLong(4, timeTrackingEntity.id);
                return;
        }
    }

    public TimeTrackingWriteAdapter(CoyoDatabase coyoDatabase, int kind) {
        super(coyoDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `time_tracking` WHERE `id` = ?";
            default:
                // Four placeholders, in the order bindEntity's default branch fills them. OR ABORT
                // stops the statement with an error on a constraint violation.
                return "UPDATE OR ABORT `time_tracking` SET `id` = ?,`startTime` = ?,`endTime` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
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
