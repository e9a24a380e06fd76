/*
 * Room delete-or-update adapter for the attachment_download table; the variant number given at
 * construction picks its SQL.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentDownloadStatement extends EntityDeletionOrUpdateAdapter {
    /**
     * 0 selects the delete statement; any other value selects the update.
     */
    public final int variant;

    public AttachmentDownloadStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `attachment_download` WHERE `id` = ?";
            // UPDATE OR ABORT makes a constraint conflict, such as a new id colliding with an
            // existing row, abort this statement and raise an error.
            default:
                return "UPDATE OR ABORT `attachment_download` SET `id` = ?,`downloadId` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNull(entity);
                switch (variant) {
                    case 0:
                        throw null;
                    default:
                        throw null;
                }
            default:
                Intrinsics.checkNotNull(entity);
                switch (variant) {
                    case 0:
                        throw null;
                    default:
                        throw null;
                }
        }
    }
}
