/*
 * Room database implementation for a second schema. It builds the SQLite open helper, registers
 * the tables Room watches, empties them all in one transaction, and lazily hands out its DAOs and
 * repositories. Each getter builds its object once, with this database as the constructor
 * argument, and caches it in a volatile field; a lock on this instance makes concurrent first
 * calls share one object. clearAllTables deletes from the same tables, in the same order, that the
 * invalidation tracker observes, so adding a table means updating both lists.
 */
package com.quaranix.messenger.android.io.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.persistence.dao.AbstractEntityDao;
import app.persistence.dao.BaseDao;
import app.persistence.dao.ChannelDao2;
import app.persistence.dao.CommentDao2;
import app.contact.sync.CommentRepository;
import app.persistence.dao.CommunityDao2;
import app.persistence.dao.AttachmentDao2;
import app.persistence.dao.EventDaoImpl;
import app.persistence.dao.EventRemoteKeysDaoImpl;
import app.persistence.dao.FileDetailsDao;
import app.persistence.dao.HomepageDao;
import app.persistence.dao.MemoryEntityDao;
import app.persistence.dao.MessageDaoImpl;
import app.persistence.dao.NewsDao;
import app.persistence.dao.NewsSourceDao;
import app.persistence.dao.PageDao;
import app.persistence.dao.PendingItemDao;
import app.persistence.dao.PersistedEntityDao;
import app.persistence.dao.PollAnswerDao;
import app.persistence.dao.ProfileDao;
import app.persistence.dao.SavedBookmarkDao;
import app.persistence.dao.TimelineDao;
import app.persistence.dao.TimelineItemDao;
import app.persistence.dao.VideoPreviewDaoImpl;
import app.persistence.dao.WikiArticleDao;
import app.persistence.dao.WikiArticleWidgetDao;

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



import app.persistence.dao.PageAppDao;
import app.contact.sync.TimelineRepository;

public final class CoyoMemoryDatabase_Impl extends CoyoMemoryDatabase {
    /**
     * Each volatile field caches one lazily built DAO or repository. Once a field is non-null, its
     * getter returns the value without taking the lock.
     */
    public volatile PollAnswerDao pollAnswerDao;
    public volatile NewsSourceDao newsSourceDao;
    public volatile TimelineItemDao timelineItemDao;
    public volatile WikiArticleWidgetDao wikiArticleWidgetDao;
    public volatile VideoPreviewDaoImpl videoPreviewDao;
    public volatile PageAppDao pageAppDao;
    public volatile TimelineRepository timelineRepository;
    public volatile PersistedEntityDao persistedEntityDao;
    public volatile SavedBookmarkDao savedBookmarkDao;
    public volatile ChannelDao2 channelDao;
    public volatile EventDaoImpl eventDao;
    /**
     * Holds the EventRemoteKeysDaoImpl that eventRemoteKeysDao() builds and returns.
     */
    public volatile EventRemoteKeysDaoImpl baseDao;
    /**
     * Holds the AttachmentDao2 that entityDao() builds and returns as an AbstractEntityDao.
     */
    public volatile AttachmentDao2 entityDao;
    public volatile CommentDao2 commentDao;
    public volatile NewsDao newsDao;
    public volatile WikiArticleDao wikiArticleDao;
    public volatile PageDao pageDao;
    public volatile CommunityDao2 communityDao;
    public volatile CommentRepository commentRepository;
    public volatile TimelineDao timelineDao;
    public volatile MemoryEntityDao memoryEntityDao;
    public volatile MessageDaoImpl messageDao;
    public volatile ProfileDao profileDao;
    public volatile PendingItemDao pendingItemDao;
    public volatile FileDetailsDao fileDetailsDao;
    public volatile HomepageDao homepageDao;

