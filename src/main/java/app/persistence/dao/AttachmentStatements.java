package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Statements of the attachment table that AttachmentDao builds by kind; kind 3 stores the server's
 * id and download address of an uploaded attachment,
 * kind 4 the current download address of an externally stored one.
 */
public final class AttachmentStatements extends SharedSQLiteStatement {
    public final int kind;

    public AttachmentStatements(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE attachment SET localUri = NULL WHERE id = ?";
            case 3:
                return "UPDATE attachment SET serverId = ?, downloadUrl = ? WHERE id = ?";
            case 4:
                return "UPDATE attachment SET downloadUrl = ? WHERE id = ?";
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
