/*
 * Loads timeline data from a Room database for a caller that runs this object as a Callable.
 * Depending on the mode it either builds one TimelineItemWithAttachment from a multi-column query
 * or reads a single like-count value. The item path opens a transaction and scans all rows once to
 * collect each distinct id. It hands the keyed maps built from those ids to the repository's
 * fetchAttachments and fetchPermissions, then decodes only the first row, with JSON columns going
 * through the repository's MoshiConverters. For each mode the query is released either right after
 * the read or in finalize, never both.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.RelevantShareResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.model.receive.TimelineItemType;
import com.quaranix.messenger.android.io.persistence.data.TimelineData;
import androidx.room.util.DBUtil;
import app.database.converter.MoshiConverters;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.model.Permissions;
import app.model.TimelineItem;
import app.model.TimelineItemWithAttachment;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Stores only the DAO, the prepared query and the mode, so every call reruns the same query object
 * against the database.
 */
public final class TimelineItemLoader implements Callable {
    // 0 and 1 load a timeline item, 2 and any other value read a like count.
    // For modes 1 and 2 the query is released in finalize().
    public final int mode;
    /**
     * Supplies the database, the JSON converters and the two map-filling methods used by the item
     * path.
     */
    public final TimelineDao repository;
    /**
     * Run by every read path and released by this class itself, at a point that depends on the
     * mode.
     */
    public final RoomSQLiteQuery query;

    public TimelineItemLoader(TimelineDao timelineDao, RoomSQLiteQuery sqlQuery, int mode) {
        this.mode = mode;
        this.repository = timelineDao;
        this.query = sqlQuery;
    }

