/*
 * Declares the Room database whose abstract accessors each hand out one DAO. Room supplies their
 * implementations, so callers obtain an instance of this class and fetch DAOs from it rather than
 * constructing them. The class keeps no state of its own.
 */
package com.quaranix.messenger.android.io.persistence

import app.persistence.dao.AbstractQueryDao
import app.persistence.dao.AnalyticsEventDaoImpl
import app.persistence.dao.AppResponseDao
import app.persistence.dao.ChannelDao
import app.persistence.dao.ChannelPinDao
import app.persistence.dao.CommentDao
import app.persistence.dao.CommunityDao
import app.persistence.dao.ContactDao
import app.persistence.dao.CustomTranslationDao
import app.persistence.dao.EventDao
import app.persistence.dao.FeedItemDao
import app.persistence.dao.MessageDao
import app.persistence.dao.MessageSyncMarkerDao
import app.persistence.dao.NewsRecordDao
import app.persistence.dao.PendingChangeDao
import app.persistence.dao.SyncEntityDao
import app.persistence.dao.UnreadMessageCountDao
import androidx.room.RoomDatabase

/**
 * Every member is abstract and takes no parameters. Adding a DAO means adding another accessor of
 * the same shape, because Room implements only parameterless abstract methods whose return types
 * it recognises as DAOs.
 */
abstract class CoyoDatabase : RoomDatabase() {
    abstract fun channelPinDao(): ChannelPinDao

    abstract fun contactDao(): ContactDao

    abstract fun commentDao(): CommentDao

    abstract fun eventDao(): EventDao

    abstract fun messageDao(): MessageDao

    abstract fun messageSyncMarkerDao(): MessageSyncMarkerDao

    abstract fun pendingChangeDao(): PendingChangeDao

    abstract fun newsRecordDao(): NewsRecordDao

    abstract fun customTranslationDao(): CustomTranslationDao

    abstract fun unreadMessageCountDao(): UnreadMessageCountDao

    /**
     * This accessor returns AnalyticsEventDaoImpl and queryDao returns AbstractQueryDao, so
     * callers get those exact types and can reach any member those classes declare.
     */
    abstract fun analyticsEventDao(): AnalyticsEventDaoImpl

    abstract fun queryDao(): AbstractQueryDao

    abstract fun communityDao(): CommunityDao

    abstract fun feedItemDao(): FeedItemDao

    abstract fun syncEntityDao(): SyncEntityDao

    abstract fun channelDao(): ChannelDao

    abstract fun appResponseDao(): AppResponseDao

}
