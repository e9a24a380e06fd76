package app.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.model.ChannelMemberItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of ChannelDao.channelMembers' query (LIMIT/OFFSET through Room's LimitOffsetDataSource,
 * invalidated by the tables it joins): each row, a channel and one of its contacts with their
 * columns named table_column, is read into a ChannelMemberItem.
 */
public final class ChannelMemberRowsSource extends LimitOffsetDataSource<ChannelMemberItem> {

    public ChannelMemberRowsSource(RoomDatabase database, SupportSQLiteQuery query) {
        super(database, query, false, "channel", "channel_contact", "contact");
    }

    @Override
    protected final List<ChannelMemberItem> convertRows(Cursor cursor) {
        List<ChannelMemberItem> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            rows.add(new ChannelMemberItem(ChannelRowsSource.channel(cursor), ChannelRowsSource.contact(cursor, "contact_")));
        }
        return rows;
    }
}
