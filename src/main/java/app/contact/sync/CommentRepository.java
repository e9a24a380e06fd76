/*
 * Stores and reads comments, their senders and attachments in the CoyoMemoryDatabase, and serves
 * as the LikeCountHandler for comment likes. Server CommentResponse lists enter through
 * insertComments or saveCommentResponses. These convert each response into comment, sender and
 * attachment rows and hand them to insertAll inside a transaction. getComment maps one comment row
 * field by field, and getCommentsByTarget and the observe flows build on it. Single-row updates
 * and deletes each bind one of CommentDao2's shared statements and run it in its own transaction.
 */
package app.contact.sync;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import kotlin.collections.CollectionsKt;

import com.quaranix.messenger.android.io.model.receive.AttachmentResponse;
import com.quaranix.messenger.android.io.model.receive.CommentResponse;
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse;
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase;
import com.quaranix.messenger.android.io.persistence.data.Comment;

import app.community.LikeCountHandler;

import app.persistence.dao.AbstractEntityDao;
import app.persistence.dao.CommentDao2;
import app.persistence.dao.CommentLoader;
import app.persistence.dao.MemoryEntityDao;

import app.model.Sender;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

import app.database.converter.MoshiConverters;


public final class CommentRepository implements LikeCountHandler {
    public final CommentDao2 commentDao;
    public final AbstractEntityDao attachmentDao;
    public final MemoryEntityDao senderDao;
    public final CoyoMemoryDatabase database;

    /**
     * Marks the comment of [id] as followed in the store (a reply thread's bell, which
     * ToggleSubscriptionTask sets after the backend call); [targetType] is the followed target's
     * kind, a comment's here.
     */
    public final void markSubscribed(String id, String targetType) {
        app.persistence.dao.SubscriptionUpdater.markSubscribed(this.database, "comment", java.util.Collections.singletonList(id));
    }

    /**
     * The three DAOs and the database kept for transactions all come from this one database.
     */
    public CommentRepository(CoyoMemoryDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");

        senderDao = database.memoryEntityDao();
        commentDao = database.commentDao();
        attachmentDao = database.entityDao();
        this.database = database;
    }

    /**
     * Makes three passes over the responses. They build the comment rows, then the attachment
     * lists keyed by comment id, then one sender per response. The rows are then written in a
     * single transaction.
     */
    public static void saveCommentResponses(CommentRepository commentRepository,
        List commentResponses) {

        Intrinsics.checkNotNullParameter(commentResponses, "commentResponses");

        ArrayList comments = new ArrayList(
            CollectionsKt.collectionSizeOrDefault(commentResponses, 10));
        for (CommentResponse commentResponse : (List<CommentResponse>) commentResponses) {
            comments.add(commentResponse.toComment());
        }

        // A response with null attachments maps to an empty list. If a comment id appears twice,
        // the later attachment list replaces the earlier one and keeps the first key position. For
        // example, [A with 2 attachments, B with null] gives {A: [a1, a2], B: []}.
        LinkedHashMap attachments = new LinkedHashMap();
        for (CommentResponse commentResponse2 : (List<CommentResponse>) commentResponses) {
            String id = commentResponse2.getId();
            Iterable attachmentResponses = commentResponse2.getAttachments();
            List attachmentList;
            if (attachmentResponses != null) {
                attachmentList = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(attachmentResponses, 10));
                for (AttachmentResponse it : (Iterable<AttachmentResponse>) attachmentResponses) {
                    String id2 = commentResponse2.getId();
                    // Each attachment row is tied to its comment's id and its own attachment id.
                    attachmentList.add(it.toAttachment(id2, it.getId()));
                }
            } else {
                attachmentList = CollectionsKt.emptyList();
            }
            attachments.put(id, attachmentList);
        }

        ArrayList senders = new ArrayList(
            CollectionsKt.collectionSizeOrDefault(commentResponses, 10));
        Iterator iterator = commentResponses.iterator();
        while (iterator.hasNext()) {
            SenderItemResponse author = ((CommentResponse) iterator.next()).getAuthor();
            Sender sender;
            // A missing author, or one that converts to null, becomes Sender.EMPTY. This keeps one
            // sender per comment.
            if (author == null || (sender = author.toSender()) == null) {
                sender = Sender.EMPTY;
            }
            senders.add(sender);
        }

