/*
 * Binds MessagesSyncMarker fields into Room's delete-or-update statement for messages_syncmarker,
 * keyed by channelId. kind selects both the SQL from createQuery and the branch of bindEntity,
 * which Room reaches through bind once per entity. The delete fills one placeholder and the update
 * fills four.
 */
package app.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import app.model.MessagesSyncMarker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SyncMarkerDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 selects the delete statement, any other value the update statement
    public final int kind;

    public SyncMarkerDeleteUpdateAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `messages_syncmarker` WHERE `channelId` = ?";
            default:
                return "UPDATE OR ABORT `messages_syncmarker` SET `channelId` = ?,`minLastSyncedUpdatedId` = ?,`maxLastSyncedUpdatedId` = ? WHERE `channelId` = ?";
        }
    }

    @Override // adapter.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(sqliteStatement, (MessagesSyncMarker) obj);
                return;
            default:
                bindEntity(sqliteStatement, (MessagesSyncMarker) obj);
                return;
        }
    }

    /**
     * In the update branch the two sync ids are bound with bindLong and have no null check. They
     * sit between the new channelId at position 1 and the WHERE channelId at position 4, which
     * repeats the same value. Example: channelId "c9", min 10 and max 42 bind ("c9", 10, 42,
     * "c9"). A null channelId binds NULL at both key positions.
     */
    public final void bindEntity(SupportSQLiteStatement sqliteStatement, MessagesSyncMarker messagesSyncMarker) {
        switch (this.kind) {
            case 0:
                String str = messagesSyncMarker.channelId;
                if (str == null) {
                    sqliteStatement.bindNull(1);
                    return;
                } else {
                    sqliteStatement.bindString(1, str);
                    return;
                }
            default:
                String str2 = messagesSyncMarker.channelId;
                if (str2 == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str2);
                }
                sqliteStatement.bindLong(2, messagesSyncMarker.minLastSyncedUpdatedId);
                sqliteStatement.bindLong(3, messagesSyncMarker.maxLastSyncedUpdatedId);
                String str3 = messagesSyncMarker.channelId;
                if (str3 == null) {
                    sqliteStatement.bindNull(4);
                    return;
                } else {
                    sqliteStatement.bindString(4, str3);
                    return;
                }
        }
    }
}
