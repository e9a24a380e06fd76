/*
 * Declares a second Room database, separate from CoyoDatabase, with its own set of accessors. Most
 * of them return DAOs, and two return CommentRepository and TimelineRepository from
 * app.contact.sync. Room supplies the implementations, and callers fetch each object through the
 * database instance instead of constructing it. Several accessors share names with those in
 * CoyoDatabase but return different types, so code that holds one database cannot use the other's
 * DAOs in their place.
 */
package com.quaranix.messenger.android.io.persistence

import app.persistence.dao.AbstractEntityDao
import app.persistence.dao.EventDaoImpl
import app.persistence.dao.EventRemoteKeysDaoImpl
import app.persistence.dao.FileDetailsDao
import app.persistence.dao.HomepageDao
import app.persistence.dao.ChannelDao2 as MemoryChannelDao
import app.persistence.dao.CommentDao2 as MemoryCommentDao
import app.persistence.dao.CommunityDao2 as MemoryCommunityDao
import app.persistence.dao.MemoryEntityDao
import app.persistence.dao.MessageDaoImpl
import app.persistence.dao.NewsDao
import app.persistence.dao.NewsSourceDao
import app.persistence.dao.PageAppDao
import app.persistence.dao.PageDao
import app.persistence.dao.PendingItemDao
import app.persistence.dao.PersistedEntityDao
import app.persistence.dao.PollAnswerDao
import app.persistence.dao.ProfileDao
import app.persistence.dao.SavedBookmarkDao
import app.persistence.dao.TimelineDao
import app.persistence.dao.TimelineItemDao
import app.persistence.dao.VideoPreviewDaoImpl
import app.persistence.dao.WikiArticleDao
import app.persistence.dao.WikiArticleWidgetDao
import app.contact.sync.CommentRepository
import app.contact.sync.TimelineRepository
import androidx.room.RoomDatabase

abstract class CoyoMemoryDatabase : RoomDatabase() {
    abstract fun eventRemoteKeysDao(): EventRemoteKeysDaoImpl

    abstract fun fileDetailsDao(): FileDetailsDao

    abstract fun homepageDao(): HomepageDao

    abstract fun newsSourceDao(): NewsSourceDao

    abstract fun timelineItemDao(): TimelineItemDao

    abstract fun pendingItemDao(): PendingItemDao

    abstract fun newsDao(): NewsDao

    abstract fun profileDao(): ProfileDao

    abstract fun pageDao(): PageDao

    /**
     * This returns MessageDaoImpl and eventDao returns EventDaoImpl, while the same-named
     * accessors in CoyoDatabase return MessageDao and EventDao.
     */
    abstract fun messageDao(): MessageDaoImpl

    /**
     * ChannelDao2, CommentDao2 and CommunityDao2 are imported under the Memory aliases. So
     * channelDao, commentDao and communityDao here return types distinct from ChannelDao,
     * CommentDao and CommunityDao in CoyoDatabase.
     */
    abstract fun channelDao(): MemoryChannelDao

    abstract fun persistedEntityDao(): PersistedEntityDao

    abstract fun memoryEntityDao(): MemoryEntityDao

    abstract fun timelineDao(): TimelineDao

    abstract fun timelineRepository(): TimelineRepository

    abstract fun videoPreviewDao(): VideoPreviewDaoImpl

    abstract fun pollAnswerDao(): PollAnswerDao

    abstract fun wikiArticleDao(): WikiArticleDao

    abstract fun wikiArticleWidgetDao(): WikiArticleWidgetDao

    abstract fun pageAppDao(): PageAppDao

    abstract fun entityDao(): AbstractEntityDao

    abstract fun savedBookmarkDao(): SavedBookmarkDao

    abstract fun commentDao(): MemoryCommentDao

    abstract fun commentRepository(): CommentRepository

    abstract fun communityDao(): MemoryCommunityDao

    abstract fun eventDao(): EventDaoImpl


}
