package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Mode 0 soft-deletes a channel, mode 1 updates its message and time, and any other mode deletes
 * every channel.
 */
public final class ChannelStatement extends SharedSQLiteStatement {
    // selects which channel statement is built
    public final int mode;

    public ChannelStatement(RoomDatabase roomDatabase, int i15) {
        super(roomDatabase);
        this.mode = i15;
    }

    @Override // app.statement.SharedStatement
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "UPDATE channel SET deleted = 1 WHERE channel.id = ?";
            case 1:
                return "UPDATE channel SET message=?, updated=? WHERE channel.id=?";
            default:
                // No WHERE clause: this clears the entire channel table.
                return "DELETE FROM channel";
        }
    }
}
