/*
 * Binds ChannelPinned fields into Room's delete-or-update statement for channel_pin, with kind
 * choosing both the SQL that createQuery returns and the placeholders that bindEntity fills. Room
 * compiles the statement from createQuery and calls bind once per entity, so both methods must
 * agree on the placeholder count: one for the delete and three for the update.
 */
package app.persistence.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import app.model.ChannelPinned;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChannelPinDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 selects the delete statement, any other value the update statement
    public final int kind;

    public ChannelPinDeleteUpdateAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `channel_pin` WHERE `channelId` = ?";
            default:
                return "UPDATE OR ABORT `channel_pin` SET `channelId` = ?,`pinned` = ? WHERE `channelId` = ?";
        }
    }

    @Override // adapter.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        switch (this.kind) {
            case 0:
                bindEntity(sqliteStatement, (ChannelPinned) obj);
                return;
            default:
                bindEntity(sqliteStatement, (ChannelPinned) obj);
                return;
        }
    }

    /**
     * Kind 0 fills only the WHERE key. The update fills SET channelId and pinned, then the WHERE
     * channelId with the same value, so the key is rewritten to itself. Example: channelId "c1"
     * with pinned 1 binds ("c1", 1, "c1"); a null channelId binds NULL at positions 1 and 3.
     */
    public final void bindEntity(SupportSQLiteStatement sqliteStatement, ChannelPinned channelPinned) {
        switch (this.kind) {
            case 0:
                String str = channelPinned.channelId;
                if (str == null) {
                    sqliteStatement.bindNull(1);
                    return;
                } else {
                    sqliteStatement.bindString(1, str);
                    return;
                }
            default:
                String str2 = channelPinned.channelId;
                if (str2 == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str2);
                }
                sqliteStatement.bindLong(2, channelPinned.pinned);
                String str3 = channelPinned.channelId;
                if (str3 == null) {
                    sqliteStatement.bindNull(3);
                    return;
                } else {
                    sqliteStatement.bindString(3, str3);
                    return;
                }
        }
    }
}
