package app.persistence.dao;

import app.database.converter.MoshiConverters;
import app.model.Channel2;
import app.stories.ui2.CommunityInsertAdapter;
import b8.e0_2;
import b8.j0_2;
import b8.o0_2;
import base.EntityDao;
import mi.l_2;
import so.b0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class ChannelDao extends EntityDao {
    public final e0_2 database;
    public final CommunityInsertAdapter insertAdapter;
    public final ChannelUpdateAdapter updateAdapter;
    public final ChannelStatement deleteAdapter;
    public final MoshiConverters converters = new MoshiConverters();
    public final ChannelStatement clearAdapter;

    public ChannelDao(final e0_2 roomDatabase) {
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
    public final long insertAndReturnId(final Object o) {
        final Channel2 channel2 = (Channel2) o;
        final e0_2 database = this.database;
        database.b();
        database.c();
        try {
            final long andReturnId = this.insertAdapter.k(channel2);
            database.r();
            return andReturnId;
        } finally {
            database.m();
        }
    }

    @Override
    public final List insertAndReturnIdsList(final List list) {
        final e0_2 database = this.database;
        database.b();
        database.c();
        try {
            final List andReturnIdsList = this.insertAdapter.l(list);
            database.r();
            return andReturnIdsList;
        } finally {
            database.m();
        }
    }

    @Override
    public final void update(final Object o) {
        final Channel2 channel2 = (Channel2) o;
        final e0_2 database = this.database;
        database.b();
        database.c();
        try {
            this.updateAdapter.h(channel2);
            database.r();
        } finally {
            database.m();
        }
    }

    @Override
    public final void updateList(final ArrayList list) {
        final e0_2 database = this.database;
        database.b();
        database.c();
        try {
            this.updateAdapter.i(list);
            database.r();
        } finally {
            database.m();
        }
    }

    @Override
    public final Object upsert(final Object o) {
        final Channel2 channel2 = (Channel2) o;
        final e0_2 database = this.database;
        database.c();
        try {
            super.upsert(channel2);
            database.r();
            return channel2;
        } finally {
            database.m();
        }
    }

    public final b0_2 observeChannel(final String s) {
        final TreeMap treeMap = j0_2.p0;
        final j0_2 acquire = l_2.I(1, "SELECT * FROM channel WHERE id = ? LIMIT 1");
        if (s == null) {
            acquire.B(1);
        } else {
            acquire.t(1, s);
        }
        return o0_2.a(this.database, new String[]{"channel"}, new ChannelQueryCallable(this, acquire, 3));
    }
}
