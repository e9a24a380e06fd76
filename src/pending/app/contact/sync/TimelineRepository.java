package app.contact.sync;

import android.database.Cursor;
import android.os.CancellationSignal;

import b8.e0_2;
import b8.j0_2;
import b8.l0_2;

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

import h8.h_2;

import k.d_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import mi.l_2;

import ri.a_2;

import ti.e_2;

import app.content.u2_2;

import app.persistence.dao.AbstractEntityDao;
import app.persistence.dao.MessageDaoImpl;
import app.persistence.dao.RowCountCallable;
import app.persistence.dao.TimelineDao;
import app.persistence.dao.TimelineItemLoader;

import app.model.Permissions;
import app.model.TimelineItem;

import app.database.converter.MoshiConverters;

import app.date.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class TimelineRepository {
    public final CoyoMemoryDatabase database;
    public final TimelineDao timelineItemDao;
    public final AbstractEntityDao attachmentDao;
    public final MessageDaoImpl permissionsDao;

    public TimelineRepository(CoyoMemoryDatabase database) {
        Intrinsics.checkNotNullParameter((Object)database, "database");
        this.database = database;
        this.timelineItemDao = database.timelineItemDao();
        this.attachmentDao = database.attachmentDao();
        this.permissionsDao = database.permissionsDao();
    }

    /**
     * With prepend set, each post gets a new internalId one below the smallest stored in
     * timelineItems, and the posts are walked in reverse order first. Without prepend, the posts
     * are inserted unchanged, in their given order.
     */
    public static void persistPosts(TimelineRepository repository, ArrayList<TimelineItem> posts, LinkedHashMap<String, List> attachments, boolean prepend) {
        Intrinsics.checkNotNullParameter(posts, "posts");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        TimelineDao timelineDao = repository.timelineItemDao;
        ArrayList<TimelineItem> itemsToInsert = posts;
        if (prepend) {
            List<TimelineItem> reversedPosts = CollectionsKt.reversed(posts);
            itemsToInsert = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reversedPosts, 10));
            for (TimelineItem item : reversedPosts) {
                // The minimum is read again for every post, but nothing is inserted until the loop
                // ends. So in this code every post in one call sees the same minimum.
                TreeMap queryPool = j0_2.p0;
                int internalId = 0;
                j0_2 query = l_2.I(0, "SELECT MIN(internalId) FROM timelineItems");
                e0_2 db = timelineDao.database;
                db.b();
                Cursor cursor = u2_2.X(db, query, false);
                Integer minInternalId;
                try {
                    boolean moveToFirst = cursor.moveToFirst();
                    minInternalId = null;
                    // An empty table or a NULL MIN leaves minInternalId null, and internalId then
                    // starts at 0.
                    if (moveToFirst && !cursor.isNull(0)) {
                        minInternalId = cursor.getInt(0);
                    }
                } finally {
                    cursor.close();
                    query.r0();
                }
                if (minInternalId != null) {
                    internalId = minInternalId;
                }
                // prepended items get an internalId below the current minimum
                internalId--;
                itemsToInsert.add(TimelineItem.copy$default(item, Integer.valueOf(internalId), null, null, null, null, 0L, null, null, null, null, 536870910));
            }
        }
        timelineDao.insertAll(itemsToInsert);
        // A postId whose list is null is skipped. An empty list is still passed to insertAll.
        for (String postId : attachments.keySet()) {
            List list = attachments.get(postId);
            if (list == null) continue;
            repository.attachmentDao.insertAll(list);
        }
    }

    public final Object loadTimelineItem(String timelineItemId, Continuation<? super TimelineItem> continuation) {
        TimelineDao timelineDao = this.timelineItemDao;
        TreeMap queryPool = j0_2.p0;
        j0_2 query = l_2.I(1, "SELECT * FROM timelineItems WHERE id = ?");
        // A null id binds SQL NULL. "id = NULL" is never true in SQL, so such a call matches no
        // row.
        if (timelineItemId == null) {
            query.B(1);
        } else {
            query.t(1, timelineItemId);
        }
        CancellationSignal signal = new CancellationSignal();
        TimelineItemLoader loader = new TimelineItemLoader(timelineDao, query, 0);
        return a_2.q(timelineDao.database, true, signal, loader, continuation);
    }

    public final l0_2 observeTimelineItem(String timelineItemId) {
        Intrinsics.checkNotNullParameter((Object)timelineItemId, "timelineItemId");
        TimelineDao timelineDao = this.timelineItemDao;
        TreeMap queryPool = j0_2.p0;
        j0_2 query = l_2.I(1, "SELECT * FROM timelineItems WHERE id = ?");
        if (timelineItemId == null) {
            query.B(1);
        } else {
            query.t(1, timelineItemId);
        }
        // The string array names the attachment, permissions and timelineItems tables for this
        // query. It holds table names, not column names.
        return timelineDao.database.e.b(new String[]{"attachment", "permissions", "timelineItems"}, true, new TimelineItemLoader(timelineDao, query, 1));
    }

    public final void clearTimelineItemSticky(String itemId) {
        Intrinsics.checkNotNullParameter((Object)itemId, "itemId");
        TimelineDao timelineDao = this.timelineItemDao;
        e0_2 db = timelineDao.database;
        db.b();
        // Parameter 1 is bound to the constant 0 and parameter 2 to the item id. The SQL text of
        // this statement lives in TimelineDao.
        d_2 statement = timelineDao.clearStickyStatement;
        h_2 compiled = statement.c();
        compiled.W(1, 0);
        if (itemId == null) {
            compiled.B(2);
        } else {
            compiled.t(2, itemId);
        }
        try {
            db.c();
            try {
                compiled.y();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            statement.f(compiled);
        }
    }

    /**
     * This writes the permissions JSON and the re-serialized TimelineData to the item row, then
     * upserts a separate Permissions row for the same id. It returns the row count from the update
     * only.
     */
    public final int updatePermissions(TimelineItem item, PermissionsResponse permissionsResponse) {
        Intrinsics.checkNotNullParameter((Object)item, "item");
        String itemId = item.id;
        TimelineData data = item.data;
        TimelineDao timelineDao = this.timelineItemDao;
        e0_2 db = timelineDao.database;
        db.b();
        d_2 statement = timelineDao.updatePermissionsStatement;
        h_2 compiled = statement.c();
        MoshiConverters converters = timelineDao.converters;
        String permissionsJson = converters.fromPermissions(permissionsResponse);
        // A null JSON from the converter is bound as SQL NULL rather than as a string.
        if (permissionsJson == null) {
            compiled.B(1);
        } else {
            compiled.t(1, permissionsJson);
        }
        // item.data must not be null here; the check throws before anything is executed.
        Intrinsics.checkNotNullParameter(data, "timelineData");
        compiled.t(2, converters.timelineDataAdapter.e(data));
        if (itemId == null) {
            compiled.B(3);
        } else {
            compiled.t(3, itemId);
        }
        int updateRows;
        try {
            db.c();
            try {
                updateRows = compiled.y();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            statement.f(compiled);
        }
        String id = item.id;
        Intrinsics.checkNotNullParameter(id, "id");
        // A null permissionsResponse, or a null flag inside it, becomes false. So every flag
        // stored by this method is a plain true or false, never null. storeTimelineItems behaves
        // differently: it keeps delete, actAsSender, accessOriginalAuthor and sticky nullable.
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
        // The upsert runs after the row update has finished and is not part of that same try
        // block.
        this.permissionsDao.upsert(permissions);
        return updateRows;
    }

    public final Object loadLikeCount(String timelineItemIdOrArticleId, Continuation<? super LikeCountResponse> continuation) {
        TimelineDao timelineDao = this.timelineItemDao;
        TreeMap queryPool = j0_2.p0;
        // The query matches either id or articleId, so the same value is bound to both parameters,
        // 1 and 2.
        j0_2 query = l_2.I(2, "SELECT likeCountResponse FROM timelineItems WHERE id = ? OR articleId=?");
        if (timelineItemIdOrArticleId == null) {
            query.B(1);
        } else {
            query.t(1, timelineItemIdOrArticleId);
        }
        if (timelineItemIdOrArticleId == null) {
            query.B(2);
        } else {
            query.t(2, timelineItemIdOrArticleId);
        }
        CancellationSignal signal = new CancellationSignal();
        TimelineItemLoader loader = new TimelineItemLoader(timelineDao, query, 3);
        return a_2.q(timelineDao.database, false, signal, loader, continuation);
    }

    /**
     * This returns the newest created value plus one millisecond, formatted by DateUtils. For
     * example, a created of 1000 gives 1001.
     */
    public final String getLatestTimelineItemDate() {
        TimelineDao timelineDao = this.timelineItemDao;
        MoshiConverters converters = timelineDao.converters;
        TreeMap queryPool = j0_2.p0;
        // Only the row with the largest created value is read. Every column is still mapped, so
        // the column order here has to match the TimelineItem fields set below.
        j0_2 query = l_2.I(0, "SELECT * FROM timelineItems ORDER BY created DESC LIMIT 1");
        e0_2 db = timelineDao.database;
        db.b();
        Cursor cursor = u2_2.X(db, query, false);
        TimelineItem timelineItem;
        try {
            int internalIdIndex = e_2.p(cursor, "internalId");
            int idIndex = e_2.p(cursor, "id");
            int dataIndex = e_2.p(cursor, "data");
            int timelineSenderIdIndex = e_2.p(cursor, "timelineSenderId");
            int authorIndex = e_2.p(cursor, "author");
            int recipientIndex = e_2.p(cursor, "recipient");
            int itemTypeIndex = e_2.p(cursor, "itemType");
            int createdIndex = e_2.p(cursor, "created");
            int stickyExpiryIndex = e_2.p(cursor, "stickyExpiry");
            int restrictedIndex = e_2.p(cursor, "restricted");
            int unreadIndex = e_2.p(cursor, "unread");
            int parentPublicIndex = e_2.p(cursor, "parentPublic");
            int remoteReferenceIndex = e_2.p(cursor, "remoteReference");
            int reportThresholdExceededIndex = e_2.p(cursor, "reportThresholdExceeded");
            int likeCountResponseIndex = e_2.p(cursor, "likeCountResponse");
            int relevantShareResponseIndex = e_2.p(cursor, "relevantShareResponse");
            int commentCountIndex = e_2.p(cursor, "commentCount");
            int linkPreviewsIndex = e_2.p(cursor, "linkPreviews");
            int videoPreviewsIndex = e_2.p(cursor, "videoPreviews");
            int permissionsIndex = e_2.p(cursor, "permissions");
            int subscriptionTokenIndex = e_2.p(cursor, "subscriptionToken");
            int articleIdIndex = e_2.p(cursor, "articleId");
            int savedBookmarkIndex = e_2.p(cursor, "savedBookmark");
            int bookMarkIdIndex = e_2.p(cursor, "bookMarkId");
            int isPostConfirmedIndex = e_2.p(cursor, "isPostConfirmed");
            int storyTargetIndex = e_2.p(cursor, "storyTarget");
            int subscribedForNotificationsIndex = e_2.p(cursor, "subscribedForNotifications");
            int isTranslatableIndex = e_2.p(cursor, "isTranslatable");
            if (cursor.moveToFirst()) {
                timelineItem = new TimelineItem();
                timelineItem.internalId = cursor.isNull(internalIdIndex) ? null : Integer.valueOf(cursor.getInt(internalIdIndex));
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                // Non-null checks on id, timelineSenderId, author, itemType and the type value
                // throw if the stored column is NULL.
                Intrinsics.checkNotNullParameter(id, "<set-?>");
                timelineItem.id = id;
                String dataJson = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                TimelineData data;
                if (dataJson != null) {
                    data = (TimelineData) converters.timelineDataAdapter.b(dataJson);
                } else {
                    data = null;
                }
                timelineItem.data = data;
                String timelineSenderId = cursor.isNull(timelineSenderIdIndex) ? null : cursor.getString(timelineSenderIdIndex);
                Intrinsics.checkNotNullParameter(timelineSenderId, "<set-?>");
                timelineItem.timelineSenderId = timelineSenderId;
                SenderItemResponse author = converters.toSender(cursor.isNull(authorIndex) ? null : cursor.getString(authorIndex));
                Intrinsics.checkNotNullParameter(author, "<set-?>");
                timelineItem.author = author;
                timelineItem.recipient = converters.toSender(cursor.isNull(recipientIndex) ? null : cursor.getString(recipientIndex));
                String itemTypeValue = cursor.isNull(itemTypeIndex) ? null : cursor.getString(itemTypeIndex);
                Intrinsics.checkNotNullParameter(itemTypeValue, "value");
                // valueOf throws for a stored name that is not a TimelineItemType constant.
                TimelineItemType type = TimelineItemType.valueOf(itemTypeValue);
                Intrinsics.checkNotNullParameter(type, "<set-?>");
                timelineItem.itemType = type;
                // created, savedBookmark, isPostConfirmed, subscribedForNotifications and
                // isTranslatable are read without NULL checks. For those int columns, 0 means
                // false and any other value means true.
                timelineItem.created = cursor.getLong(createdIndex);
                timelineItem.stickyExpiry = cursor.isNull(stickyExpiryIndex) ? null : Long.valueOf(cursor.getLong(stickyExpiryIndex));
                Integer restricted = cursor.isNull(restrictedIndex) ? null : Integer.valueOf(cursor.getInt(restrictedIndex));
                // Nullable integer flags keep null apart from false: only a stored NULL gives
                // null.
                timelineItem.restricted = restricted == null ? null : Boolean.valueOf(restricted.intValue() != 0);
                Integer unread = cursor.isNull(unreadIndex) ? null : Integer.valueOf(cursor.getInt(unreadIndex));
                timelineItem.unread = unread == null ? null : Boolean.valueOf(unread.intValue() != 0);
                Integer parentPublic = cursor.isNull(parentPublicIndex) ? null : Integer.valueOf(cursor.getInt(parentPublicIndex));
                timelineItem.parentPublic = parentPublic == null ? null : Boolean.valueOf(parentPublic.intValue() != 0);
                timelineItem.remoteReference = cursor.isNull(remoteReferenceIndex) ? null : cursor.getString(remoteReferenceIndex);
                Integer reportThresholdExceeded = cursor.isNull(reportThresholdExceededIndex) ? null : Integer.valueOf(cursor.getInt(reportThresholdExceededIndex));
                timelineItem.reportThresholdExceeded = reportThresholdExceeded == null ? null : Boolean.valueOf(reportThresholdExceeded.intValue() != 0);
                timelineItem.likeCountResponse = converters.toLikeCount(cursor.isNull(likeCountResponseIndex) ? null : cursor.getString(likeCountResponseIndex));
                String relevantShareJson = cursor.isNull(relevantShareResponseIndex) ? null : cursor.getString(relevantShareResponseIndex);
                timelineItem.relevantShareResponse = relevantShareJson != null ? (RelevantShareResponse) converters.relevantShareAdapter.b(relevantShareJson) : null;
                timelineItem.commentCount = cursor.isNull(commentCountIndex) ? null : Integer.valueOf(cursor.getInt(commentCountIndex));
                timelineItem.linkPreviews = converters.toLinkPreviews(cursor.isNull(linkPreviewsIndex) ? null : cursor.getString(linkPreviewsIndex));
                timelineItem.videoPreviews = converters.toVideoPreviews(cursor.isNull(videoPreviewsIndex) ? null : cursor.getString(videoPreviewsIndex));
                timelineItem.permissions = converters.toPermissions(cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex));
                timelineItem.subscriptionToken = cursor.isNull(subscriptionTokenIndex) ? null : cursor.getString(subscriptionTokenIndex);
                timelineItem.articleId = cursor.isNull(articleIdIndex) ? null : cursor.getString(articleIdIndex);
                timelineItem.savedBookmark = cursor.getInt(savedBookmarkIndex) != 0;
                timelineItem.bookMarkId = cursor.isNull(bookMarkIdIndex) ? null : cursor.getString(bookMarkIdIndex);
                timelineItem.isPostConfirmed = cursor.getInt(isPostConfirmedIndex) != 0;
                timelineItem.storyTarget = converters.toStoryTarget(!cursor.isNull(storyTargetIndex) ? cursor.getString(storyTargetIndex) : null);
                timelineItem.subscribedForNotifications = cursor.getInt(subscribedForNotificationsIndex) != 0;
                timelineItem.isTranslatable = cursor.getInt(isTranslatableIndex) != 0;
            } else {
                // An empty table leaves timelineItem null, and the created read below depends on a
                // row being present.
                timelineItem = null;
            }
        } finally {
            cursor.close();
            query.r0();
        }
        // Calendar.add adds exactly 1 ms to the stored epoch-millisecond value before it is
        // formatted.
        long created = timelineItem.created;
        SimpleDateFormat dateFormat = DateUtils.dateFormat;
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(created);
        instance.add(Calendar.MILLISECOND, 1);
        return DateUtils.formatDate(instance.getTimeInMillis());
    }

    public final void deleteItem(String timelineItemId) {
        Intrinsics.checkNotNullParameter((Object)timelineItemId, "timelineItemId");
        TimelineDao timelineDao = this.timelineItemDao;
        e0_2 db = timelineDao.database;
        db.b();
        d_2 statement = timelineDao.deleteItemStatement;
        h_2 compiled = statement.c();
        if (timelineItemId == null) {
            compiled.B(1);
        } else {
            compiled.t(1, timelineItemId);
        }
        try {
            db.c();
            try {
                compiled.y();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            statement.f(compiled);
        }
    }

    public final void deleteItemsBySender(String timelineSenderId) {
        Intrinsics.checkNotNullParameter((Object)timelineSenderId, "timelineSenderId");
        TimelineDao timelineDao = this.timelineItemDao;
        e0_2 db = timelineDao.database;
        db.b();
        d_2 statement = timelineDao.deleteItemsBySenderStatement;
        h_2 compiled = statement.c();
        if (timelineSenderId == null) {
            compiled.B(1);
        } else {
            compiled.t(1, timelineSenderId);
        }
        try {
            db.c();
            try {
                compiled.y();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            statement.f(compiled);
        }
    }

    public final void insertTimelineItem(TimelineItem timelineItem) {
        Intrinsics.checkNotNullParameter((Object)timelineItem, "timelineItem");
        this.timelineItemDao.insert(timelineItem);
    }

    public final void updateTimelineItemReference(String timelineItemId, String reference) {
        Intrinsics.checkNotNullParameter((Object)timelineItemId, "timelineItemId");
        TimelineDao timelineDao = this.timelineItemDao;
        e0_2 db = timelineDao.database;
        db.b();
        d_2 statement = timelineDao.updateReferenceStatement;
        h_2 compiled = statement.c();
        if (reference == null) {
            compiled.B(1);
        } else {
            compiled.t(1, reference);
        }
        if (timelineItemId == null) {
            compiled.B(2);
        } else {
            compiled.t(2, timelineItemId);
        }
        try {
            db.c();
            try {
                compiled.y();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            statement.f(compiled);
        }
    }

    public final void setTimelineItemUnread(String timelineItemId, boolean unread) {
        Intrinsics.checkNotNullParameter((Object)timelineItemId, "timelineItemId");
        TimelineDao timelineDao = this.timelineItemDao;
        e0_2 db = timelineDao.database;
        db.b();
        d_2 statement = timelineDao.setUnreadStatement;
        h_2 compiled = statement.c();
        // unread is stored as the integer 1 or 0.
        compiled.W(1, (long) (unread ? 1 : 0));
        if (timelineItemId == null) {
            compiled.B(2);
        } else {
            compiled.t(2, timelineItemId);
        }
        try {
            db.c();
            try {
                compiled.y();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            statement.f(compiled);
        }
    }

    public final void updateLikeCount(String id, LikeCountResponse likes) {
        Intrinsics.checkNotNullParameter((Object)id, "id");
        Intrinsics.checkNotNullParameter((Object)likes, "likes");
        TimelineDao timelineDao = this.timelineItemDao;
        e0_2 db = timelineDao.database;
        db.b();
        d_2 statement = timelineDao.updateLikeCountStatement;
        h_2 compiled = statement.c();
        String likesJson = timelineDao.converters.fromLikeCount(likes);
        if (likesJson == null) {
            compiled.B(1);
        } else {
            compiled.t(1, likesJson);
        }
        if (id == null) {
            compiled.B(2);
        } else {
            compiled.t(2, id);
        }
        // The id is bound to both parameter 2 and parameter 3 of this statement.
        if (id == null) {
            compiled.B(3);
        } else {
            compiled.t(3, id);
        }
        try {
            db.c();
            try {
                compiled.y();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            statement.f(compiled);
        }
    }

    public final void updateTimelineItemIntValue(int value, String id) {
        Intrinsics.checkNotNullParameter((Object)id, "id");
        TimelineDao timelineDao = this.timelineItemDao;
        e0_2 db = timelineDao.database;
        db.b();
        d_2 statement = timelineDao.updateIntValueStatement;
        h_2 compiled = statement.c();
        // The value is bound as a long in parameter 1; which column it updates is fixed by
        // updateIntValueStatement.
        compiled.W(1, value);
        if (id == null) {
            compiled.B(2);
        } else {
            compiled.t(2, id);
        }
        try {
            db.c();
            try {
                compiled.y();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            statement.f(compiled);
        }
    }

    public final Object saveTimelineData(String timelineItemId, TimelineData data, Continuation<? super Unit> continuation) {
        TimelineDao timelineDao = this.timelineItemDao;
        // The trailing 2 is passed through to RowCountCallable as it stands.
        RowCountCallable callable = new RowCountCallable(timelineDao, data, timelineItemId, 2);
        return a_2.p(timelineDao.database, callable, continuation);
    }

    /**
     * Each set bit in mask replaces an argument with its default. Bit 4 sets prepend to false. Bit
     * 8 gives an empty bookmark list, bit 16 an empty confirmation map, and bit 32 an empty
     * story-target list. The other arguments are passed through as given.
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
        e0_2 db = repository.database;
        db.c();
        try {
            storeTimelineItems(repository, timelineItemResponse, timelineSenderId, prepend, bookmarkResponse, postConfirmationResponse, storyTargetItemResponse, translationStatus, contentLanguage, activeLanguages);
            db.r();
        } finally {
            db.m();
        }
    }

    /**
     * This converts each response into a TimelineItem, enriches it, stores its attachments and
     * permissions, and then inserts the posts. Null bookmark, confirmation or story-target inputs
     * are skipped, not treated as errors.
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
            TimelineItem timelineItem = it.toTimelineItem();
            // A story target matches when its contentId equals the item's remoteReference. If
            // several targets match, the last one in the list wins.
            if (storyTargetItemResponse != null) {
                for (StoryTargetItemResponse storyTarget : storyTargetItemResponse) {
                    if (!Intrinsics.areEqual((Object)storyTarget.getContentId(), (Object)timelineItem.remoteReference)) continue;
                    timelineItem.storyTarget = storyTarget;
                }
            }
            // A POST looks up its translation status by item id. A STORY_POST looks it up by
            // remoteReference. Every other type stays non-translatable.
            switch (timelineItem.itemType) {
                case POST: {
                    LanguageMapping mapping = translationStatus.get(timelineItem.id);
                    if (mapping == null) break;
                    Map<String, Language> languageMappings = mapping.getLanguageMappings();
                    if (languageMappings == null) break;
                    for (Map.Entry<String, Language> entry : languageMappings.entrySet()) {
                        String key = entry.getKey();
                        // Only the map entry keyed "message" in lowercase counts here. Its
                        // language is compared with contentLanguage and activeLanguages exactly as
                        // stored, with no case change.
                        String messageKey = "MESSAGE".toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue((Object)messageKey, (String)"toLowerCase(...)");
                        // The item is translatable when the message language differs from
                        // contentLanguage and is one of the active languages.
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
                        // For story posts, every entry counts, and the language is upper-cased
                        // with Locale.ROOT before both comparisons. This means contentLanguage and
                        // activeLanguages have to be upper-case for a match.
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
            timelineItem.isTranslatable = translatable;
            if (bookmarkResponse != null) {
                for (BookmarkResponse bookmark : bookmarkResponse) {
                    RelevantShareResponse relevantShare = timelineItem.relevantShareResponse;
                    // A bookmark matches by item id or by the relevant share's id. The last
                    // matching bookmark supplies bookMarkId. An item with no match keeps the
                    // savedBookmark it got from toTimelineItem.
                    if (Intrinsics.areEqual((Object)bookmark.getTargetId(), (Object)timelineItem.id) || Intrinsics.areEqual((Object)bookmark.getTargetId(), (Object)(relevantShare == null ? null : relevantShare.getId()))) {
                        timelineItem.savedBookmark = true;
                        timelineItem.bookMarkId = bookmark.getId();
                    }
                }
            }
            if (postConfirmationResponse != null) {
                for (Map.Entry<String, Boolean> confirmation : postConfirmationResponse.entrySet()) {
                    // Confirmations are keyed by remoteReference. The value is unboxed into a
                    // boolean, and the last matching entry wins.
                    if (!Intrinsics.areEqual(confirmation.getKey(), (Object)timelineItem.remoteReference)) continue;
                    timelineItem.isPostConfirmed = confirmation.getValue();
                }
            }
            Intrinsics.checkNotNullParameter(timelineSenderId, "<set-?>");
            // Every stored item is assigned the timeline sender given by the caller, whatever the
            // response contained.
            timelineItem.timelineSenderId = timelineSenderId;
            posts.add(timelineItem);
        }
        LinkedHashMap<String, List> attachments = new LinkedHashMap<>();
        // This is a second pass over the same responses. Attachments are keyed by response id, so
        // a duplicate id replaces the earlier list while keeping its original position in the
        // LinkedHashMap.
        for (TimelineItemResponse response : timelineItemResponse) {
            String id = response.getId();
            Iterable<AttachmentResponse> attachmentResponses = response.getAttachments();
            List attachmentList;
            if (attachmentResponses != null) {
                ArrayList convertedAttachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachmentResponses, 10));
                attachmentList = convertedAttachments;
                for (AttachmentResponse attachment : attachmentResponses) {
                    convertedAttachments.add(attachment.toAttachment(response.getId(), attachment.getId()));
                }
            } else {
                // A response without attachments still gets an entry, holding an empty list.
                attachmentList = CollectionsKt.emptyList();
            }
            attachments.put(id, attachmentList);
            // Permissions come from a new conversion of the response, not from the enriched item
            // in posts.
            TimelineItem item = response.toTimelineItem();
            PermissionsResponse permissions = item.permissions;
            boolean edit = Intrinsics.areEqual((Object)(permissions != null ? permissions.getEdit() : null), (Object)true);
            boolean liked = Intrinsics.areEqual((Object)(permissions != null ? permissions.getLike() : null), (Object)true);
            boolean shared = Intrinsics.areEqual((Object)(permissions != null ? permissions.getShare() : null), (Object)true);
            boolean commented = Intrinsics.areEqual((Object)(permissions != null ? permissions.getComment() : null), (Object)true);
            Boolean delete = permissions != null ? permissions.getDelete() : null;
            Boolean actAsSender = permissions != null ? permissions.getActAsSender() : null;
            Boolean accessOriginalAuthor = permissions != null ? permissions.getAccessOriginalAuthor() : null;
            Boolean sticky = permissions != null ? permissions.getSticky() : null;
            // Permissions are upserted before persistPosts inserts the items.
            repository.permissionsDao.upsert(new Permissions(item.id, edit, liked, shared, commented, delete, actAsSender, accessOriginalAuthor, sticky));
        }
        e0_2 db = repository.database;
        db.c();
        try {
            // The prepend flag is passed straight through and decides the internalId handling in
            // persistPosts.
            persistPosts(repository, posts, attachments, prepend);
            db.r();
        } finally {
            db.m();
        }
    }
}