    /**
     * Path for mode 0. It does the same decoding as the default branch of loadTimelineItem, but
     * releases the query in its finally block right after the cursor closes, so nothing is left
     * for finalize. Returns null when the query yields no rows.
     */
    private TimelineItemWithAttachment readTimelineItem() {
        RoomDatabase database = this.repository.database;
        // The transaction spans the main query and both fetch calls, so the item row and the
        // attachments and permissions filled for it are read within one transaction.
        // endTransaction in the outer finally rolls back when setTransactionSuccessful was not
        // reached.
        database.beginTransaction();
        try {
            // true is the copy option of Room's DBUtil.query, which readLikeCount passes as false;
            // null means no cancellation signal.
            Cursor cursor = DBUtil.query(database, this.query, true, null);
            try {
                // Columns are looked up by name, so the query must select every one of these.
                // getColumnIndexOrThrow throws if any of them is absent, before any row is read.
                int internalIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "internalId");
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int dataColumn = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                int timelineSenderIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timelineSenderId");
                int authorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                int recipientColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recipient");
                int itemTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "itemType");
                int createdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                int stickyExpiryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stickyExpiry");
                int restrictedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "restricted");
                int unreadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
                int parentPublicColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parentPublic");
                int remoteReferenceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remoteReference");
                int reportThresholdExceededColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reportThresholdExceeded");
                int likeCountResponseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "likeCountResponse");
                int relevantShareResponseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "relevantShareResponse");
                int commentCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
                int linkPreviewsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "linkPreviews");
                int videoPreviewsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "videoPreviews");
                int permissionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
                int subscriptionTokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionToken");
                int articleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
                int savedBookmarkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "savedBookmark");
                int bookMarkIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bookMarkId");
                int isPostConfirmedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isPostConfirmed");
                int storyTargetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storyTarget");
                int subscribedForNotificationsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subscribedForNotifications");
                int isTranslatableColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslatable");
                // Maps each distinct non-null id to a list for fetchAttachments. The keys are
                // seeded from the result rows before that call.
                ArrayMap attachmentsByChannel = new ArrayMap();
                // Maps each non-null id to null until fetchPermissions supplies a value. Putting
                // null again for a repeated id still leaves a single key.
                ArrayMap permissionsById = new ArrayMap();
                // The first pass reads only the id column; a row with a null id adds no key to
                // either map.
                while (cursor.moveToNext()) {
                    String attachmentsKey;
                    String permissionsKey;
                    if (cursor.isNull(idColumn)) {
                        attachmentsKey = null;
                    } else {
                        attachmentsKey = cursor.getString(idColumn);
                    }
                    // The containsKey check keeps the first list for a repeated id instead of
                    // replacing it. For example, three rows with id "a" yield one key and one
                    // empty list.
                    if (attachmentsKey != null && !attachmentsByChannel.containsKey(attachmentsKey)) {
                        attachmentsByChannel.put(attachmentsKey, new ArrayList());
                    }
                    if (cursor.isNull(idColumn)) {
                        permissionsKey = null;
                    } else {
                        permissionsKey = cursor.getString(idColumn);
                    }
                    if (permissionsKey != null) {
                        permissionsById.put(permissionsKey, null);
                    }
                }
                // Rewinds the cursor to before the first row after the scan. The later moveToFirst
                // repositions it anyway, so this only restores the initial state.
                cursor.moveToPosition(-1);
                // Both maps are passed by reference and read back after these calls, so the
                // lookups further down see whatever entries the repository left in them.
                this.repository.fetchAttachments(attachmentsByChannel);
                this.repository.fetchPermissions(permissionsById);
                // Stays null when the cursor has no rows, and that null is what the caller
                // receives.
                TimelineItemWithAttachment result = null;
                // Only the first row is decoded. Any further rows contributed keys to the maps but
                // produce no item.
                if (cursor.moveToFirst()) {
                    TimelineItem item = new TimelineItem();
                    // Each nullable column is checked with isNull before reading, because getInt
                    // and getLong return primitives that cannot express SQL NULL. Boxing the value
                    // lets null survive into the item.
                    item.mId = cursor.isNull(internalIdColumn) ? null : Integer.valueOf(cursor.getInt(internalIdColumn));
                    String id;
                    if (cursor.isNull(idColumn)) {
                        id = null;
                    } else {
                        id = cursor.getString(idColumn);
                    }
                    item.id = id;
                    String dataJson;
                    if (cursor.isNull(dataColumn)) {
                        dataJson = null;
                    } else {
                        dataJson = cursor.getString(dataColumn);
                    }
                    // data and relevantShareResponse skip their converter when the column is null
                    // and cast the result. author, recipient, likeCountResponse, the preview
                    // lists, permissions and storyTarget instead pass a possibly null string
                    // straight to the converter.
                    MoshiConverters converters = this.repository.converters;
                    TimelineData data;
                    if (dataJson != null) {
                        data = (TimelineData) converters.parseTimelineData(dataJson);
                    } else {
                        data = null;
                    }
                    item.data = data;
                    String timelineSenderId;
                    if (cursor.isNull(timelineSenderIdColumn)) {
                        timelineSenderId = null;
                    } else {
                        timelineSenderId = cursor.getString(timelineSenderIdColumn);
                    }
                    item.timelineSenderId = timelineSenderId;
                    SenderItemResponse author = converters.parseSenderItem(cursor.isNull(authorColumn) ? null : cursor.getString(authorColumn));
                    item.author = author;
                    item.recipient = converters.parseSenderItem(cursor.isNull(recipientColumn) ? null : cursor.getString(recipientColumn));
                    String itemType;
                    if (cursor.isNull(itemTypeColumn)) {
                        itemType = null;
                    } else {
                        itemType = cursor.getString(itemTypeColumn);
                    }
                    // Enum.valueOf throws NullPointerException when the column is null and
                    // IllegalArgumentException when the text is not a TimelineItemType constant
                    // name. Either case aborts the whole load, and the transaction ends without
                    // being marked successful.
                    item.itemType = TimelineItemType.valueOf(itemType);
                    // created is read without an isNull check, unlike stickyExpiry on the next
                    // line, which stays null for a NULL column.
                    item.created = cursor.getLong(createdColumn);
                    item.stickyExpiry = cursor.isNull(stickyExpiryColumn) ? null : Long.valueOf(cursor.getLong(stickyExpiryColumn));
                    Integer restricted;
                    if (cursor.isNull(restrictedColumn)) {
                        restricted = null;
                    } else {
                        restricted = cursor.getInt(restrictedColumn);
                    }
                    // Nullable flags map NULL to null and any nonzero integer to true. For
                    // example, a stored 1 or 2 gives TRUE and a stored 0 gives FALSE.
                    item.restricted = restricted == null ? null : Boolean.valueOf(restricted.intValue() != 0);
                    Integer unread;
                    if (cursor.isNull(unreadColumn)) {
                        unread = null;
                    } else {
                        unread = cursor.getInt(unreadColumn);
                    }
                    item.unread = unread == null ? null : Boolean.valueOf(unread.intValue() != 0);
                    Integer parentPublic;
                    if (cursor.isNull(parentPublicColumn)) {
                        parentPublic = null;
                    } else {
                        parentPublic = cursor.getInt(parentPublicColumn);
                    }
                    item.parentPublic = parentPublic == null ? null : Boolean.valueOf(parentPublic.intValue() != 0);
                    item.remoteReference = cursor.isNull(remoteReferenceColumn) ? null : cursor.getString(remoteReferenceColumn);
                    Integer reportThresholdExceeded;
                    if (cursor.isNull(reportThresholdExceededColumn)) {
                        reportThresholdExceeded = null;
                    } else {
                        reportThresholdExceeded = cursor.getInt(reportThresholdExceededColumn);
                    }
                    item.reportThresholdExceeded = reportThresholdExceeded == null ? null : Boolean.valueOf(reportThresholdExceeded.intValue() != 0);
                    // The like count stored with the item is decoded by the same parseLikeCount
                    // that readLikeCount uses for its single column.
                    item.likeCountResponse = converters.parseLikeCount(cursor.isNull(likeCountResponseColumn) ? null : cursor.getString(likeCountResponseColumn));
                    String relevantShareJson;
                    if (cursor.isNull(relevantShareResponseColumn)) {
                        relevantShareJson = null;
                    } else {
                        relevantShareJson = cursor.getString(relevantShareResponseColumn);
                    }
                    RelevantShareResponse relevantShare;
                    if (relevantShareJson != null) {
                        relevantShare = (RelevantShareResponse) converters.parseRelevantShare(relevantShareJson);
                    } else {
                        relevantShare = null;
                    }
                    item.relevantShareResponse = relevantShare;
                    item.commentCount = cursor.isNull(commentCountColumn) ? null : Integer.valueOf(cursor.getInt(commentCountColumn));
                    item.linkPreviews = converters.parseLinkPreviews(cursor.isNull(linkPreviewsColumn) ? null : cursor.getString(linkPreviewsColumn));
                    item.videoPreviews = converters.parseVideoPreviews(cursor.isNull(videoPreviewsColumn) ? null : cursor.getString(videoPreviewsColumn));
                    item.permissions = converters.parsePermissions(cursor.isNull(permissionsColumn) ? null : cursor.getString(permissionsColumn));
                    item.subscriptionToken = cursor.isNull(subscriptionTokenColumn) ? null : cursor.getString(subscriptionTokenColumn);
                    item.articleId = cursor.isNull(articleIdColumn) ? null : cursor.getString(articleIdColumn);
                    // These four flags have no null check and become primitive booleans, true for
                    // any nonzero value.
                    item.savedBookmark = cursor.getInt(savedBookmarkColumn) != 0;
                    item.bookMarkId = cursor.isNull(bookMarkIdColumn) ? null : cursor.getString(bookMarkIdColumn);
                    item.isPostConfirmed = cursor.getInt(isPostConfirmedColumn) != 0;
                    item.storyTarget = converters.parseStoryTargetItem(cursor.isNull(storyTargetColumn) ? null : cursor.getString(storyTargetColumn));
                    item.subscribedForNotifications = cursor.getInt(subscribedForNotificationsColumn) != 0;
                    item.isTranslatable = cursor.getInt(isTranslatableColumn) != 0;
                    // The id is read again for the map lookups. A non-null id finds the list
                    // seeded in the first pass, while a null id gets a fresh empty list because no
                    // key was seeded for it.
                    String attachmentsKey = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                    ArrayList attachments = attachmentsKey != null ? (ArrayList) attachmentsByChannel.getOrDefault(attachmentsKey, null) : new ArrayList();
                    String permissionsKey = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                    // Permissions stay null when the id is null, or when fetchPermissions left the
                    // seeded null value in place.
                    Permissions itemPermissions = permissionsKey != null ? (Permissions) permissionsById.getOrDefault(permissionsKey, null) : null;
                    result = new TimelineItemWithAttachment(item, attachments, itemPermissions);
                }
                // Reached only after the row is fully decoded. Any exception above skips this
                // line, so endTransaction rolls back.
                database.setTransactionSuccessful();
                return result;
            } finally {
                // Closing the cursor and releasing the query run on success and on failure alike,
                // before the outer finally ends the transaction.
                cursor.close();
                this.query.release();
            }
        } finally {
            // Runs even when the query itself or the column lookup throws, so the transaction
            // opened above is always ended.
            database.endTransaction();
        }
    }

    /**
     * Reads column 0 of the first row and decodes it as a like count. Returns null when there are
     * no rows, and passes null to parseLikeCount when the value is NULL. Runs outside any
     * transaction.
     */
    public final LikeCountResponse readLikeCount() {
        Cursor cursor;
        switch (this.mode) {
            // Mode 2 leaves the query unreleased here; finalize releases it for this mode.
            case 2:
                cursor = DBUtil.query(this.repository.database, this.query, false, null);
                try {
                    return cursor.moveToFirst() ? this.repository.converters.parseLikeCount(cursor.isNull(0) ? null : cursor.getString(0)) : null;
                } finally {
                    cursor.close();
                }
            // Any mode other than 0, 1 or 2 reaches this branch through call(). It releases the
            // query right after the read, and finalize does not release it again for these modes.
            default:
                cursor = DBUtil.query(this.repository.database, this.query, false, null);
                try {
                    return cursor.moveToFirst() ? this.repository.converters.parseLikeCount(cursor.isNull(0) ? null : cursor.getString(0)) : null;
                } finally {
                    cursor.close();
                    this.query.release();
                }
        }
    }

    /**
     * Mode 0 delegates to readTimelineItem. Every other mode runs the same decode but keeps the
     * query unreleased; call() uses this for mode 1, where finalize does the release.
     */
    public final TimelineItemWithAttachment loadTimelineItem() {
        switch (this.mode) {
            case 0:
                return readTimelineItem();
            // Mirrors readTimelineItem step for step, including the two-pass id scan, the fetch
            // calls and first-row-only decoding. A change to the column mapping or to the map
            // handling must be made in both places to keep the modes consistent.
            default: {
                RoomDatabase database = this.repository.database;
                database.beginTransaction();
                try {
                    // Passes the same copy flag and null cancellation signal as readTimelineItem,
                    // inside the transaction begun just above.
                    Cursor cursor = DBUtil.query(database, this.query, true, null);
                    try {
                        int internalIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "internalId");
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int dataColumn = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                        int timelineSenderIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timelineSenderId");
                        int authorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                        int recipientColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recipient");
                        int itemTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "itemType");
                        int createdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                        int stickyExpiryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stickyExpiry");
                        int restrictedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "restricted");
                        int unreadColumn = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
                        int parentPublicColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parentPublic");
                        int remoteReferenceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "remoteReference");
                        int reportThresholdExceededColumn = CursorUtil.getColumnIndexOrThrow(cursor, "reportThresholdExceeded");
                        int likeCountResponseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "likeCountResponse");
                        int relevantShareResponseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "relevantShareResponse");
                        int commentCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
                        int linkPreviewsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "linkPreviews");
                        int videoPreviewsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "videoPreviews");
                        int permissionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
                        int subscriptionTokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionToken");
                        int articleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
                        int savedBookmarkColumn = CursorUtil.getColumnIndexOrThrow(cursor, "savedBookmark");
                        int bookMarkIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bookMarkId");
                        int isPostConfirmedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isPostConfirmed");
                        int storyTargetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storyTarget");
                        int subscribedForNotificationsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subscribedForNotifications");
                        int isTranslatableColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslatable");
                        ArrayMap attachmentsByChannel = new ArrayMap();
                        ArrayMap permissionsById = new ArrayMap();
                        // Fills both maps before the fetch calls, exactly as the first pass in
                        // readTimelineItem does.
                        while (cursor.moveToNext()) {
                            String attachmentsKey;
                            String permissionsKey;
                            if (cursor.isNull(idColumn)) {
                                attachmentsKey = null;
                            } else {
                                attachmentsKey = cursor.getString(idColumn);
                            }
                            if (attachmentsKey != null && !attachmentsByChannel.containsKey(attachmentsKey)) {
                                attachmentsByChannel.put(attachmentsKey, new ArrayList());
                            }
                            if (cursor.isNull(idColumn)) {
                                permissionsKey = null;
                            } else {
                                permissionsKey = cursor.getString(idColumn);
                            }
                            if (permissionsKey != null) {
                                permissionsById.put(permissionsKey, null);
                            }
                        }
                        cursor.moveToPosition(-1);
                        this.repository.fetchAttachments(attachmentsByChannel);
                        this.repository.fetchPermissions(permissionsById);
                        TimelineItemWithAttachment result = null;
                        if (cursor.moveToFirst()) {
                            TimelineItem item = new TimelineItem();
                            item.mId = cursor.isNull(internalIdColumn) ? null : Integer.valueOf(cursor.getInt(internalIdColumn));
                            String id;
                            if (cursor.isNull(idColumn)) {
                                id = null;
                            } else {
                                id = cursor.getString(idColumn);
                            }
                            item.id = id;
                            String dataJson;
                            if (cursor.isNull(dataColumn)) {
                                dataJson = null;
                            } else {
                                dataJson = cursor.getString(dataColumn);
                            }
                            MoshiConverters converters = this.repository.converters;
                            TimelineData data;
                            if (dataJson != null) {
                                data = (TimelineData) converters.parseTimelineData(dataJson);
                            } else {
                                data = null;
                            }
                            item.data = data;
                            String timelineSenderId;
                            if (cursor.isNull(timelineSenderIdColumn)) {
                                timelineSenderId = null;
                            } else {
                                timelineSenderId = cursor.getString(timelineSenderIdColumn);
                            }
                            item.timelineSenderId = timelineSenderId;
                            SenderItemResponse author = converters.parseSenderItem(cursor.isNull(authorColumn) ? null : cursor.getString(authorColumn));
                            item.author = author;
                            item.recipient = converters.parseSenderItem(cursor.isNull(recipientColumn) ? null : cursor.getString(recipientColumn));
                            String itemType;
                            if (cursor.isNull(itemTypeColumn)) {
                                itemType = null;
                            } else {
                                itemType = cursor.getString(itemTypeColumn);
                            }
                            item.itemType = TimelineItemType.valueOf(itemType);
                            item.created = cursor.getLong(createdColumn);
                            item.stickyExpiry = cursor.isNull(stickyExpiryColumn) ? null : Long.valueOf(cursor.getLong(stickyExpiryColumn));
                            Integer restricted;
                            if (cursor.isNull(restrictedColumn)) {
                                restricted = null;
                            } else {
                                restricted = cursor.getInt(restrictedColumn);
                            }
                            item.restricted = restricted == null ? null : Boolean.valueOf(restricted.intValue() != 0);
                            Integer unread;
                            if (cursor.isNull(unreadColumn)) {
                                unread = null;
                            } else {
                                unread = cursor.getInt(unreadColumn);
                            }
                            item.unread = unread == null ? null : Boolean.valueOf(unread.intValue() != 0);
                            Integer parentPublic;
                            if (cursor.isNull(parentPublicColumn)) {
                                parentPublic = null;
                            } else {
                                parentPublic = cursor.getInt(parentPublicColumn);
                            }
                            item.parentPublic = parentPublic == null ? null : Boolean.valueOf(parentPublic.intValue() != 0);
                            item.remoteReference = cursor.isNull(remoteReferenceColumn) ? null : cursor.getString(remoteReferenceColumn);
                            Integer reportThresholdExceeded;
                            if (cursor.isNull(reportThresholdExceededColumn)) {
                                reportThresholdExceeded = null;
                            } else {
                                reportThresholdExceeded = cursor.getInt(reportThresholdExceededColumn);
                            }
                            item.reportThresholdExceeded = reportThresholdExceeded == null ? null : Boolean.valueOf(reportThresholdExceeded.intValue() != 0);
                            item.likeCountResponse = converters.parseLikeCount(cursor.isNull(likeCountResponseColumn) ? null : cursor.getString(likeCountResponseColumn));
                            String relevantShareJson;
                            if (cursor.isNull(relevantShareResponseColumn)) {
                                relevantShareJson = null;
                            } else {
                                relevantShareJson = cursor.getString(relevantShareResponseColumn);
                            }
                            // Inline form of the null check that readTimelineItem spells out over
                            // separate statements; the stored value is the same.
                            item.relevantShareResponse = relevantShareJson != null ? (RelevantShareResponse) converters.parseRelevantShare(relevantShareJson) : null;
                            item.commentCount = cursor.isNull(commentCountColumn) ? null : Integer.valueOf(cursor.getInt(commentCountColumn));
                            item.linkPreviews = converters.parseLinkPreviews(cursor.isNull(linkPreviewsColumn) ? null : cursor.getString(linkPreviewsColumn));
                            item.videoPreviews = converters.parseVideoPreviews(cursor.isNull(videoPreviewsColumn) ? null : cursor.getString(videoPreviewsColumn));
                            item.permissions = converters.parsePermissions(cursor.isNull(permissionsColumn) ? null : cursor.getString(permissionsColumn));
                            item.subscriptionToken = cursor.isNull(subscriptionTokenColumn) ? null : cursor.getString(subscriptionTokenColumn);
                            item.articleId = cursor.isNull(articleIdColumn) ? null : cursor.getString(articleIdColumn);
                            item.savedBookmark = cursor.getInt(savedBookmarkColumn) != 0;
                            item.bookMarkId = cursor.isNull(bookMarkIdColumn) ? null : cursor.getString(bookMarkIdColumn);
                            item.isPostConfirmed = cursor.getInt(isPostConfirmedColumn) != 0;
                            item.storyTarget = converters.parseStoryTargetItem(cursor.isNull(storyTargetColumn) ? null : cursor.getString(storyTargetColumn));
                            item.subscribedForNotifications = cursor.getInt(subscribedForNotificationsColumn) != 0;
                            item.isTranslatable = cursor.getInt(isTranslatableColumn) != 0;
                            String attachmentsKey = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                            // A null id gets a new empty list, so the attachments argument is
                            // non-null except when fetchAttachments removed or replaced the seeded
                            // entry.
                            ArrayList attachments = attachmentsKey != null ? (ArrayList) attachmentsByChannel.getOrDefault(attachmentsKey, null)
                                    : new ArrayList();
                            String permissionsKey = cursor.isNull(idColumn) ? null : cursor.getString(idColumn);
                            Permissions itemPermissions = permissionsKey != null ? (Permissions) permissionsById.getOrDefault(permissionsKey, null) : null;
                            result = new TimelineItemWithAttachment(item, attachments, itemPermissions);
                        }
                        // As in readTimelineItem, marks the transaction successful only after the
                        // full decode.
                        database.setTransactionSuccessful();
                        return result;
                    } finally {
                        // Only the cursor is closed here; the query is left open for finalize to
                        // release in mode 1.
                        cursor.close();
                    }
                } finally {
                    // Commits or rolls back by the same rule as in readTimelineItem.
                    database.endTransaction();
                }
            }
        }
    }

    /**
     * Dispatches on mode. 0 and 1 return a TimelineItemWithAttachment or null, while 2 and any
     * other value return a LikeCountResponse or null, so the caller must know the mode to cast the
     * Object result.
     */
    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                return loadTimelineItem();
            case 1:
                return loadTimelineItem();
            case 2:
                return readLikeCount();
            default:
                return readLikeCount();
        }
    }

    /**
     * Releases the query for modes 1 and 2, the two modes whose read paths leave it open. Other
     * modes release it in their read path and only defer to Object.finalize. The release runs when
     * the garbage collector finalizes the loader, so for modes 1 and 2 it has no fixed time.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.mode) {
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
