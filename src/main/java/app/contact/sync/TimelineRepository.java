/*
 * Persists server timeline responses into a Room database and reads and updates the stored
 * timeline items, their attachments and their permission rows. The store path runs from
 * storeTimelineItems$default, which fills defaults and opens a transaction, through
 * storeTimelineItems, which enriches each response and upserts its permissions, to persistPosts,
 * which assigns prepend ids and inserts items before attachments. The single-row writers share one
 * pattern: assert no suspending transaction is open, acquire a shared statement from the
 * TimelineDao, bind, execute inside a transaction, and release the statement in a finally block.
 * Reads either suspend through CoroutinesRoom or return LiveData and paged sources that re-query
 * when the attachment, permissions or timelineItems table changes.
 */
package app.contact.sync;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import app.paging.BookmarkOwner;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaranix.messenger.android.io.model.receive.AttachmentResponse;
import com.quaranix.messenger.android.io.model.receive.BookmarkResponse;
import com.quaranix.messenger.android.io.model.receive.Language;
import com.quaranix.messenger.android.io.model.receive.LanguageMapping;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.model.receive.StoryTargetItemResponse;
import com.quaranix.messenger.android.io.model.receive.TimelineItemResponse;
import com.quaranix.messenger.android.io.model.receive.TimelineItemType;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.Page;
import com.quaranix.messenger.android.io.model.EventStatus;
import app.model.Event;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;


import app.persistence.dao.AbstractEntityDao;
import app.persistence.dao.MessageDaoImpl;
import app.persistence.dao.SubscriptionUpdater;
import app.persistence.dao.TimelineDao;
import app.persistence.dao.TimelineItemLoader;

import app.model.Permissions;
import app.model.TimelineItem;
import app.model.TimelineItemWithAttachment;

import app.database.converter.MoshiConverters;

import app.image.JsonMapConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the database and three DAOs, fetched once in the constructor; every method works through
 * these fields, and the static helpers reach them through the repository argument.
 */
public final class TimelineRepository {
    public final CoyoMemoryDatabase database;
    public final TimelineDao timelineItemDao;
    /**
     * Receives the per-post attachment lists that persistPosts inserts.
     */
    public final AbstractEntityDao attachmentDao;
    /**
     * Receives the Permissions rows upserted by updatePermissions and storeTimelineItems.
     */
    public final MessageDaoImpl permissionsDao;

    /**
     * A null database throws before any DAO is fetched, so the fields are never left half set.
     */
    public TimelineRepository(CoyoMemoryDatabase database) {
        Intrinsics.checkNotNullParameter((Object)database, "database");
        this.database = database;
        this.timelineItemDao = database.timelineDao();
        this.attachmentDao = database.entityDao();
        this.permissionsDao = database.messageDao();
    }

    /**
     * With prepend set, each post gets a new internalId below the smallest stored in
     * timelineItems, each one lower than the one before, and the posts are walked in reverse
     * order first. Without prepend, the posts
     * are inserted unchanged, in their given order.
     */
    public static void persistPosts(TimelineRepository repository, ArrayList<TimelineItem> posts, LinkedHashMap<String, List> attachments, boolean prepend) {
        // The repository argument is not checked; a null one fails at the first field access
        // below.
        Intrinsics.checkNotNullParameter(posts, "posts");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        TimelineDao timelineDao = repository.timelineItemDao;
        ArrayList<TimelineItem> itemsToInsert = posts;
        if (prepend) {
            // Walking the posts backwards lets the offset grow from the end of the list, so the
            // first given post ends up with the lowest id and still sorts first under ORDER BY
            // internalId ASC.
            List<TimelineItem> reversedPosts = CollectionsKt.reversed(posts);
            // Sizes the new list to the post count (10 when the size is not known); the caller's
            // list is left untouched.
            itemsToInsert = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reversedPosts, 10));
            int offset = 0;
            for (TimelineItem item : reversedPosts) {
                TreeMap queryPool = RoomSQLiteQuery.queryPool;
                int internalId = 0;
                // The MIN query runs once per post, but nothing is inserted until insertAll below,
                // so each run returns the same minimum and only the offset makes the ids fall.
                // Example: minimum 5 and posts [A, B, C] give C = 4, B = 3, A = 2.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MIN(internalId) FROM timelineItems", 0);
                RoomDatabase db = timelineDao.database;
                db.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(db, query, false, null);
                Integer minInternalId;
                try {
                    boolean moveToFirst = cursor.moveToFirst();
                    minInternalId = null;
                    // MIN over an empty table returns one row holding NULL, so the base stays 0
                    // and the ids become -1, -2, and so on.
                    if (moveToFirst && !cursor.isNull(0)) {
                        minInternalId = cursor.getInt(0);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                if (minInternalId != null) {
                    internalId = minInternalId;
                }
                // prepended items get an internalId below the current minimum
                internalId -= ++offset;
                // Adds a copy that carries the new internalId; the TimelineItem objects in the
                // posts list keep their old values.
                itemsToInsert.add(TimelineItem.copy$default(item, Integer.valueOf(internalId), null, null, null, null, 0L, null, null, null, null, 536870910));
            }
        }
        // Items go in before attachments, within whatever transaction the caller has opened.
        timelineDao.insertAll(itemsToInsert);
        // Attachments are inserted per post id in the map's insertion order; a null list is
        // skipped and an empty list is passed on as is.
        for (String postId : attachments.keySet()) {
            List list = attachments.get(postId);
            if (list == null) continue;
            repository.attachmentDao.insertAll(list);
        }
    }

