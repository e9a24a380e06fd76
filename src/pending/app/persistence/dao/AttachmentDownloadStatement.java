package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import unnamed.BuilderHelper;

/**
 * Supplies SQL for the attachment_download table. Variant 0 deletes a row by id; any other variant
 * updates id and downloadId of the row matched by id.
 */
public final class AttachmentDownloadStatement extends av.a_2 {
    public final int variant;

    public AttachmentDownloadStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase, 0);
        this.variant = i;
    }

    @Override
    public final String d() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `attachment_download` WHERE `id` = ?";
            default:
                // Binding order is the new id, then downloadId, then the current id for WHERE. OR
                // ABORT undoes only this statement on a constraint violation.
                return "UPDATE OR ABORT `attachment_download` SET `id` = ?,`downloadId` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void g(SupportSQLiteStatement statement, Object entity) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                BuilderHelper.checkEntity(entity);
                switch (variant) {
                    case 0:
                        throw null;
                    default:
                        throw null;
                }
            default:
                BuilderHelper.checkEntity(entity);
                switch (variant) {
                    case 0:
                        throw null;
                    default:
                        throw null;
                }
        }
    }
}
