package app.persistence.dao;

import app.database.converter.MoshiConverters;
import app.model.Channel2;
import app.stories.ui2.CommunityInsertAdapter;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import app.persistence.base.EntityDao;
import androidx.sqlite.db.SupportSQLiteQuery;
import channel.ChannelListItemModelRoom;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class ChannelDao extends EntityDao {
    public final RoomDatabase database;
    public final CommunityInsertAdapter insertAdapter;
    public final ChannelUpdateAdapter updateAdapter;
    public final ChannelStatement deleteAdapter;
    public final MoshiConverters converters = new MoshiConverters();
    public final ChannelStatement clearAdapter;

    public ChannelDao(final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new CommunityInsertAdapter(this, roomDatabase, 14);
        new ChannelUpdateAdapter(this, roomDatabase, 0);
        this.updateAdapter = new ChannelUpdateAdapter(this, roomDatabase, 1);
        this.deleteAdapter = new ChannelStatement(roomDatabase, 0);
        this.clearAdapter = new ChannelStatement(roomDatabase, 1);
        new ChannelStatement(roomDatabase, 2);
    }

    public static MoshiConverters getConverters(final ChannelDao channelDao) {
        return channelDao.converters;
    }

    @Override
    public final long insert(final Object o) {
        final Channel2 channel2 = (Channel2) o;
        final RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            final long andReturnId = this.insertAdapter.insertAndReturnId(channel2);
            database.setTransactionSuccessful();
            return andReturnId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final List insertAll(final List list) {
        final RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            final List andReturnIdsList = this.insertAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return andReturnIdsList;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void update(final Object o) {
        final Channel2 channel2 = (Channel2) o;
        final RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            this.updateAdapter.handle(channel2);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateAll(final ArrayList list) {
        final RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Object upsert(final Object o) {
        final Channel2 channel2 = (Channel2) o;
        final RoomDatabase database = this.database;
        database.beginTransaction();
        try {
            super.upsert(channel2);
            database.setTransactionSuccessful();
            return channel2;
        } finally {
            database.endTransaction();
        }
    }

    public final Observable observeChannel(final String s) {
        final TreeMap treeMap = RoomSQLiteQuery.queryPool;
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM channel WHERE id = ? LIMIT 1", 1);
        if (s == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, s);
        }
        return RxRoom.createObservable(this.database, new String[]{"channel"}, new ChannelQueryCallable(this, acquire, 3));
    }

    /**
     * The channel list: the rows of the given query (ChannelListViewModel's join of a channel with
     * its member, last message and its sender, the user's unread count and the pin), paged.
     */
    public final DataSource.Factory<Integer, ChannelListItemModelRoom> item(final SupportSQLiteQuery query) {
        return new DataSource.Factory<Integer, ChannelListItemModelRoom>() {
            @Override
            public DataSource<Integer, ChannelListItemModelRoom> create() {
                return new ChannelRowsSource(database, query);
            }
        };
    }
}