    /**
     * Suspending lookup of one item by id, with the result handed back through the continuation. A
     * null id binds SQL NULL, and "id = NULL" matches no row.
     */
    public final Object loadTimelineItem(String timelineItemId, Continuation<? super TimelineItemWithAttachment> continuation) {
        TimelineDao timelineDao = this.timelineItemDao;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM timelineItems WHERE id = ?", 1);
        if (timelineItemId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, timelineItemId);
        }
        CancellationSignal signal = new CancellationSignal();
        TimelineItemLoader loader = new TimelineItemLoader(timelineDao, query, 0);
        // Passing true runs the loader inside a transaction. The CancellationSignal lets Room
        // abort the query if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(timelineDao.database, true, signal, loader, continuation);
    }

    /**
     * The id is required to be non-null here, unlike in loadTimelineItem.
     */
    public final LiveData<TimelineItemWithAttachment> observeTimelineItem(String timelineItemId) {
        Intrinsics.checkNotNullParameter((Object)timelineItemId, "timelineItemId");
        TimelineDao timelineDao = this.timelineItemDao;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM timelineItems WHERE id = ?", 1);
        if (timelineItemId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, timelineItemId);
        }
        // Room re-runs the loader whenever any of the three listed tables changes, so edits to an
        // item's attachments or permissions also refresh observers. The true flag runs each query
        // in a transaction.
        return timelineDao.database.getInvalidationTracker().createLiveData(new String[]{"attachment", "permissions", "timelineItems"}, true, new TimelineItemLoader(timelineDao, query, 1));
    }

    /**
     * Binds 0 as the first parameter and the item id as the second of the DAO's shared
     * clear-sticky statement.
     */
    public final void clearTimelineItemSticky(String itemId) {
        Intrinsics.checkNotNullParameter((Object)itemId, "itemId");
        TimelineDao timelineDao = this.timelineItemDao;
        RoomDatabase db = timelineDao.database;
        // Room throws here if the caller is inside a suspending Room transaction, because this
        // blocking write would run on a different connection.
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = timelineDao.clearStickyStatement;
        SupportSQLiteStatement compiled = statement.acquire();
        compiled.bindLong(1, 0);
        if (itemId == null) {
            compiled.bindNull(2);
        } else {
            compiled.bindString(2, itemId);
        }
        try {
            db.beginTransaction();
            try {
                compiled.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // The shared statement is released even when the update throws, so later callers can
            // reuse it.
            statement.release(compiled);
        }
    }

    /**
     * Writes the permissions JSON and the item's data JSON into the timelineItems row, then
     * upserts a separate Permissions row. It returns the number of rows updated, which is 0 when
     * no stored item has this id.
     */
    public final int updatePermissions(TimelineItem item, PermissionsResponse permissionsResponse) {
        Intrinsics.checkNotNullParameter((Object)item, "item");
        String itemId = item.id;
        TimelineData data = item.data;
        TimelineDao timelineDao = this.timelineItemDao;
        RoomDatabase db = timelineDao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = timelineDao.queryStatement2;
        SupportSQLiteStatement compiled = statement.acquire();
        MoshiConverters converters = timelineDao.converters;
        // The converter's null result is bound as SQL NULL, so a null response clears the stored
        // column.
        String permissionsJson = converters.serializePermissions(permissionsResponse);
        if (permissionsJson == null) {
            compiled.bindNull(1);
        } else {
            compiled.bindString(1, permissionsJson);
        }
        // A null item.data throws at this point, after the statement was acquired and before
        // anything was written.
        Intrinsics.checkNotNullParameter(data, "timelineData");
        // The item's current data is written back in the same statement, so both columns change
        // together.
        compiled.bindString(2, converters.timelineDataAdapter.toJson(data));
        if (itemId == null) {
            compiled.bindNull(3);
        } else {
            compiled.bindString(3, itemId);
        }
        int updateRows;
        try {
            db.beginTransaction();
            try {
                updateRows = compiled.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statement.release(compiled);
        }
        String id = item.id;
        Intrinsics.checkNotNullParameter(id, "id");
        // Each flag is true only when the response field is exactly TRUE; a null response or a
        // null field gives false. Example: edit = TRUE and like = null store edit true and like
        // false.
        Boolean bool = permissionsResponse == null ? null : permissionsResponse.getEdit();
        boolean edit = Boolean.valueOf(true).equals(bool);
        Boolean bool2 = permissionsResponse == null ? null : permissionsResponse.getLike();
        boolean liked = Boolean.valueOf(true).equals(bool2);
        Boolean bool3 = permissionsResponse == null ? null : permissionsResponse.getShare();
        boolean shared = Boolean.valueOf(true).equals(bool3);
        Boolean bool4 = permissionsResponse == null ? null : permissionsResponse.getComment();
        boolean commented = Boolean.valueOf(true).equals(bool4);
        Boolean bool5 = permissionsResponse == null ? null : permissionsResponse.getDelete();
        Boolean bl = Boolean.valueOf(true).equals(bool5);
        Boolean bl2 = permissionsResponse == null ? null : permissionsResponse.getActAsSender();
        Boolean bl3 = Boolean.valueOf(true).equals(bl2);
        Boolean bl4 = permissionsResponse == null ? null : permissionsResponse.getAccessOriginalAuthor();
        Boolean bl5 = Boolean.valueOf(true).equals(bl4);
        Boolean bl6 = permissionsResponse == null ? null : permissionsResponse.getSticky();
        Boolean bl7 = Boolean.valueOf(true).equals(bl6);
        Permissions permissions = new Permissions(id, edit, liked, shared, commented, bl, bl3, bl5, bl7);
        // The upsert runs after the row update's transaction has ended, so the two writes are not
        // atomic with each other.
        this.permissionsDao.upsert(permissions);
        return updateRows;
    }

    /**
     * Suspending read of the likeCountResponse column, without a transaction.
     */
    public final Object loadLikeCount(String timelineItemIdOrArticleId, Continuation<? super LikeCountResponse> continuation) {
        TimelineDao timelineDao = this.timelineItemDao;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // The same argument fills both placeholders, so a row matches when either its id or its
        // articleId equals it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT likeCountResponse FROM timelineItems WHERE id = ? OR articleId=?", 2);
        if (timelineItemIdOrArticleId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, timelineItemIdOrArticleId);
        }
        if (timelineItemIdOrArticleId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, timelineItemIdOrArticleId);
        }
        CancellationSignal signal = new CancellationSignal();
        TimelineItemLoader loader = new TimelineItemLoader(timelineDao, query, 3);
        return CoroutinesRoom.execute(timelineDao.database, false, signal, loader, continuation);
    }

    /**
     * Returns a formatted timestamp one millisecond after the newest stored item's created time,
     * or null when the table is empty.
     */
    public final String getLatestTimelineItemDate() {
        TimelineDao timelineDao = this.timelineItemDao;
        MoshiConverters converters = timelineDao.converters;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        // Sorting by created descending with LIMIT 1 picks the newest item, whatever its
        // internalId.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM timelineItems ORDER BY created DESC LIMIT 1", 0);
        RoomDatabase db = timelineDao.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        TimelineItem timelineItem;
        try {
            // getColumnIndexOrThrow throws if a column is missing from the result, so a schema
            // change here fails loudly.
            int internalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "internalId");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int timelineSenderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timelineSenderId");
            int authorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "author");
            int recipientIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recipient");
            int itemTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemType");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int stickyExpiryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickyExpiry");
            int restrictedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "restricted");
            int unreadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
            int parentPublicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentPublic");
            int remoteReferenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remoteReference");
            int reportThresholdExceededIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportThresholdExceeded");
            int likeCountResponseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likeCountResponse");
            int relevantShareResponseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relevantShareResponse");
            int commentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
            int linkPreviewsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkPreviews");
            int videoPreviewsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoPreviews");
            int permissionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            int subscriptionTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionToken");
            int articleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
            int savedBookmarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "savedBookmark");
            int bookMarkIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookMarkId");
            int isPostConfirmedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPostConfirmed");
            int storyTargetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storyTarget");
            int subscribedForNotificationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscribedForNotifications");
            int isTranslatableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslatable");
            // When there are no rows, the item stays null and the method returns null at the check
            // after the finally block.
            if (cursor.moveToFirst()) {
                timelineItem = new TimelineItem();
                timelineItem.mId = cursor.isNull(internalIdIndex) ? null : Integer.valueOf(cursor.getInt(internalIdIndex));
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                // A NULL id, sender id, author or item type fails the non-null checks and throws
                // out of the read.
                Intrinsics.checkNotNullParameter(id, "<set-?>");
                timelineItem.id = id;
                String dataJson = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                TimelineData data;
                if (dataJson != null) {
                    data = (TimelineData) converters.parseTimelineData(dataJson);
                } else {
                    data = null;
                }
                timelineItem.data = data;
                String timelineSenderId = cursor.isNull(timelineSenderIdIndex) ? null : cursor.getString(timelineSenderIdIndex);
                Intrinsics.checkNotNullParameter(timelineSenderId, "<set-?>");
                timelineItem.timelineSenderId = timelineSenderId;
                SenderItemResponse author = converters.parseSenderItem(cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex));
                Intrinsics.checkNotNullParameter(author, "<set-?>");
                timelineItem.author = author;
                timelineItem.recipient = converters.parseSenderItem(cursor.isNull(recipientIndex) ? null : cursor.getString(recipientIndex));
                String itemTypeValue = cursor.isNull(itemTypeIndex) ? null : cursor.getString(itemTypeIndex);
                Intrinsics.checkNotNullParameter(itemTypeValue, "value");
                // valueOf throws on a stored name that has no matching TimelineItemType constant.
                TimelineItemType type = TimelineItemType.valueOf(itemTypeValue);
                Intrinsics.checkNotNullParameter(type, "<set-?>");
                timelineItem.itemType = type;
                timelineItem.created = cursor.getLong(createdIndex);
                timelineItem.stickyExpiry = cursor.isNull(stickyExpiryIndex) ? null : Long.valueOf(cursor.getLong(stickyExpiryIndex));
                Integer restricted = cursor.isNull(restrictedIndex) ? null : Integer.valueOf(cursor.getInt(restrictedIndex));
                // Nullable flags are stored as integers: any nonzero value means true, and a NULL
                // column stays null instead of becoming false.
                timelineItem.restricted = restricted == null ? null : Boolean.valueOf(restricted.intValue() != 0);
                Integer unread = cursor.isNull(unreadIndex) ? null : Integer.valueOf(cursor.getInt(unreadIndex));
                timelineItem.unread = unread == null ? null : Boolean.valueOf(unread.intValue() != 0);
                Integer parentPublic = cursor.isNull(parentPublicIndex) ? null : Integer.valueOf(cursor.getInt(parentPublicIndex));
                timelineItem.parentPublic = parentPublic == null ? null : Boolean.valueOf(parentPublic.intValue() != 0);
                timelineItem.remoteReference = cursor.isNull(remoteReferenceIndex) ? null : cursor.getString(remoteReferenceIndex);
                Integer reportThresholdExceeded = cursor.isNull(reportThresholdExceededIndex) ? null : Integer.valueOf(cursor.getInt(reportThresholdExceededIndex));
                timelineItem.reportThresholdExceeded = reportThresholdExceeded == null ? null : Boolean.valueOf(reportThresholdExceeded.intValue() != 0);
                timelineItem.likeCountResponse = converters.parseLikeCount(cursor.isNull(likeCountResponseIndex) ? null : cursor.getString(likeCountResponseIndex));
                String relevantShareJson = cursor.isNull(relevantShareResponseIndex) ? null : cursor.getString(relevantShareResponseIndex);
                timelineItem.relevantShareResponse = relevantShareJson != null ? (RelevantShareResponse) converters.parseRelevantShare(relevantShareJson) : null;
                timelineItem.commentCount = cursor.isNull(commentCountIndex) ? null : Integer.valueOf(cursor.getInt(commentCountIndex));
                timelineItem.linkPreviews = converters.parseLinkPreviews(cursor.isNull(linkPreviewsIndex) ? null : cursor.getString(linkPreviewsIndex));
                timelineItem.videoPreviews = converters.parseVideoPreviews(cursor.isNull(videoPreviewsIndex) ? null : cursor.getString(videoPreviewsIndex));
                timelineItem.permissions = converters.parsePermissions(cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex));
                timelineItem.subscriptionToken = cursor.isNull(subscriptionTokenIndex) ? null : cursor.getString(subscriptionTokenIndex);
                timelineItem.articleId = cursor.isNull(articleIdIndex) ? null : cursor.getString(articleIdIndex);
                // savedBookmark, isPostConfirmed, subscribedForNotifications and isTranslatable
                // are read with no null check and map nonzero to true.
                timelineItem.savedBookmark = cursor.getInt(savedBookmarkIndex) != 0;
                timelineItem.bookMarkId = cursor.isNull(bookMarkIdIndex) ? null : cursor.getString(bookMarkIdIndex);
                timelineItem.isPostConfirmed = cursor.getInt(isPostConfirmedIndex) != 0;
                timelineItem.storyTarget = converters.parseStoryTargetItem(!cursor.isNull(storyTargetIndex) ? cursor.getString(storyTargetIndex) : null);
                timelineItem.subscribedForNotifications = cursor.getInt(subscribedForNotificationsIndex) != 0;
                timelineItem.isTranslatable = cursor.getInt(isTranslatableIndex) != 0;
            } else {
                timelineItem = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        if (timelineItem == null) {
            return null;
        }
        // Only the created field of the fully built item feeds the result.
        long created = timelineItem.created;
        SimpleDateFormat dateFormat = JsonMapConverter.dateFormat;
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(created);
        // Example: created = 1000 ms is formatted as the instant 1001 ms. The result therefore
        // lies strictly after the newest stored item.
        instance.add(Calendar.MILLISECOND, 1);
        return dateFormat.format(instance.getTime());
    }

    /**
     * Removes the matching timelineItems row through the DAO's shared delete statement; attachment
     * and permissions rows are not touched here.
     */
    public final void deleteItem(String timelineItemId) {
        Intrinsics.checkNotNullParameter((Object)timelineItemId, "timelineItemId");
        TimelineDao timelineDao = this.timelineItemDao;
        RoomDatabase db = timelineDao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = timelineDao.queryStatement11;
        SupportSQLiteStatement compiled = statement.acquire();
        if (timelineItemId == null) {
            compiled.bindNull(1);
        } else {
            compiled.bindString(1, timelineItemId);
        }
        try {
            db.beginTransaction();
            try {
                compiled.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statement.release(compiled);
        }
    }

    /**
     * The number of stored timeline items of this sender; the sender's next page starts there.
     */
    public final int getSenderItemCount(String timelineSenderId) {
        Intrinsics.checkNotNullParameter((Object)timelineSenderId, "timelineSenderId");
        RoomDatabase db = this.timelineItemDao.database;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM timelineItems WHERE timelineSenderId = ?", 1);
        // The id is bound directly because the check above already rejects null.
        query.bindString(1, timelineSenderId);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        // The cursor and query are released even if reading the count throws.
        try {
            // COUNT(*) yields 0 for a sender with no stored items.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The sender's stored timeline items, paged, in stored order: internalId ascending (items
     * prepended by persistPosts get ids below the minimum, so they come first). Each row is read by
     * BookmarkQueryLoader's timeline branch (any kind outside 0-16, here 17) with its attachments
     * and permissions; the source is invalidated when one of the three tables changes.
     */
    public final DataSource.Factory<Integer, TimelineItemWithAttachment> allTimelineItems(String timelineSenderId) {
        Intrinsics.checkNotNullParameter((Object)timelineSenderId, "timelineSenderId");
        // The acquired query is handed to the factory and is not released here; the factory owns
        // it for the life of the paging source.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM timelineItems WHERE timelineSenderId = ? ORDER BY internalId ASC", 1);
        query.bindString(1, timelineSenderId);
        return (DataSource.Factory) new BookmarkOwner(this.timelineItemDao, this.timelineItemDao.database, query, 17, "attachment", "permissions", "timelineItems");
    }

    /**
     * Deletes every timelineItems row for this sender in one statement and one transaction, and
     * leaves attachments and permissions alone.
     */
    public final void deleteItemsBySender(String timelineSenderId) {
        Intrinsics.checkNotNullParameter((Object)timelineSenderId, "timelineSenderId");
        TimelineDao timelineDao = this.timelineItemDao;
        RoomDatabase db = timelineDao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = timelineDao.queryStatement10;
        SupportSQLiteStatement compiled = statement.acquire();
        if (timelineSenderId == null) {
            compiled.bindNull(1);
        } else {
            compiled.bindString(1, timelineSenderId);
        }
        try {
            db.beginTransaction();
            try {
                compiled.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statement.release(compiled);
        }
    }

    /**
     * Inserts the item as given, with no prepend id assignment, so its own internalId decides
     * where it sorts.
     */
    public final void insertTimelineItem(TimelineItem timelineItem) {
        Intrinsics.checkNotNullParameter((Object)timelineItem, "timelineItem");
        this.timelineItemDao.insert(timelineItem);
    }

    /**
     * A null reference is bound as SQL NULL and clears the column for this item.
     */
    public final void updateTimelineItemReference(String timelineItemId, String reference) {
        Intrinsics.checkNotNullParameter((Object)timelineItemId, "timelineItemId");
        TimelineDao timelineDao = this.timelineItemDao;
        RoomDatabase db = timelineDao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = timelineDao.queryStatement4;
        SupportSQLiteStatement compiled = statement.acquire();
        if (reference == null) {
            compiled.bindNull(1);
        } else {
            compiled.bindString(1, reference);
        }
        if (timelineItemId == null) {
            compiled.bindNull(2);
        } else {
            compiled.bindString(2, timelineItemId);
        }
        try {
            db.beginTransaction();
            try {
                compiled.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statement.release(compiled);
        }
    }

    public final void setTimelineItemUnread(String timelineItemId, boolean unread) {
        Intrinsics.checkNotNullParameter((Object)timelineItemId, "timelineItemId");
        TimelineDao timelineDao = this.timelineItemDao;
        RoomDatabase db = timelineDao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = timelineDao.queryStatement12;
        SupportSQLiteStatement compiled = statement.acquire();
        // Stored as 1 or 0; readers such as getLatestTimelineItemDate treat any nonzero value as
        // true.
        compiled.bindLong(1, (long) (unread ? 1 : 0));
        if (timelineItemId == null) {
            compiled.bindNull(2);
        } else {
            compiled.bindString(2, timelineItemId);
        }
        try {
            db.beginTransaction();
            try {
                compiled.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statement.release(compiled);
        }
    }

    /**
     * Serializes the like counts and binds the JSON first. The same id fills both the second and
     * third parameters.
     */
    public final void updateLikeCount(String id, LikeCountResponse likes) {
        Intrinsics.checkNotNullParameter((Object)id, "id");
        Intrinsics.checkNotNullParameter((Object)likes, "likes");
        TimelineDao timelineDao = this.timelineItemDao;
        RoomDatabase db = timelineDao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = timelineDao.queryStatement14;
        SupportSQLiteStatement compiled = statement.acquire();
        String likesJson = timelineDao.converters.serializeLikeCount(likes);
        if (likesJson == null) {
            compiled.bindNull(1);
        } else {
            compiled.bindString(1, likesJson);
        }
        if (id == null) {
            compiled.bindNull(2);
        } else {
            compiled.bindString(2, id);
        }
        if (id == null) {
            compiled.bindNull(3);
        } else {
            compiled.bindString(3, id);
        }
        try {
            db.beginTransaction();
            try {
                compiled.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statement.release(compiled);
        }
    }

    /**
     * Binds the value as a long first and the item id second in the DAO's shared statement
     * queryStatement0.
     */
    public final void updateTimelineItemIntValue(int value, String id) {
        Intrinsics.checkNotNullParameter((Object)id, "id");
        TimelineDao timelineDao = this.timelineItemDao;
        RoomDatabase db = timelineDao.database;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = timelineDao.queryStatement0;
        SupportSQLiteStatement compiled = statement.acquire();
        compiled.bindLong(1, value);
        if (id == null) {
            compiled.bindNull(2);
        } else {
            compiled.bindString(2, id);
        }
        try {
            db.beginTransaction();
            try {
                compiled.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            statement.release(compiled);
        }
    }

    /**
     * The detail screen's look-ups of a shared community, page or event in the local store
     * (TimelineDetailsViewModel.loadTimelineItem): a community counts as bookmarked and a page as
     * subscribed when the stored one is subscribed, an event when its reply is ATTENDING; false
     * when none is stored.
     */
    public final boolean isCommunityBookmarked(String slug) {
        Community community = this.database.communityDao().getCommunityByIdOrSlug(slug);
        return community != null && community.subscribed;
    }

    public final boolean isPageSubscribed(String slug) {
        Page page = this.database.pageDao().getPageByIdOrSlug(slug);
        return page != null && page.subscribed;
    }

    public final boolean isEventSubscribed(String name) {
        Event event = this.database.eventDao().getEventByName(name);
        // Only an ATTENDING status counts; any other status, or no stored event, gives false.
        return event != null && event.status == EventStatus.ATTENDING;
    }

    public final void updateSubscribed(String timelineItemId, boolean subscribed) {
        Intrinsics.checkNotNullParameter((Object)timelineItemId, "timelineItemId");
        // Delegates straight to the DAO, which handles its own statement and transaction.
        this.timelineItemDao.setSubscribed(timelineItemId, subscribed);
    }

    public final void updateBookmarked(String timelineItemId, boolean savedBookmark) {
        Intrinsics.checkNotNullParameter((Object)timelineItemId, "timelineItemId");
        // Shares SubscriptionUpdater.updateFlag with markStoryAsRead; here the key is the item id
        // and the statement is queryStatement5.
        SubscriptionUpdater.updateFlag(this.timelineItemDao.database, this.timelineItemDao.queryStatement5, timelineItemId, savedBookmark);
    }

    /**
     * Read confirmations are keyed by the item's remoteReference (storeTimelineItems), so the story
     * is marked confirmed by that reference.
     */
    public final void markStoryAsRead(String remoteReference) {
        Intrinsics.checkNotNullParameter((Object)remoteReference, "remoteReference");
        SubscriptionUpdater.updateFlag(this.timelineItemDao.database, this.timelineItemDao.queryStatement8, remoteReference, true);
    }

    public final Object saveTimelineData(String timelineItemId, TimelineData data, Continuation<? super Unit> continuation) {
        TimelineDao timelineDao = this.timelineItemDao;
        // Runs the DAO's updateData in a transaction without a cancellation signal, and resumes
        // the continuation with Unit.
        return CoroutinesRoom.execute(timelineDao.database, true, () -> timelineDao.updateData(timelineItemId, data), (Continuation) continuation);
    }

    /**
     * Each mask bit set replaces one argument with its default: 4 gives prepend false, 8 an empty
     * bookmark list, 16 an empty confirmation map and 32 an empty story target list.
     */
    public static void storeTimelineItems$default(TimelineRepository repository, List<TimelineItemResponse> timelineItemResponse, String timelineSenderId, boolean prepend, List<BookmarkResponse> bookmarkResponse, Map<String, Boolean> postConfirmationResponse, List<StoryTargetItemResponse> storyTargetItemResponse, Map<String, LanguageMapping> translationStatus, String contentLanguage, List<String> activeLanguages, int mask) {
        if ((mask & 4) != 0) {
            prepend = false;
        }
        if ((mask & 8) != 0) {
            bookmarkResponse = CollectionsKt.emptyList();
        }
        if ((mask & 16) != 0) {
            postConfirmationResponse = MapsKt.emptyMap();
        }
        if ((mask & 32) != 0) {
            storyTargetItemResponse = CollectionsKt.emptyList();
        }
        // the whole store runs inside one database transaction
        RoomDatabase db = repository.database;
        // storeTimelineItems opens a nested transaction of its own. If it throws, neither
        // transaction is marked successful and the whole store, including the permissions upserts
        // made outside the inner transaction, rolls back.
        db.beginTransaction();
        try {
            storeTimelineItems(repository, timelineItemResponse, timelineSenderId, prepend, bookmarkResponse, postConfirmationResponse, storyTargetItemResponse, translationStatus, contentLanguage, activeLanguages);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Makes two passes over the responses. The first builds enriched TimelineItems; the second
     * converts attachments and upserts permissions. The items and attachments are then written
     * through persistPosts in a transaction.
     */
    public static void storeTimelineItems(TimelineRepository repository, List<TimelineItemResponse> timelineItemResponse, String timelineSenderId, boolean prepend, List<BookmarkResponse> bookmarkResponse, Map<String, Boolean> postConfirmationResponse, List<StoryTargetItemResponse> storyTargetItemResponse, Map<String, LanguageMapping> translationStatus, String contentLanguage, List<String> activeLanguages) {
        Intrinsics.checkNotNullParameter(timelineItemResponse, "timelineItemResponse");
        Intrinsics.checkNotNullParameter(timelineSenderId, "timelineSenderId");
        Intrinsics.checkNotNullParameter(translationStatus, "translationStatus");
        Intrinsics.checkNotNullParameter(contentLanguage, "contentLanguage");
        Intrinsics.checkNotNullParameter(activeLanguages, "activeLanguages");
        ArrayList<TimelineItem> posts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timelineItemResponse, 10));
        for (TimelineItemResponse it : timelineItemResponse) {
            boolean translatable = false;
            // Each response is converted afresh; the second pass below converts it again and does
            // not reuse this object.
            TimelineItem timelineItem = it.toTimelineItem();
            if (storyTargetItemResponse != null) {
                // Every target whose contentId equals the item's remoteReference is assigned in
                // turn, so the last match in the list wins.
                for (StoryTargetItemResponse storyTarget : storyTargetItemResponse) {
                    if (!Intrinsics.areEqual((Object)storyTarget.getContentId(), (Object)timelineItem.remoteReference)) continue;
                    timelineItem.storyTarget = storyTarget;
                }
            }
            switch (timelineItem.itemType) {
                case POST: {
                    // Posts look up their translation status by item id; story posts, below, look
                    // it up by remoteReference.
                    LanguageMapping mapping = translationStatus.get(timelineItem.id);
                    if (mapping == null) break;
                    Map<String, Language> languageMappings = mapping.getLanguageMappings();
                    if (languageMappings == null) break;
                    for (Map.Entry<String, Language> entry : languageMappings.entrySet()) {
                        String key = entry.getKey();
                        String messageKey = "MESSAGE".toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue((Object)messageKey, (String)"toLowerCase(...)");
                        // A post is translatable when its "message" entry has a language that
                        // differs from contentLanguage and appears in activeLanguages. The
                        // comparison here is case-sensitive: "en" against an active list holding
                        // "EN" does not match.
                        if (Intrinsics.areEqual(key, (Object)messageKey) && !Intrinsics.areEqual((Object)entry.getValue().getLanguage(), contentLanguage) && activeLanguages.contains(entry.getValue().getLanguage())) {
                            translatable = true;
                        }
                    }
                    break;
                }
                case STORY_POST: {
                    LanguageMapping mapping = translationStatus.get(timelineItem.remoteReference);
                    if (mapping == null) break;
                    Map<String, Language> languageMappings = mapping.getLanguageMappings();
                    if (languageMappings == null) break;
                    for (Map.Entry<String, Language> entry : languageMappings.entrySet()) {
                        String language = entry.getValue().getLanguage();
                        Locale locale = Locale.ROOT;
                        // Story posts upper-case the language before both comparisons and accept
                        // any mapping key. Example: language "en", contentLanguage "DE" and active
                        // list ["EN"] make the item translatable.
                        String upperLanguage = language.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue((Object)upperLanguage, (String)"toUpperCase(...)");
                        if (!Intrinsics.areEqual((Object)upperLanguage, (Object)contentLanguage)) {
                            String activeCandidate = entry.getValue().getLanguage().toUpperCase(locale);
                            Intrinsics.checkNotNullExpressionValue((Object)activeCandidate, (String)"toUpperCase(...)");
                            if (activeLanguages.contains(activeCandidate)) {
                                translatable = true;
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            // Items of any other type, and items with no mapping, are stored as not translatable.
            timelineItem.isTranslatable = translatable;
            if (bookmarkResponse != null) {
                for (BookmarkResponse bookmark : bookmarkResponse) {
                    RelevantShareResponse relevantShare = timelineItem.relevantShareResponse;
                    // A bookmark matches either the item itself or the item its relevant share
                    // points to. With several matches, the last one supplies bookMarkId.
                    if (Intrinsics.areEqual((Object)bookmark.getTargetId(), (Object)timelineItem.id) || Intrinsics.areEqual((Object)bookmark.getTargetId(), (Object)(relevantShare == null ? null : relevantShare.getId()))) {
                        timelineItem.savedBookmark = true;
                        timelineItem.bookMarkId = bookmark.getId();
                    }
                }
            }
            if (postConfirmationResponse != null) {
                for (Map.Entry<String, Boolean> confirmation : postConfirmationResponse.entrySet()) {
                    if (!Intrinsics.areEqual(confirmation.getKey(), (Object)timelineItem.remoteReference)) continue;
                    // Confirmations are keyed by remoteReference, and the value of the last
                    // matching entry is stored.
                    timelineItem.isPostConfirmed = confirmation.getValue();
                }
            }
            Intrinsics.checkNotNullParameter(timelineSenderId, "<set-?>");
            // Overwrites whatever sender id the conversion produced with the one passed in, so
            // getSenderItemCount, allTimelineItems and deleteItemsBySender find these rows.
            timelineItem.timelineSenderId = timelineSenderId;
            posts.add(timelineItem);
        }
        // Keeps insertion order so that persistPosts inserts attachments in response order.
        LinkedHashMap<String, List> attachments = new LinkedHashMap<>();
        for (TimelineItemResponse response : timelineItemResponse) {
            String id = response.getId();
            Iterable<AttachmentResponse> attachmentResponses = response.getAttachments();
            List attachmentList;
            if (attachmentResponses != null) {
                ArrayList convertedAttachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachmentResponses, 10));
                attachmentList = convertedAttachments;
                for (AttachmentResponse attachment : attachmentResponses) {
                    // Each attachment is tied to its response's id together with its own id.
                    convertedAttachments.add(attachment.toAttachment(response.getId(), attachment.getId()));
                }
            } else {
                attachmentList = CollectionsKt.emptyList();
            }
            // When two responses share an id, put keeps only the later attachment list.
            attachments.put(id, attachmentList);
            TimelineItem item = response.toTimelineItem();
            PermissionsResponse permissions = item.permissions;
            boolean edit = Intrinsics.areEqual((Object)(permissions != null ? permissions.getEdit() : null), (Object)true);
            boolean liked = Intrinsics.areEqual((Object)(permissions != null ? permissions.getLike() : null), (Object)true);
            boolean shared = Intrinsics.areEqual((Object)(permissions != null ? permissions.getShare() : null), (Object)true);
            boolean commented = Intrinsics.areEqual((Object)(permissions != null ? permissions.getComment() : null), (Object)true);
            // The last four flags are passed on as nullable Booleans, so a missing value stays
            // null, whereas the first four fold null to false. updatePermissions folds all eight.
            Boolean delete = permissions != null ? permissions.getDelete() : null;
            Boolean actAsSender = permissions != null ? permissions.getActAsSender() : null;
            Boolean accessOriginalAuthor = permissions != null ? permissions.getAccessOriginalAuthor() : null;
            Boolean sticky = permissions != null ? permissions.getSticky() : null;
            // Permissions are upserted before the posts exist and outside the transaction opened
            // below.
            repository.permissionsDao.upsert(new Permissions(item.id, edit, liked, shared, commented, delete, actAsSender, accessOriginalAuthor, sticky));
        }
        RoomDatabase db = repository.database;
        // The items and attachments are inserted together, so a failure in persistPosts leaves
        // none of them stored from this call.
        db.beginTransaction();
        try {
            persistPosts(repository, posts, attachments, prepend);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