        // If any insert throws, endTransaction runs without the success mark, and the senders,
        // comments and attachments written so far are rolled back together.
        commentRepository.database.beginTransaction();
        try {
            insertAll(commentRepository, comments, senders, attachments);
            commentRepository.database.setTransactionSuccessful();
        } finally {
            commentRepository.database.endTransaction();
        }
    }

    /**
     * Writes the senders, then the comments, then one attachment batch per comment id in the map's
     * key order; a null list is skipped. No transaction is opened here, so callers wanting
     * all-or-nothing must hold one.
     */
    public static void insertAll(CommentRepository commentRepository,
        ArrayList comments, ArrayList senders,
        LinkedHashMap attachments) {

        Intrinsics.checkNotNullParameter(comments, "comments");
        Intrinsics.checkNotNullParameter(senders, "senders");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        commentRepository.senderDao.insertAll(senders);
        commentRepository.commentDao.insertAll(comments);
        for (String key : (Set<String>) attachments.keySet()) {
            List attachmentList = (List) attachments.get(key);
            if (attachmentList != null) {
                commentRepository.attachmentDao.insertAll(attachmentList);
            }
        }
    }

    @Override
    public final int updateLikeCount(String id, LikeCountResponse likes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(likes, "likes");
        return commentDao.updateLikeCount(id, likes);
    }

    /**
     * Returns the row count that executeUpdateDelete reports for the DAO's target-id delete
     * statement, or 0 when nothing matched.
     */
    public final int deleteByTargetId(String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        CommentDao2 dao = commentDao;
        RoomDatabase db = dao.db;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = dao.deleteByTargetIdStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        if (targetId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, targetId);
        }
        int deleted;
        try {
            db.beginTransaction();
            try {
                deleted = statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
        return deleted;
    }

    /**
     * Same pattern as deleteByTargetId, using the DAO's delete-by-id statement. The count is
     * discarded.
     */
    public final void deleteComment(String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        CommentDao2 dao = commentDao;
        RoomDatabase db = dao.db;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = dao.deleteByIdStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        if (commentId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, commentId);
        }
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
    }

    /**
     * Returns null when no row has the id. Column positions are looked up by name, so a missing
     * column throws IllegalArgumentException rather than reading the wrong field.
     */
    public final Comment getComment(String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        CommentDao2 dao = commentDao;
        MoshiConverters converters = dao.converters;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM comment WHERE id = ?", 1);
        if (commentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, commentId);
        }
        RoomDatabase db = dao.db;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        Comment comment;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            int targetTypeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetTypeName");
            int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
            int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int modifiedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int editedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "edited");
            int removedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "removed");
            int isReportedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isReported");
            int permissionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permissions");
            int subCommentCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subCommentCount");
            int likeCountResponseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likeCountResponse");
            int subscriptionTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscriptionToken");
            int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
            int subscribedForNotificationsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subscribedForNotifications");
            int translatedMessageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translatedMessage");
            int isTranslationDisplayedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslationDisplayed");
            int isTranslatableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTranslatable");
            boolean moveToFirst = cursor.moveToFirst();
            String absent = null;
            comment = null;
            if (moveToFirst) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String targetId = cursor.isNull(targetIdIndex) ? null : cursor.getString(targetIdIndex);
                String targetTypeName;
                if (cursor.isNull(targetTypeNameIndex)) {
                    targetTypeName = null;
                } else {
                    targetTypeName = cursor.getString(targetTypeNameIndex);
                }
                // A stored type name with no matching TargetTypeEnum constant makes valueOf throw,
                // failing the whole read.
                TargetTypeEnum targetType = targetTypeName != null ? TargetTypeEnum.valueOf(targetTypeName) : null;
                String senderId = cursor.isNull(senderIdIndex) ? null : cursor.getString(senderIdIndex);
                // created and modified are read with no null check, so a null column reads as 0.
                long created = cursor.getLong(createdIndex);
                long modified = cursor.getLong(modifiedIndex);
                String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                Integer editedValue;
                if (cursor.isNull(editedIndex)) {
                    editedValue = null;
                } else {
                    editedValue = cursor.getInt(editedIndex);
                }
                // edited and isReported keep a null column as null; otherwise any non-zero value
                // is true, e.g. 2 reads as true.
                Boolean edited = editedValue == null ? null : Boolean.valueOf(editedValue.intValue() != 0);
                // removed, subscribedForNotifications and the two translation flags are read
                // without a null check, so null or 0 is false.
                boolean removed = cursor.getInt(removedIndex) != 0;
                Integer isReportedValue;
                if (cursor.isNull(isReportedIndex)) {
                    isReportedValue = null;
                } else {
                    isReportedValue = cursor.getInt(isReportedIndex);
                }
                Boolean isReported = isReportedValue == null ? null : Boolean.valueOf(isReportedValue.intValue() != 0);
                // Permissions and the like count are stored as text and parsed by the DAO's
                // converters. A null column is handed to the parser as null.
                PermissionsResponse permissions = converters.parsePermissions(
                    cursor.isNull(permissionsIndex) ? null : cursor.getString(permissionsIndex));
                Integer subCommentCount = cursor.isNull(subCommentCountIndex) ? null
                    : Integer.valueOf(cursor.getInt(subCommentCountIndex));
                LikeCountResponse likeCountResponse = converters.parseLikeCount(
                    cursor.isNull(likeCountResponseIndex) ? null : cursor.getString(likeCountResponseIndex));
                String subscriptionToken;
                if (cursor.isNull(subscriptionTokenIndex)) {
                    subscriptionToken = null;
                } else {
                    subscriptionToken = cursor.getString(subscriptionTokenIndex);
                }
                String parentId;
                if (cursor.isNull(parentIdIndex)) {
                    parentId = null;
                } else {
                    parentId = cursor.getString(parentIdIndex);
                }
                boolean subscribedForNotifications;
                if (cursor.getInt(subscribedForNotificationsIndex) != 0) {
                    subscribedForNotifications = true;
                } else {
                    subscribedForNotifications = false;
                }
                String translatedMessage = !cursor.isNull(translatedMessageIndex)
                    ? cursor.getString(translatedMessageIndex) : absent;
                boolean isTranslationDisplayed = cursor.getInt(isTranslationDisplayedIndex) != 0;
                boolean isTranslatable = cursor.getInt(isTranslatableIndex) != 0;
                comment = new Comment(id, targetId, targetType, senderId, created, modified, message, edited,
                    removed, isReported, permissions, subCommentCount, likeCountResponse, subscriptionToken,
                    parentId, subscribedForNotifications, translatedMessage, isTranslationDisplayed,
                    isTranslatable);
            }
        } finally {
            // Closing and releasing in finally returns the pooled query to Room even when a
            // conversion throws.
            cursor.close();
            query.release();
        }
        return comment;
    }

    /**
     * Counts the comments on one target of one type. The type is bound as its name(), the same
     * text getComment turns back into an enum with valueOf.
     */
    public final int countComments(String targetId, TargetTypeEnum targetType) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        CommentDao2 dao = commentDao;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM comment WHERE targetId = ? AND targetTypeName = ?", 2);
        if (targetId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, targetId);
        }
        Intrinsics.checkNotNullParameter(targetType, "targetTypeEnum");
        String targetTypeName = targetType.name();
        if (targetTypeName == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, targetTypeName);
        }
        RoomDatabase db = dao.db;
        db.assertNotSuspendingTransaction();
        int noRows = 0;
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : noRows;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Suspending read. CoroutinesRoom.execute runs the loader off the calling thread and resumes
     * the continuation with its result. Cancelling the coroutine fires the signal and cancels the
     * query.
     */
    public final Object getLikeCount(String commentId, Continuation<? super LikeCountResponse> continuation) {
        CommentDao2 dao = commentDao;
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT likeCountResponse FROM comment WHERE id = ?", 1);
        if (commentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, commentId);
        }
        CancellationSignal signal = new CancellationSignal();
        CommentLoader callable = new CommentLoader(dao, query, 1);
        return CoroutinesRoom.execute(dao.db, false, signal, callable, continuation);
    }

    /**
     * saveCommentResponses opens its own transaction inside this one. Nested SQLite transactions
     * commit only when this outer one ends successfully, so the batch is stored as a whole or not
     * at all.
     */
    public final void insertComments(List comments) {
        RoomDatabase db = this.database;
        db.beginTransaction();
        try {
            saveCommentResponses(this, comments);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Binds the translated text to placeholder 1 and the id to placeholder 2, the order the DAO's
     * update statement expects.
     */
    public final void updateMessageTranslated(String id, String messageTranslated) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(messageTranslated, "messageTranslated");
        CommentDao2 dao = commentDao;
        RoomDatabase db = dao.db;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateStatement = dao.updateTranslatedMessageStatement;
        SupportSQLiteStatement statement = updateStatement.acquire();
        if (messageTranslated == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, messageTranslated);
        }
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            updateStatement.release(statement);
        }
    }

    /**
     * Although the parameter is named isTranslatable, it is bound to the DAO's
     * translation-displayed update statement: true binds 1 and false binds 0, with the id in
     * placeholder 2.
     */
    public final void updateTranslationDisplayed(String id, boolean isTranslatable) {
        Intrinsics.checkNotNullParameter(id, "id");
        CommentDao2 dao = commentDao;
        RoomDatabase db = dao.db;
        db.assertNotSuspendingTransaction();
        SharedSQLiteStatement updateStatement = dao.updateTranslationDisplayedStatement;
        SupportSQLiteStatement statement = updateStatement.acquire();
        statement.bindLong(1, (long) (isTranslatable ? 1 : 0));
        if (id == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, id);
        }
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            updateStatement.release(statement);
        }
    }

    /** The stored comment, read again whenever the comment table changes; null while no row has that id. */
    public final Flow<Comment> observe(String commentId) {
        return CoroutinesRoom.createFlow(commentDao.db, false, new String[]{"comment"}, () -> getComment(commentId));
    }

    /** The stored comments on one target (a post's comments), oldest first, read again whenever the comment table changes. */
    public final Flow<List<Comment>> observeByTarget(String targetId) {
        return CoroutinesRoom.createFlow(commentDao.db, false, new String[]{"comment"}, () -> getCommentsByTarget(targetId));
    }

    /**
     * Works in two steps: first the ids on the target, oldest first, then one getComment per id. A
     * row deleted between the steps is skipped by the null check. The target type is not filtered.
     * No match gives an empty list.
     */
    public final List<Comment> getCommentsByTarget(String targetId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM comment WHERE targetId = ? ORDER BY created ASC", 1);
        query.bindString(1, targetId);
        List<String> ids = new ArrayList<>();
        Cursor cursor = DBUtil.query(commentDao.db, query, false, null);
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        List<Comment> comments = new ArrayList<>();
        for (String id : ids) {
            Comment comment = getComment(id);
            if (comment != null) {
                comments.add(comment);
            }
        }
        return comments;
    }

    /** The comments on one target (itemId), with sender and attachments, paged: CommentDao2.commentsTargetId. */
    public final DataSource.Factory<Integer, CommentAttachmentSender> commentsPaging2Source(String targetId, TargetTypeEnum targetType) {
        // The DAO takes the type before the id.
        return commentDao.commentsTargetId(targetType, targetId);
    }

    /**
     * Passes the DAO's int result back unchanged.
     */
    public final int updateComment(Comment comment) {
        return commentDao.update(comment);
    }

    /**
     * Copies the inputs into the concrete collections the static insertAll takes. Like that
     * method, this opens no transaction.
     */
    public final void insertAll(List comments, List senders, Map attachments) {
        insertAll(this, new ArrayList(comments), new ArrayList(senders), new LinkedHashMap(attachments));
    }
}
