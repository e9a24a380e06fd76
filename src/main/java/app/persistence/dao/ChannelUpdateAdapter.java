package app.persistence.dao;

import app.database.converter.MoshiConverters;
import app.model.Channel2;
import com.quaranix.messenger.android.io.persistence.data.ChannelType;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Mode 0 deletes a channel by id; any other mode updates all channel columns and keys the WHERE on
 * the same id.
 */
public final class ChannelUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // selects which statement this adapter builds and binds
    public final int mode;
    public final ChannelDao owner;

    public ChannelUpdateAdapter(ChannelDao channelDao, RoomDatabase roomDatabase, int i15) {
        super(roomDatabase);
        this.mode = i15;
        this.owner = channelDao;
    }

    @Override // app.adapter.EntityAdapter
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                return "DELETE FROM `channel` WHERE `id` = ?";
            default:
                // Ten placeholders: nine SET columns, then the id at index 10.
                return "UPDATE OR ABORT `channel` SET `id` = ?,`type` = ?,`name` = ?,`updated` = ?,`updatedId` = ?,`message` = ?,`admins` = ?,`deleted` = ?,`muted` = ? WHERE `id` = ?";
        }
    }

    @Override // app.adapter.EntityAdapter
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        switch (this.mode) {
            case 0:
                bindEntity(sqliteStatement, (Channel2) obj);
                return;
            default:
                bindEntity(sqliteStatement, (Channel2) obj);
                return;
        }
    }

    /**
     * Mode 0 binds just the id; otherwise all update parameters are bound in column order.
     */
    public final void bindEntity(SupportSQLiteStatement sqliteStatement, Channel2 channel2) {
        switch (this.mode) {
            case 0:
                String str = channel2.id;
                if (str == null) {
                    sqliteStatement.bindNull(1);
                    return;
                } else {
                    sqliteStatement.bindString(1, str);
                    return;
                }
            default:
                String str2 = channel2.id;
                if (str2 == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, str2);
                }
                ChannelDao channelDao = this.owner;
                channelDao.converters.getClass();
                ChannelType channelType = channel2.type;
                // Type is stored by enum name, so renaming a constant changes the stored text; a
                // null type becomes NULL.
                String strName = channelType != null ? channelType.name() : null;
                if (strName == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, strName);
                }
                String str3 = channel2.name;
                if (str3 == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, str3);
                }
                Long l15 = channel2.updated;
                if (l15 == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindLong(4, l15.longValue());
                }
                sqliteStatement.bindLong(5, channel2.updatedId);
                String str4 = channel2.message;
                if (str4 == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, str4);
                }
                channelDao.converters.getClass();
                // Admins are stored as one comma-joined string; NULL is written when the join
                // yields null.
                String strJoinWithComma = MoshiConverters.joinWithComma(channel2.admins);
                if (strJoinWithComma == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, strJoinWithComma);
                }
                Boolean bool = channel2.deleted;
                // Nullable Boolean maps to 1, 0 or NULL, keeping "unknown" distinct from false;
                // muted below uses the same mapping.
                Integer numValueOf = bool != null ? Integer.valueOf(bool.booleanValue() ? 1 : 0) : null;
                if (numValueOf == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindLong(8, numValueOf.intValue());
                }
                Boolean bool2 = channel2.muted;
                Integer numValueOf2 = bool2 != null ? Integer.valueOf(bool2.booleanValue() ? 1 : 0) : null;
                if (numValueOf2 == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindLong(9, numValueOf2.intValue());
                }
                // The id is bound again as the WHERE key at index 10.
                String str5 = channel2.id;
                if (str5 == null) {
                    sqliteStatement.bindNull(10);
                    return;
                } else {
                    sqliteStatement.bindString(10, str5);
                    return;
                }
        }
    }
}
