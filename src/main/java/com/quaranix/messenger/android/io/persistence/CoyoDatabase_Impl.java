/*
 * Room database implementation that builds the SQLite open helper, registers the tables Room
 * watches for changes, wipes all of them in one transaction, and hands out DAO objects. Each DAO
 * getter creates its DAO on first use, passing this database to the constructor, and caches it in
 * a volatile field guarded by a lock on this instance. clearAllTables must run off the main thread
 * on a database that can be opened for writing. The set of tables it deletes from is the same set
 * given to the invalidation tracker.
 */
package com.quaranix.messenger.android.io.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.persistence.dao.AbstractArticleDao;
import app.persistence.dao.AbstractQueryDao;
import app.persistence.dao.AnalyticsEventDaoImpl;
import app.persistence.dao.AppResponseDao;
import app.persistence.dao.AttachmentDao;
import app.persistence.dao.ChannelDao;
import app.persistence.dao.ChannelPinDao;
import app.persistence.dao.CommentDao;
import app.persistence.dao.CommunityDao;
import app.persistence.dao.ContactDao;
import app.persistence.dao.CustomTranslationDao;
import app.persistence.dao.EventDao;
import app.persistence.dao.FeedItemDao;
import app.persistence.dao.MessageDao;
import app.persistence.dao.MessageSyncMarkerDao;
import app.persistence.dao.NewsRecordDao;
import app.persistence.dao.PendingChangeDao;
import app.persistence.dao.SyncEntityDao;
import app.persistence.dao.UnreadMessageCountDao;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class CoyoDatabase_Impl extends CoyoDatabase {
    /**
     * Each volatile field below caches one DAO that its getter builds on first use. Being volatile
     * lets the getters read the field without the lock and still see either null or a fully
     * constructed object.
     */
    public volatile NewsRecordDao newsRecordDao;
    public volatile AnalyticsEventDaoImpl analyticsEventDao;
    public volatile CustomTranslationDao customTranslationDao;
    public volatile MessageSyncMarkerDao messageSyncMarkerDao;
    public volatile AppResponseDao appResponseDao;
    public volatile ChannelPinDao channelPinDao;
    public volatile ChannelDao channelDao;
    public volatile SyncEntityDao syncEntityDao;
    public volatile ContactDao contactDao;
    public volatile PendingChangeDao pendingChangeDao;
    public volatile UnreadMessageCountDao unreadMessageCountDao;
    public volatile MessageDao messageDao;
    public volatile CommentDao commentDao;
    public volatile FeedItemDao feedItemDao;
    public volatile EventDao eventDao;
    /**
     * Set and read by queryDao(), which returns it under the AbstractQueryDao type.
     */
    public volatile AttachmentDao attachmentDao;
    public volatile CommunityDao communityDao;

    /**
     * Wraps RoomOpenHelper around the schema delegate and gives it to the configured factory as
     * the SQLite callback, so creating, upgrading and opening the file named by config.name all go
     * through Room. When the file opens, RoomOpenHelper checks the stored schema hash against the
     * strings passed here, so a database whose schema differs from this code is rejected.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new SchemaDelegate(this, 39, 1), "a3a0881bc808257028787df7b4b3b15f", "b7b2f0ab22171d2d975af6af6a874a9d");
        SupportSQLiteOpenHelper.Configuration.Builder configBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        configBuilder.name(config.name);
        configBuilder.callback(openHelperCallback);
        SupportSQLiteOpenHelper.Configuration sqliteConfigBuild = configBuilder.build();
        return config.sqliteOpenHelperFactory.create(sqliteConfigBuild);
    }

    /**
     * Lists the tables whose writes Room tracks, so that observers of queries on them are
     * notified. The two empty maps mean no shadow tables and no views are registered. A table left
     * out of this list would not trigger refreshes of the queries that read it.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "attachment", "attachment_upload", "attachment_download", "channel", "channel_contact", "channel_draft", "channel_pin", "contact", "file_upload", "messages_syncmarker", "message", "message_attachment", "newColleagues", "send_channel_read", "unread_message_count", "time_tracking", "analytics_data", "custom_translations");
    }

    /**
     * Deletes every row of every tracked table, then compacts the file. assertNotMainThread checks
     * the calling thread before any database work starts.
     */
    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase databaseWritableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Foreign-key checks are deferred to commit, so constraints are checked once all the
            // DELETE statements below have run rather than after each one; their order therefore
            // cannot fail a constraint midway.
            databaseWritableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            databaseWritableDatabase.execSQL("DELETE FROM `attachment`");
            databaseWritableDatabase.execSQL("DELETE FROM `attachment_upload`");
            databaseWritableDatabase.execSQL("DELETE FROM `attachment_download`");
            databaseWritableDatabase.execSQL("DELETE FROM `channel_contact`");
            databaseWritableDatabase.execSQL("DELETE FROM `channel_draft`");
            databaseWritableDatabase.execSQL("DELETE FROM `unread_message_count`");
            databaseWritableDatabase.execSQL("DELETE FROM `channel`");
            databaseWritableDatabase.execSQL("DELETE FROM `channel_pin`");
            databaseWritableDatabase.execSQL("DELETE FROM `contact`");
            databaseWritableDatabase.execSQL("DELETE FROM `file_upload`");
            databaseWritableDatabase.execSQL("DELETE FROM `messages_syncmarker`");
            databaseWritableDatabase.execSQL("DELETE FROM `message`");
            databaseWritableDatabase.execSQL("DELETE FROM `message_attachment`");
            databaseWritableDatabase.execSQL("DELETE FROM `newColleagues`");
            databaseWritableDatabase.execSQL("DELETE FROM `send_channel_read`");
            databaseWritableDatabase.execSQL("DELETE FROM `time_tracking`");
            databaseWritableDatabase.execSQL("DELETE FROM `analytics_data`");
            databaseWritableDatabase.execSQL("DELETE FROM `custom_translations`");
            // Without this mark, endTransaction rolls back and leaves every row in place; with it,
            // all the deletes commit together.
            setTransactionSuccessful();
        } finally {
            // Runs in the finally block, so a failed DELETE still closes the transaction opened
            // above.
            endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main database file before
            // compaction. The returned cursor is closed at once because only the side effect is
            // wanted.
            databaseWritableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If this method was called within an
            // outer transaction that endTransaction did not finish, the rows are cleared but
            // compaction is skipped.
            if (!databaseWritableDatabase.inTransaction()) {
                databaseWritableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each listed DAO class to the type converters it requires. Every list is empty, so Room
     * has no required converters to check or supply for these classes.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(MessageSyncMarkerDao.class, Collections.emptyList());
        map.put(AppResponseDao.class, Collections.emptyList());
        map.put(ChannelPinDao.class, Collections.emptyList());
        map.put(ChannelDao.class, Collections.emptyList());
        map.put(SyncEntityDao.class, Collections.emptyList());
        map.put(ContactDao.class, Collections.emptyList());
        map.put(PendingChangeDao.class, Collections.emptyList());
        map.put(UnreadMessageCountDao.class, Collections.emptyList());
        map.put(MessageDao.class, Collections.emptyList());
        map.put(CommentDao.class, Collections.emptyList());
        map.put(FeedItemDao.class, Collections.emptyList());
        map.put(AbstractArticleDao.class, Collections.emptyList());
        map.put(EventDao.class, Collections.emptyList());
        map.put(AbstractQueryDao.class, Collections.emptyList());
        map.put(CommunityDao.class, Collections.emptyList());
        map.put(NewsRecordDao.class, Collections.emptyList());
        map.put(AnalyticsEventDaoImpl.class, Collections.emptyList());
        map.put(CustomTranslationDao.class, Collections.emptyList());
        return map;
    }

    /**
     * A new empty set is returned on each call, so this schema declares no auto-migration specs.
     */
    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Returns a new empty list, so Room applies no generated auto-migrations to this database.
     */
    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    /**
     * Double-checked lazy creation: if the field is already set, it is returned without locking;
     * otherwise the lock on this database is taken and the field is checked again. Trace: the
     * first call finds null, builds NewsRecordDao(this), stores it and returns it. A second thread
     * that waited on the lock then finds the field set and returns the same object instead of
     * building another. Each getter below follows this pattern.
     */
    @Override
    public final NewsRecordDao newsRecordDao() {
        NewsRecordDao newsRecordDao;
        if (this.newsRecordDao != null) {
            return this.newsRecordDao;
        }
        synchronized (this) {
            if (this.newsRecordDao == null) {
                this.newsRecordDao = new NewsRecordDao(this);
            }
            // The field is read into a local inside the lock, so the method returns exactly the
            // instance this block checked or created.
            newsRecordDao = this.newsRecordDao;
        }
        return newsRecordDao;
    }

    /**
     * Same lock-guarded lazy creation: the unread-count DAO is built on the first call and reused
     * afterwards.
     */
    @Override
    public final UnreadMessageCountDao unreadMessageCountDao() {
        UnreadMessageCountDao unreadMessageCountDao;
        if (this.unreadMessageCountDao != null) {
            return this.unreadMessageCountDao;
        }
        synchronized (this) {
            if (this.unreadMessageCountDao == null) {
                this.unreadMessageCountDao = new UnreadMessageCountDao(this);
            }
            unreadMessageCountDao = this.unreadMessageCountDao;
        }
        return unreadMessageCountDao;
    }

    /**
     * Returns the cached ChannelDao, creating it under the lock on the first call.
     */
    @Override
    public final ChannelDao channelDao() {
        ChannelDao channelDao;
        if (this.channelDao != null) {
            return this.channelDao;
        }
        synchronized (this) {
            if (this.channelDao == null) {
                this.channelDao = new ChannelDao(this);
            }
            channelDao = this.channelDao;
        }
        return channelDao;
    }

    /**
     * Returns the cached FeedItemDao, creating it under the lock on the first call.
     */
    @Override
    public final FeedItemDao feedItemDao() {
        FeedItemDao feedItemDao;
        if (this.feedItemDao != null) {
            return this.feedItemDao;
        }
        synchronized (this) {
            if (this.feedItemDao == null) {
                this.feedItemDao = new FeedItemDao(this);
            }
            feedItemDao = this.feedItemDao;
        }
        return feedItemDao;
    }

    /**
     * Declared to return AbstractQueryDao, but it builds an AttachmentDao and caches it in the
     * attachmentDao field, so callers get that concrete object through the abstract type.
     */
    @Override
    public final AbstractQueryDao queryDao() {
        AttachmentDao attachmentDao;
        if (this.attachmentDao != null) {
            return this.attachmentDao;
        }
        synchronized (this) {
            if (this.attachmentDao == null) {
                this.attachmentDao = new AttachmentDao(this);
            }
            attachmentDao = this.attachmentDao;
        }
        return attachmentDao;
    }

    /**
     * Returns the cached MessageSyncMarkerDao, created under the lock when first requested.
     */
    @Override
    public final MessageSyncMarkerDao messageSyncMarkerDao() {
        MessageSyncMarkerDao messageSyncMarkerDao;
        if (this.messageSyncMarkerDao != null) {
            return this.messageSyncMarkerDao;
        }
        synchronized (this) {
            if (this.messageSyncMarkerDao == null) {
                this.messageSyncMarkerDao = new MessageSyncMarkerDao(this);
            }
            messageSyncMarkerDao = this.messageSyncMarkerDao;
        }
        return messageSyncMarkerDao;
    }

    /**
     * Returns the cached AppResponseDao, creating it once with this database as its constructor
     * argument.
     */
    @Override
    public final AppResponseDao appResponseDao() {
        AppResponseDao appResponseDao;
        if (this.appResponseDao != null) {
            return this.appResponseDao;
        }
        synchronized (this) {
            if (this.appResponseDao == null) {
                this.appResponseDao = new AppResponseDao(this);
            }
            appResponseDao = this.appResponseDao;
        }
        return appResponseDao;
    }

    /**
     * Returns the cached ContactDao; the second null check inside the lock stops concurrent first
     * calls from building two instances.
     */
    @Override
    public final ContactDao contactDao() {
        ContactDao contactDao;
        if (this.contactDao != null) {
            return this.contactDao;
        }
        synchronized (this) {
            if (this.contactDao == null) {
                this.contactDao = new ContactDao(this);
            }
            contactDao = this.contactDao;
        }
        return contactDao;
    }

    /**
     * Returns the cached EventDao, creating it under the lock on the first call.
     */
    @Override
    public final EventDao eventDao() {
        EventDao eventDao;
        if (this.eventDao != null) {
            return this.eventDao;
        }
        synchronized (this) {
            if (this.eventDao == null) {
                this.eventDao = new EventDao(this);
            }
            eventDao = this.eventDao;
        }
        return eventDao;
    }

    /**
     * Returns the cached MessageDao, created on demand and reused once the field is set.
     */
    @Override
    public final MessageDao messageDao() {
        MessageDao messageDao;
        if (this.messageDao != null) {
            return this.messageDao;
        }
        synchronized (this) {
            if (this.messageDao == null) {
                this.messageDao = new MessageDao(this);
            }
            messageDao = this.messageDao;
        }
        return messageDao;
    }

    /**
     * Returns the cached CustomTranslationDao, created lazily under the lock on this database.
     */
    @Override
    public final CustomTranslationDao customTranslationDao() {
        CustomTranslationDao customTranslationDao;
        if (this.customTranslationDao != null) {
            return this.customTranslationDao;
        }
        synchronized (this) {
            if (this.customTranslationDao == null) {
                this.customTranslationDao = new CustomTranslationDao(this);
            }
            customTranslationDao = this.customTranslationDao;
        }
        return customTranslationDao;
    }

    /**
     * Returns the cached AnalyticsEventDaoImpl; the getter returns the concrete implementation
     * type directly.
     */
    @Override
    public final AnalyticsEventDaoImpl analyticsEventDao() {
        AnalyticsEventDaoImpl analyticsEventDaoImpl;
        if (this.analyticsEventDao != null) {
            return this.analyticsEventDao;
        }
        synchronized (this) {
            if (this.analyticsEventDao == null) {
                this.analyticsEventDao = new AnalyticsEventDaoImpl(this);
            }
            analyticsEventDaoImpl = this.analyticsEventDao;
        }
        return analyticsEventDaoImpl;
    }

    /**
     * Returns the cached CommentDao, creating it under the lock on the first call.
     */
    @Override
    public final CommentDao commentDao() {
        CommentDao commentDao;
        if (this.commentDao != null) {
            return this.commentDao;
        }
        synchronized (this) {
            if (this.commentDao == null) {
                this.commentDao = new CommentDao(this);
            }
            commentDao = this.commentDao;
        }
        return commentDao;
    }

    /**
     * Returns the cached ChannelPinDao, creating it under the lock on the first call.
     */
    @Override
    public final ChannelPinDao channelPinDao() {
        ChannelPinDao channelPinDao;
        if (this.channelPinDao != null) {
            return this.channelPinDao;
        }
        synchronized (this) {
            if (this.channelPinDao == null) {
                this.channelPinDao = new ChannelPinDao(this);
            }
            channelPinDao = this.channelPinDao;
        }
        return channelPinDao;
    }

    /**
     * Returns the cached SyncEntityDao, created once with this database and returned on later
     * calls without locking.
     */
    @Override
    public final SyncEntityDao syncEntityDao() {
        SyncEntityDao syncEntityDao;
        if (this.syncEntityDao != null) {
            return this.syncEntityDao;
        }
        synchronized (this) {
            if (this.syncEntityDao == null) {
                this.syncEntityDao = new SyncEntityDao(this);
            }
            syncEntityDao = this.syncEntityDao;
        }
        return syncEntityDao;
    }

    /**
     * Returns the cached CommunityDao, creating it under the lock on the first call.
     */
    @Override
    public final CommunityDao communityDao() {
        CommunityDao communityDao;
        if (this.communityDao != null) {
            return this.communityDao;
        }
        synchronized (this) {
            if (this.communityDao == null) {
                this.communityDao = new CommunityDao(this);
            }
            communityDao = this.communityDao;
        }
        return communityDao;
    }

    /**
     * Last lazily built DAO: like the others, it is constructed with this database and returned
     * from the field once set.
     */
    @Override
    public final PendingChangeDao pendingChangeDao() {
        PendingChangeDao pendingChangeDao;
        if (this.pendingChangeDao != null) {
            return this.pendingChangeDao;
        }
        synchronized (this) {
            if (this.pendingChangeDao == null) {
                this.pendingChangeDao = new PendingChangeDao(this);
            }
            pendingChangeDao = this.pendingChangeDao;
        }
        return pendingChangeDao;
    }
}
