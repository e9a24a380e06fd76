package app.persistence.dao;

import app.database.converter.MoshiConverters;
import app.model.Channel2;
import app.model.ChannelMemberItem;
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

    public final Observable<Channel2> observeChannel(final String s) {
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
        return (DataSource.Factory) new app.paging.BookmarkOwner(this, database, query, 1,
                "channel", "channel_contact", "message", "unread_message_count", "contact", "channel_pin");
    }

    /**
     * A channel's members, paged, by name (the query ChannelDetailsLambda builds the member list
     * from): inactive contacts and inactive or deleted memberships are left out except in SINGLE
     * channels.
     */
    public final DataSource.Factory<Integer, ChannelMemberItem> channelMembers(final String channelId) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT channel.id AS channel_id,channel.type AS channel_type,channel.name AS channel_name,channel.updated AS channel_updated,channel.updatedId AS channel_updatedId,channel.message AS channel_message,channel.admins AS channel_admins,channel.deleted AS channel_deleted, channel.muted AS channel_muted, contact.id AS contact_id, contact.updatedId AS contact_updatedId, contact.firstName AS contact_firstName, contact.lastName AS contact_lastName, contact.displayName AS contact_displayName, contact.active AS contact_active, contact.follow AS contact_follow, contact.email AS contact_email, contact.status AS contact_status, contact.company AS contact_company, contact.jobTitle AS contact_jobTitle, contact.department AS contact_department, contact.mobile AS contact_mobile, contact.phone AS contact_phone, contact.location AS contact_location, contact.website AS contact_website, contact.languages AS contact_languages, contact.homeTown AS contact_homeTown, contact.skype AS contact_skype, contact.xing AS contact_xing, contact.linkedin AS contact_linkedin, contact.twitter AS contact_twitter, contact.facebook AS contact_facebook, contact.office AS contact_office, contact.education AS contact_education, contact.interests AS contact_interests, contact.projects AS contact_projects, contact.expertise AS contact_expertise, contact.about AS contact_about, contact.displayNameInitials AS contact_displayNameInitials, contact.color AS contact_color, contact.avatar AS contact_avatar, contact.birthday AS contact_birthday, contact.externalWorkspaceMember AS contact_externalWorkspaceMember, contact.slug AS contact_slug, contact.interactions AS contact_interactions, contact.customProperties AS contact_customProperties, contact.cover AS contact_cover, contact.room AS contact_room, contact.haiiloPronouns AS contact_haiiloPronouns, contact.hasMessagingPermission AS contact_hasMessagingPermission  FROM channel INNER JOIN channel_contact ON channel.id = channel_contact.channelId INNER JOIN contact ON channel_contact.contactId = contact.id WHERE channel.id = ? AND (contact.active = 1 OR channel.type = 'SINGLE') AND (channel_contact.active = 1 AND channel_contact.deleted = 0 OR channel.type = 'SINGLE') ORDER BY contact.displayName COLLATE NOCASE ASC", 1);
        if (channelId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, channelId);
        }
        return (DataSource.Factory) new app.paging.BookmarkOwner(this, database, acquire, 2, "channel", "channel_contact", "contact");
    }

    /**
     * Removes a channel by its id: the row stays, marked deleted (deleteAdapter's statement), so the
     * channel list no longer shows it. Runs off the main thread.
     */
    public final void removeChannel(final String channelId) {
        final RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteAdapter.acquire();
        if (channelId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, channelId);
        }
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            this.deleteAdapter.release(statement);
        }
    }
}