    /**
     * Wraps RoomOpenHelper, built from the schema delegate and two hash strings, as the callback
     * for the SQLite file named by config.name; the configured factory then creates the helper.
     * When the file opens, Room compares its stored schema hash with these strings, so a database
     * whose schema differs from this code is rejected.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(config, new SchemaDelegate(this, 72, 2), "6177c0ce65e60090dccb1be9fcacc4ff", "03b2c10d45a5ddead67b44eae2e48529");
        SupportSQLiteOpenHelper.Configuration.Builder configBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        configBuilder.name(config.name);
        configBuilder.callback(openHelperCallback);
        SupportSQLiteOpenHelper.Configuration sqliteConfigBuild = configBuilder.build();
        return config.sqliteOpenHelperFactory.create(sqliteConfigBuild);
    }

    /**
     * Registers the tables whose changes Room reports to query observers; the two empty maps mean
     * no shadow tables or views are mapped. The order matches the DELETE statements in
     * clearAllTables, which makes it easy to check that the two lists agree.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "attachment", "comment", "communities", "file_details", "homepage", "widget", "latest_blog_article", "wiki_article_widget", "latest_files", "video_preview_data", "likesEntity", "news", "page", "sender", "timelineItems", "permissions", "notification", "page_apps", "wiki_articles", "poll_answer", "RemoteKey", "bookmarkItems", "plugins", "event", "eventRemoteKeys", "launchpad_category");
    }

    /**
     * Empties every observed table inside one transaction, off the main thread, then checkpoints
     * the WAL and compacts the file.
     */
    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase databaseWritableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            databaseWritableDatabase.execSQL("DELETE FROM `attachment`");
            databaseWritableDatabase.execSQL("DELETE FROM `comment`");
            databaseWritableDatabase.execSQL("DELETE FROM `communities`");
            databaseWritableDatabase.execSQL("DELETE FROM `file_details`");
            databaseWritableDatabase.execSQL("DELETE FROM `homepage`");
            databaseWritableDatabase.execSQL("DELETE FROM `widget`");
            databaseWritableDatabase.execSQL("DELETE FROM `latest_blog_article`");
            databaseWritableDatabase.execSQL("DELETE FROM `wiki_article_widget`");
            databaseWritableDatabase.execSQL("DELETE FROM `latest_files`");
            databaseWritableDatabase.execSQL("DELETE FROM `video_preview_data`");
            databaseWritableDatabase.execSQL("DELETE FROM `likesEntity`");
            databaseWritableDatabase.execSQL("DELETE FROM `news`");
            databaseWritableDatabase.execSQL("DELETE FROM `page`");
            databaseWritableDatabase.execSQL("DELETE FROM `sender`");
            databaseWritableDatabase.execSQL("DELETE FROM `timelineItems`");
            databaseWritableDatabase.execSQL("DELETE FROM `permissions`");
            databaseWritableDatabase.execSQL("DELETE FROM `notification`");
            databaseWritableDatabase.execSQL("DELETE FROM `page_apps`");
            databaseWritableDatabase.execSQL("DELETE FROM `wiki_articles`");
            databaseWritableDatabase.execSQL("DELETE FROM `poll_answer`");
            databaseWritableDatabase.execSQL("DELETE FROM `RemoteKey`");
            databaseWritableDatabase.execSQL("DELETE FROM `bookmarkItems`");
            databaseWritableDatabase.execSQL("DELETE FROM `plugins`");
            databaseWritableDatabase.execSQL("DELETE FROM `event`");
            databaseWritableDatabase.execSQL("DELETE FROM `eventRemoteKeys`");
            databaseWritableDatabase.execSQL("DELETE FROM `launchpad_category`");
            // Marks the deletes for commit. If any DELETE above throws, this line is skipped and
            // endTransaction rolls all of them back, so the tables are emptied together or not at
            // all.
            setTransactionSuccessful();
        } finally {
            // Runs on success and on failure, so the transaction opened above is closed even after
            // an exception.
            endTransaction();
            // A FULL checkpoint copies the write-ahead log into the database file before the
            // VACUUM below. The cursor is closed straight away because only the side effect is
            // needed.
            databaseWritableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so compaction runs only when no
            // enclosing transaction is still open after endTransaction. For example, when this
            // method is called inside another transaction, the tables are emptied but the file is
            // not compacted.
            if (!databaseWritableDatabase.inTransaction()) {
                databaseWritableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Declares, for each listed DAO or repository class, which type converters it needs. Every
     * list is empty, so Room has no required converters to supply for these classes.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(AbstractEntityDao.class, Collections.emptyList());
        map.put(CommentDao2.class, Collections.emptyList());
        map.put(NewsDao.class, Collections.emptyList());
        map.put(WikiArticleDao.class, Collections.emptyList());
        map.put(PageDao.class, Collections.emptyList());
        map.put(CommunityDao2.class, Collections.emptyList());
        map.put(CommentRepository.class, Collections.emptyList());
        map.put(TimelineDao.class, Collections.emptyList());
        map.put(MemoryEntityDao.class, Collections.emptyList());
        map.put(MessageDaoImpl.class, Collections.emptyList());
        map.put(ProfileDao.class, Collections.emptyList());
        map.put(PendingItemDao.class, Collections.emptyList());
        map.put(FileDetailsDao.class, Collections.emptyList());
        map.put(HomepageDao.class, Collections.emptyList());
        map.put(PollAnswerDao.class, Collections.emptyList());
        map.put(NewsSourceDao.class, Collections.emptyList());
        map.put(TimelineItemDao.class, Collections.emptyList());
        map.put(WikiArticleWidgetDao.class, Collections.emptyList());
        map.put(VideoPreviewDaoImpl.class, Collections.emptyList());
        map.put(PageAppDao.class, Collections.emptyList());
        map.put(TimelineRepository.class, Collections.emptyList());
        map.put(PersistedEntityDao.class, Collections.emptyList());
        map.put(SavedBookmarkDao.class, Collections.emptyList());
        map.put(ChannelDao2.class, Collections.emptyList());
        map.put(EventDaoImpl.class, Collections.emptyList());
        map.put(EventRemoteKeysDaoImpl.class, Collections.emptyList());
        map.put(BaseDao.class, Collections.emptyList());
        return map;
    }

    /**
     * Returns a new empty set because this schema declares no auto-migration specs.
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
     * Lazy creation with double-checked locking: a set field is returned without locking.
     * Otherwise the lock on this database is taken, the field is checked again, and a
     * NewsSourceDao is built only if it is still null. Trace: two threads call at once and both
     * read null; one enters the lock and builds the DAO, then the other enters, finds the field
     * set and returns the same object. Every getter below follows this pattern.
     */
    @Override
    public final NewsSourceDao newsSourceDao() {
        NewsSourceDao newsSourceDao;
        if (this.newsSourceDao != null) {
            return this.newsSourceDao;
        }
        synchronized (this) {
            if (this.newsSourceDao == null) {
                this.newsSourceDao = new NewsSourceDao(this);
            }
            // Reading into a local inside the lock returns exactly the instance this block checked
            // or created.
            newsSourceDao = this.newsSourceDao;
        }
        return newsSourceDao;
    }

    /**
     * Returns the cached PageAppDao, building it under the lock on the first call.
     */
    @Override
    public final PageAppDao pageAppDao() {
        PageAppDao pageAppDao;
        if (this.pageAppDao != null) {
            return this.pageAppDao;
        }
        synchronized (this) {
            if (this.pageAppDao == null) {
                this.pageAppDao = new PageAppDao(this);
            }
            pageAppDao = this.pageAppDao;
        }
        return pageAppDao;
    }

    /**
     * EventDaoImpl is created once on demand and shared by later callers; the local holds the
     * value read inside the lock.
     */
    @Override
    public final EventDaoImpl eventDao() {
        EventDaoImpl eventDaoImpl;
        if (this.eventDao != null) {
            return this.eventDao;
        }
        synchronized (this) {
            if (this.eventDao == null) {
                this.eventDao = new EventDaoImpl(this);
            }
            eventDaoImpl = this.eventDao;
        }
        return eventDaoImpl;
    }

    /**
     * Returns the cached FileDetailsDao, creating it under the lock on the first call.
     */
    @Override
    public final FileDetailsDao fileDetailsDao() {
        FileDetailsDao fileDetailsDao;
        if (this.fileDetailsDao != null) {
            return this.fileDetailsDao;
        }
        synchronized (this) {
            if (this.fileDetailsDao == null) {
                this.fileDetailsDao = new FileDetailsDao(this);
            }
            fileDetailsDao = this.fileDetailsDao;
        }
        return fileDetailsDao;
    }

    /**
     * Returns the cached WikiArticleWidgetDao, created lazily with this database as its argument.
     */
    @Override
    public final WikiArticleWidgetDao wikiArticleWidgetDao() {
        WikiArticleWidgetDao wikiArticleWidgetDao;
        if (this.wikiArticleWidgetDao != null) {
            return this.wikiArticleWidgetDao;
        }
        synchronized (this) {
            if (this.wikiArticleWidgetDao == null) {
                this.wikiArticleWidgetDao = new WikiArticleWidgetDao(this);
            }
            wikiArticleWidgetDao = this.wikiArticleWidgetDao;
        }
        return wikiArticleWidgetDao;
    }

    /**
     * Stores its EventRemoteKeysDaoImpl in the field named baseDao. Both null checks read that
     * field, so another getter must not write to it.
     */
    @Override
    public final EventRemoteKeysDaoImpl eventRemoteKeysDao() {
        EventRemoteKeysDaoImpl baseDao;
        if (this.baseDao != null) {
            return this.baseDao;
        }
        synchronized (this) {
            if (this.baseDao == null) {
                this.baseDao = new EventRemoteKeysDaoImpl(this);
            }
            baseDao = this.baseDao;
        }
        return baseDao;
    }

    /**
     * Returns the cached NewsDao, creating it under the lock on the first call.
     */
    @Override
    public final NewsDao newsDao() {
        NewsDao newsDao;
        if (this.newsDao != null) {
            return this.newsDao;
        }
        synchronized (this) {
            if (this.newsDao == null) {
                this.newsDao = new NewsDao(this);
            }
            newsDao = this.newsDao;
        }
        return newsDao;
    }

    /**
     * Returns the cached WikiArticleDao, creating it under the lock on the first call.
     */
    @Override
    public final WikiArticleDao wikiArticleDao() {
        WikiArticleDao wikiArticleDao;
        if (this.wikiArticleDao != null) {
            return this.wikiArticleDao;
        }
        synchronized (this) {
            if (this.wikiArticleDao == null) {
                this.wikiArticleDao = new WikiArticleDao(this);
            }
            wikiArticleDao = this.wikiArticleDao;
        }
        return wikiArticleDao;
    }

    /**
     * Returns the cached ProfileDao; the second null check inside the lock prevents a duplicate
     * instance.
     */
    @Override
    public final ProfileDao profileDao() {
        ProfileDao profileDao;
        if (this.profileDao != null) {
            return this.profileDao;
        }
        synchronized (this) {
            if (this.profileDao == null) {
                this.profileDao = new ProfileDao(this);
            }
            profileDao = this.profileDao;
        }
        return profileDao;
    }

    /**
     * Returns the cached TimelineDao, built once and then read without locking.
     */
    @Override
    public final TimelineDao timelineDao() {
        TimelineDao timelineDao;
        if (this.timelineDao != null) {
            return this.timelineDao;
        }
        synchronized (this) {
            if (this.timelineDao == null) {
                this.timelineDao = new TimelineDao(this);
            }
            timelineDao = this.timelineDao;
        }
        return timelineDao;
    }

    /**
     * Returns the cached PageDao, creating it under the lock on the first call.
     */
    @Override
    public final PageDao pageDao() {
        PageDao pageDao;
        if (this.pageDao != null) {
            return this.pageDao;
        }
        synchronized (this) {
            if (this.pageDao == null) {
                this.pageDao = new PageDao(this);
            }
            pageDao = this.pageDao;
        }
        return pageDao;
    }

    /**
     * Returns the cached PersistedEntityDao, creating it under the lock on the first call.
     */
    @Override
    public final PersistedEntityDao persistedEntityDao() {
        PersistedEntityDao persistedEntityDao;
        if (this.persistedEntityDao != null) {
            return this.persistedEntityDao;
        }
        synchronized (this) {
            if (this.persistedEntityDao == null) {
                this.persistedEntityDao = new PersistedEntityDao(this);
            }
            persistedEntityDao = this.persistedEntityDao;
        }
        return persistedEntityDao;
    }

    /**
     * Returns the cached VideoPreviewDaoImpl under its concrete type, created lazily with this
     * database.
     */
    @Override
    public final VideoPreviewDaoImpl videoPreviewDao() {
        VideoPreviewDaoImpl videoPreviewDaoImpl;
        if (this.videoPreviewDao != null) {
            return this.videoPreviewDao;
        }
        synchronized (this) {
            if (this.videoPreviewDao == null) {
                this.videoPreviewDao = new VideoPreviewDaoImpl(this);
            }
            videoPreviewDaoImpl = this.videoPreviewDao;
        }
        return videoPreviewDaoImpl;
    }

    /**
     * Returns the cached MemoryEntityDao, creating it under the lock on the first call.
     */
    @Override
    public final MemoryEntityDao memoryEntityDao() {
        MemoryEntityDao memoryEntityDao;
        if (this.memoryEntityDao != null) {
            return this.memoryEntityDao;
        }
        synchronized (this) {
            if (this.memoryEntityDao == null) {
                this.memoryEntityDao = new MemoryEntityDao(this);
            }
            memoryEntityDao = this.memoryEntityDao;
        }
        return memoryEntityDao;
    }

    /**
     * Returns the cached MessageDaoImpl under its concrete type, created lazily with this
     * database.
     */
    @Override
    public final MessageDaoImpl messageDao() {
        MessageDaoImpl messageDaoImpl;
        if (this.messageDao != null) {
            return this.messageDao;
        }
        synchronized (this) {
            if (this.messageDao == null) {
                this.messageDao = new MessageDaoImpl(this);
            }
            messageDaoImpl = this.messageDao;
        }
        return messageDaoImpl;
    }

    /**
     * Returns the cached PollAnswerDao, creating it under the lock on the first call.
     */
    @Override
    public final PollAnswerDao pollAnswerDao() {
        PollAnswerDao pollAnswerDao;
        if (this.pollAnswerDao != null) {
            return this.pollAnswerDao;
        }
        synchronized (this) {
            if (this.pollAnswerDao == null) {
                this.pollAnswerDao = new PollAnswerDao(this);
            }
            pollAnswerDao = this.pollAnswerDao;
        }
        return pollAnswerDao;
    }

    /**
     * Builds a ChannelDao2 and caches it in the channelDao field, returned as ChannelDao2.
     */
    @Override
    public final ChannelDao2 channelDao() {
        ChannelDao2 channelDao;
        if (this.channelDao != null) {
            return this.channelDao;
        }
        synchronized (this) {
            if (this.channelDao == null) {
                this.channelDao = new ChannelDao2(this);
            }
            channelDao = this.channelDao;
        }
        return channelDao;
    }

    /**
     * Builds a CommentDao2 and caches it in the commentDao field, returned as CommentDao2.
     */
    @Override
    public final CommentDao2 commentDao() {
        CommentDao2 commentDao;
        if (this.commentDao != null) {
            return this.commentDao;
        }
        synchronized (this) {
            if (this.commentDao == null) {
                this.commentDao = new CommentDao2(this);
            }
            commentDao = this.commentDao;
        }
        return commentDao;
    }

    /**
     * Declared as AbstractEntityDao but builds an AttachmentDao2 and caches it in entityDao, so
     * callers see only the abstract type.
     */
    @Override
    public final AbstractEntityDao entityDao() {
        AttachmentDao2 entityDao;
        if (this.entityDao != null) {
            return this.entityDao;
        }
        synchronized (this) {
            if (this.entityDao == null) {
                this.entityDao = new AttachmentDao2(this);
            }
            entityDao = this.entityDao;
        }
        return entityDao;
    }

    /**
     * Returns the cached TimelineItemDao, creating it under the lock on the first call.
     */
    @Override
    public final TimelineItemDao timelineItemDao() {
        TimelineItemDao timelineItemDao;
        if (this.timelineItemDao != null) {
            return this.timelineItemDao;
        }
        synchronized (this) {
            if (this.timelineItemDao == null) {
                this.timelineItemDao = new TimelineItemDao(this);
            }
            timelineItemDao = this.timelineItemDao;
        }
        return timelineItemDao;
    }

    /**
     * Builds the CommentRepository the same way as the DAOs: one instance, constructed with this
     * database and cached after the first call.
     */
    @Override
    public final CommentRepository commentRepository() {
        CommentRepository commentRepository;
        if (this.commentRepository != null) {
            return this.commentRepository;
        }
        synchronized (this) {
            if (this.commentRepository == null) {
                this.commentRepository = new CommentRepository(this);
            }
            commentRepository = this.commentRepository;
        }
        return commentRepository;
    }

    /**
     * Builds a CommunityDao2 under the lock and caches it in the communityDao field.
     */
    @Override
    public final CommunityDao2 communityDao() {
        CommunityDao2 communityDao2;
        if (this.communityDao != null) {
            return this.communityDao;
        }
        synchronized (this) {
            if (this.communityDao == null) {
                this.communityDao = new CommunityDao2(this);
            }
            communityDao2 = this.communityDao;
        }
        return communityDao2;
    }

    /**
     * Returns the cached HomepageDao, creating it under the lock on the first call.
     */
    @Override
    public final HomepageDao homepageDao() {
        HomepageDao homepageDao;
        if (this.homepageDao != null) {
            return this.homepageDao;
        }
        synchronized (this) {
            if (this.homepageDao == null) {
                this.homepageDao = new HomepageDao(this);
            }
            homepageDao = this.homepageDao;
        }
        return homepageDao;
    }

    /**
     * Returns the cached SavedBookmarkDao, creating it under the lock on the first call.
     */
    @Override
    public final SavedBookmarkDao savedBookmarkDao() {
        SavedBookmarkDao savedBookmarkDao;
        if (this.savedBookmarkDao != null) {
            return this.savedBookmarkDao;
        }
        synchronized (this) {
            if (this.savedBookmarkDao == null) {
                this.savedBookmarkDao = new SavedBookmarkDao(this);
            }
            savedBookmarkDao = this.savedBookmarkDao;
        }
        return savedBookmarkDao;
    }

    /**
     * Builds the TimelineRepository once with this database and returns the cached instance on
     * later calls.
     */
    @Override
    public final TimelineRepository timelineRepository() {
        TimelineRepository timelineRepository;
        if (this.timelineRepository != null) {
            return this.timelineRepository;
        }
        synchronized (this) {
            if (this.timelineRepository == null) {
                this.timelineRepository = new TimelineRepository(this);
            }
            timelineRepository = this.timelineRepository;
        }
        return timelineRepository;
    }

    /**
     * Last lazily built DAO: like the others, it is constructed with this database and reused once
     * the field is set.
     */
    @Override
    public final PendingItemDao pendingItemDao() {
        PendingItemDao pendingItemDao;
        if (this.pendingItemDao != null) {
            return this.pendingItemDao;
        }
        synchronized (this) {
            if (this.pendingItemDao == null) {
                this.pendingItemDao = new PendingItemDao(this);
            }
            pendingItemDao = this.pendingItemDao;
        }
        return pendingItemDao;
    }
}
